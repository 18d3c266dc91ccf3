/*
 * Runs one track's RTSP message loading on its own loader thread and lets the media period stop
 * it. The constructor creates the event dispatcher from the period's `w`, builds the
 * RtspMessageLoader with it, then sets the dispatcher's `f` to the period's `y`. `startLoading`
 * submits the inner loadable to the loader, and `cancelLoad` flags that loadable and notifies the
 * period.
 */
package app.rtsp;

import H0.e0_2;

public final class RtspLoaderWrapper {
    public final t_2 mediaPeriod;
    public final L0.p_2 loader;
    public final e0_2 eventDispatcher;
    public final RtspMessageLoader rtspLoader;
    public boolean loadCanceled;
    public boolean released;

    public RtspLoaderWrapper(t_2 rtspMediaPeriod, y_2 connection, int trackId, Q3.e messageSendListener) {
        this.mediaPeriod = rtspMediaPeriod;
        // The loader's thread name carries the track id.
        this.loader = new L0.p_2("ExoPlayer:RtspMediaPeriod:RtspLoaderWrapper " + trackId);
        // The same dispatcher instance is shared with the message loader, so the assignment to `f`
        // below also reaches it.
        this.eventDispatcher = new e0_2(rtspMediaPeriod.w, null, null);
        this.rtspLoader = new RtspMessageLoader(rtspMediaPeriod, connection, trackId, this.eventDispatcher, messageSendListener);
        this.eventDispatcher.f = rtspMediaPeriod.y;
    }

    /**
     * Can be called repeatedly: only the first call sets the flag on the loadable and notifies the
     * media period through `t_2.r`.
     */
    public final void cancelLoad() {
        if (this.loadCanceled) {
            return;
        }
        this.rtspLoader.loadable.F = true;
        this.loadCanceled = true;
        t_2.r(this.mediaPeriod);
    }

    public final void startLoading() {
        // Submits the loadable with the media period's `y` as the callback.
        this.loader.f(this.rtspLoader.loadable, this.mediaPeriod.y, 0);
    }
}
