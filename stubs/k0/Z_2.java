// Player engine stand-in: an event payload (cues).
package k0;

public final class Z_2 {
}
