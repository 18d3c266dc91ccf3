// Player engine stand-in: an event payload.
package k0;

public final class H_2 {
}
