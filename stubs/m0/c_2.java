// Player engine stand-in: an event payload (cue group).
package m0;

public final class c_2 {
}
