// Event-logging library stand-in: client metrics: window (a), per-source drops (b), global (c), namespace (d).
package l2;

import java.util.List;

public final class a_2 {
    public final Object a;
    public final List b;
    public final Object c;
    public final String d;

    public a_2(Object window, List bySource, Object global, String namespace) {
        this.a = window;
        this.b = bySource;
        this.c = global;
        this.d = namespace;
    }
}
