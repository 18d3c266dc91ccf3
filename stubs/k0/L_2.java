// Player engine stand-in: a position (f, in ms).
package k0;

public final class L_2 {
    public final long f;

    public L_2(long positionMs) {
        this.f = positionMs;
    }
}
