/*
 * Holds the loadable for one RTSP track, built from the track id, the connection, a
 * CallbackDispatcher of kind 0 whose target is this loader, and an A0.J_2 tied to the media period
 * and event dispatcher. `getUri` reads the URI held by that loadable.
 */
package app.rtsp;

import H0.e0_2;

import android.net.Uri;

public final class RtspMessageLoader {
    /**
     * Not set in this class, so it starts as null.
     */
    public String sessionId;
    public final t_2 mediaPeriod;
    public final y_2 connection;
    public final f_2 loadable;

    public RtspMessageLoader(t_2 rtspMediaPeriod, y_2 connection, int trackId, e0_2 eventDispatcher, Q3.e messageSendListener) {
        this.mediaPeriod = rtspMediaPeriod;
        this.connection = connection;
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(0, this);
        A0.J_2 receivedMessageDispatchers = new A0.J_2(rtspMediaPeriod, eventDispatcher, 9, false);
        this.loadable = new f_2(trackId, connection, callbackDispatcher, receivedMessageDispatchers, messageSendListener);
    }

    /**
     * Reads the URI held by the loadable built in the constructor.
     */
    public final Uri getUri() {
        return this.loadable.x.b;
    }
}
