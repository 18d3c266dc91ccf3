// Flutter engine stand-in: the key event's response handler; it keeps each answer it is told.
package E;

import java.util.ArrayList;
import java.util.List;

public final class g_2 {
    public final List<Boolean> a = new ArrayList<>();

    public void e(boolean handled) {
        a.add(handled);
    }
}
