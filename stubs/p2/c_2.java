// Event-logging library stand-in: the event store's client-metrics face.
package p2;

public interface c_2 {
}
