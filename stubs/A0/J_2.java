// Player engine stand-in: where an RTSP track's received messages go.
package A0;

public final class J_2 {
    public J_2(app.rtsp.t_2 period, H0.e0_2 dispatcher, int kind, boolean flag) {
    }
}
