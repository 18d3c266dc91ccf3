// Player engine stand-in: an RTSP media period, counting the loads it is told were canceled (a).
package app.rtsp;

public final class t_2 {
    public final i2.i_2 w = new i2.i_2();
    public final A0.K_2 y = new A0.K_2();
    public int a;

    public static void r(t_2 period) {
        period.a++;
    }
}
