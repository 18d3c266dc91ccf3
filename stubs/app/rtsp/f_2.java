// Player engine stand-in: the RTP loadable of one track over its connection (x); F tells it is canceled.
package app.rtsp;

public final class f_2 {
    public final y_2 x;
    public volatile boolean F;

    public f_2(int trackId, y_2 connection, Object callback, A0.J_2 output, Q3.e listener) {
        this.x = connection;
    }
}
