// Player engine stand-in: a loader named for its thread (a), keeping the loadable it runs (b) and its callback (c).
package L0;

public final class p_2 {
    public final String a;
    public Object b;
    public Object c;

    public p_2(String threadName) {
        this.a = threadName;
    }

    /**
     * f only stores the loadable and callback, whereas the player library's loader starts the
     * loadable on its thread.
     */
    public void f(app.rtsp.f_2 loadable, A0.K_2 callback, int minRetries) {
        this.b = loadable;
        this.c = callback;
    }
}
