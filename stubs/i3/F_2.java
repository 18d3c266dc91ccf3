// Collections library stand-in: an immutable list's builder.
package i3;

import java.util.ArrayList;

public final class F_2 {
    final ArrayList<Object> items = new ArrayList<>();

    public F_2 b(Object item) {
        items.add(item);
        return this;
    }

    public c0_2 i() {
        return new c0_2(items.toArray());
    }
}
