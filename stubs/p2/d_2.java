// Event-logging library stand-in: the event store's face for events.
package p2;

public interface d_2 {
}
