// Event-logging library stand-in: an upload's body, its log requests (a).
package h2;

import java.util.List;

public final class i_2 {
    public final List a;

    public i_2(List logRequests) {
        this.a = logRequests;
    }
}
