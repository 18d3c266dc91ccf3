// Player engine stand-in: a subtitle sample, its time in us (a) and bytes (b).
package m1;

public final class g_2 {
    public final long a;
    public final byte[] b;

    public g_2(long timeUs, byte[] data) {
        this.a = timeUs;
        this.b = data;
    }
}
