// Collections library stand-in: an immutable list.
package i3;

import java.util.AbstractList;

public final class c0_2 extends AbstractList<Object> {
    final Object[] items;

    c0_2(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
