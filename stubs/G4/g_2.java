// Flutter engine stand-in: the result a handler answers; the caller's reply gets [value], [code, message, details] or null for not implemented.
package G4;

import java.util.Arrays;
import java.util.Collections;

public final class g_2 implements H4.o_2 {
    final H4.c_2 reply;

    public g_2(H4.c_2 reply) {
        this.reply = reply;
    }

    public void b(Object value) {
        reply.v(Collections.singletonList(value));
    }

    public void a(String code, String message, Object details) {
        reply.v(Arrays.asList(code, message, details));
    }

    public void c() {
        reply.v(null);
    }
}
