// Event-logging library stand-in: client metrics, the dropped events per log source (b).
package l2;

import java.util.List;

public final class a_2 {
    public final List b;

    public a_2(List bySource) {
        this.b = bySource;
    }
}
