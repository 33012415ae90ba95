// Stand-in for the UMP consent SDK's shaded indexed-list iterator: walks item(0..size-1).
package consent.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class ListSource implements Iterator {
    public final int size;
    public int position;

    public ListSource(int size, int position) {
        this.size = size;
        this.position = position;
    }

    public abstract Object item(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return item(position++);
    }
}
