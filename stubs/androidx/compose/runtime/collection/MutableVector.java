// Stand-in for androidx.compose.runtime.collection.MutableVector (Compose runtime): p holds the items, r the count.
package androidx.compose.runtime.collection;

import java.util.Arrays;
import java.util.Objects;

public final class MutableVector {
    public Object[] p = new Object[16];
    public int r;

    /** add */
    public boolean e(Object item) {
        if (r == p.length) {
            p = Arrays.copyOf(p, r * 2);
        }
        p[r++] = item;
        return true;
    }

    /** contains */
    public boolean j(Object item) {
        return indexOf(item) >= 0;
    }

    /** removeAt */
    public Object k(int index) {
        Object item = p[index];
        System.arraycopy(p, index + 1, p, index, r - index - 1);
        p[--r] = null;
        return item;
    }

    /** remove */
    public boolean l(Object item) {
        int index = indexOf(item);
        if (index >= 0) {
            k(index);
        }
        return index >= 0;
    }

    private int indexOf(Object item) {
        for (int i = 0; i < r; i++) {
            if (Objects.equals(p[i], item)) {
                return i;
            }
        }
        return -1;
    }
}
