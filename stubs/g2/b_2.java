// Event-logging library stand-in: an upload request: URL (a), body (b), API key or null (c).
package g2;

import java.net.URL;

public final class b_2 {
    public final URL a;
    public final h2.i_2 b;
    public final String c;

    public b_2(URL url, h2.i_2 body, String apiKey) {
        this.a = url;
        this.b = body;
        this.c = apiKey;
    }
}
