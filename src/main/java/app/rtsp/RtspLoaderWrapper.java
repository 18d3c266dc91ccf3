package app.rtsp;

import H0.e0_2;

public final class RtspLoaderWrapper {
    public final t_2 mediaPeriod;
    public final L0.p_2 loader;
    public final e0_2 dataSource;
    public final RtspMessageLoader rtspLoader;
    public boolean loadCanceled;
    public boolean released;

    public RtspLoaderWrapper(t_2 rtspMediaPeriod, y_2 connection, int peripherals, Q3.e messageSendListener) {
        this.mediaPeriod = rtspMediaPeriod;
        // The loader's thread name carries the peripherals value.
        this.loader = new L0.p_2("ExoPlayer:RtspMediaPeriod:RtspLoaderWrapper " + peripherals);
        i2.i_2 eventListener = rtspMediaPeriod.w;
        this.dataSource = new e0_2(eventListener, null, null);
        this.rtspLoader = new RtspMessageLoader(rtspMediaPeriod, connection, peripherals, this.dataSource, messageSendListener);
        e0_2 dispatcher = this.dataSource;
        A0.K_2 loadEventInfo = rtspMediaPeriod.y;
        // The dispatcher already given to RtspMessageLoader is the same object, so it also sees
        // this assignment.
        dispatcher.f = loadEventInfo;
    }

    /**
     * Runs only once: later calls return early. The loader flag is set before the media period is
     * notified.
     */
    public final void cancelLoad() {
        if (this.loadCanceled) {
            return;
        }
        this.rtspLoader.loader.F = true;
        this.loadCanceled = true;
        t_2.r(this.mediaPeriod);
    }

    public final void startLoading() {
        f_2 loadable = this.rtspLoader.loader;
        L0.p_2 loader = this.loader;
        A0.K_2 loadEventInfo = this.mediaPeriod.y;
        // Loading uses the media period's y, the same one assigned to the dispatcher.
        loader.f(loadable, loadEventInfo, 0);
    }
}
