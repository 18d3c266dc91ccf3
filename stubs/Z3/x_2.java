// Event-logging library stand-in: the client metrics' builder: window (x), per-source list (y), global (z), namespace (w); the metrics carry the list.
package Z3;

import java.util.List;

public final class x_2 {
    public Object x;
    public List y;
    public Object z;
    public String w;

    public l2.a_2 a() {
        return new l2.a_2(y);
    }
}
