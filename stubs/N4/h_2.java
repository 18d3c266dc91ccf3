// Flutter plugin stand-in: a reply under way: which (a_3), values (b), the reply (c) told [result, ...] or [code, message, details].
package N4;

import java.util.ArrayList;
import java.util.Arrays;

public final class h_2 {
    public final int a_3;
    public final ArrayList b;
    public final H4.c_2 c;

    public h_2(int which, ArrayList values, H4.c_2 reply) {
        this.a_3 = which;
        this.b = values;
        this.c = reply;
    }

    public void b(Exception error) {
        c.v(Arrays.asList(error.getClass().getSimpleName(), error.getMessage(), null));
    }
}
