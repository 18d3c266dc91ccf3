// Player engine stand-in: an event payload (video size).
package k0;

public final class d0_2 {
}
