// Kotlin runtime stand-in: the iterator of a filtered sequence.
package o5;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class b_2 implements Iterator<Object> {
    final c_2 filter;
    final Iterator<Object> source;
    Object found;
    boolean ready;

    public b_2(c_2 filter) {
        this.filter = filter;
        this.source = filter.b.iterator();
    }

    @Override
    public boolean hasNext() {
        while (!ready && source.hasNext()) {
            found = source.next();
            ready = filter.keeps(found);
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        return found;
    }
}
