// Player engine stand-in: number helpers.
package n0;

public final class H_2 {
    public static long k(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
