// Player engine stand-in: a media period's event dispatcher (f: its loading callback).
package H0;

public final class e0_2 {
    public A0.K_2 f;

    public e0_2(i2.i_2 listener, Object format, Object mediaPeriodId) {
    }
}
