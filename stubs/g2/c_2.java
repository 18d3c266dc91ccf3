// Event-logging library stand-in: the upload backend: read timeout (g) and the JSON encoder's settings (a_3).
package g2;

import java.util.Collections;
import java.util.function.Function;

public final class c_2 {
    public final int g;
    public final A0.o_2 a_3;

    public c_2(int readTimeoutMs) {
        this.g = readTimeoutMs;
        Function encodeBody = body -> Collections.singletonMap("logRequest", ((h2.i_2) body).a);
        this.a_3 = new A0.o_2(new N3.d_2(Collections.singletonMap(h2.i_2.class, encodeBody), Collections.emptyMap(), null, true));
    }
}
