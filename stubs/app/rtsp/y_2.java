// Player engine stand-in: an RTSP track's connection to its URI (b).
package app.rtsp;

import android.net.Uri;

public final class y_2 {
    public final Uri b;

    public y_2(Uri uri) {
        this.b = uri;
    }
}
