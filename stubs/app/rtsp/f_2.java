// Player engine stand-in: the RTP loadable of one track; F tells it is canceled.
package app.rtsp;

public final class f_2 {
    public final int a;
    public final y_2 x;
    public final Object b;
    public final A0.J_2 c;
    public final Q3.e d;
    public volatile boolean F;

    public f_2(int trackId, y_2 connection, Object callback, A0.J_2 output, Q3.e listener) {
        this.a = trackId;
        this.x = connection;
        this.b = callback;
        this.c = output;
        this.d = listener;
    }
}
