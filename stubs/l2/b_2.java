// Event-logging library stand-in: one log source's dropped-event counts by reason.
package l2;

import java.util.Map;

public final class b_2 {
    public final String a;
    public final Map<c_2, Long> b;

    public b_2(String logSource, Map<c_2, Long> countsByReason) {
        this.a = logSource;
        this.b = countsByReason;
    }
}
