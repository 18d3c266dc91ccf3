// Kotlin runtime stand-in: the sequence first, next(first), ... up to the first null.
package o5;

import java.util.Iterator;

public final class e implements Iterable<Object> {
    final j_2 first;
    final h5.l_2 next;

    public e(j_2 first, h5.l_2 next) {
        this.first = first;
        this.next = next;
    }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            Object item = first.b;

            @Override
            public boolean hasNext() {
                return item != null;
            }

            @Override
            public Object next() {
                Object current = item;
                item = next.b(current);
                return current;
            }
        };
    }
}
