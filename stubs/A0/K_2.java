// Player engine stand-in: a media period's loading callback.
package A0;

public final class K_2 {
}
