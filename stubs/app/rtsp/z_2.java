// Event-logging library replacement: an upload's result: status (a), redirect URL (b), next request wait in ms (c).
package app.rtsp;

import java.net.URL;

public final class z_2 {
    public final int a;
    public final URL b;
    public final long c;

    public z_2(int status, URL redirect, long nextRequestMillis) {
        this.a = status;
        this.b = redirect;
        this.c = nextRequestMillis;
    }
}
