// Stand-in for androidx.collection.SimpleArrayMap (AndroidX collection): a plain map here.
package androidx.collection;

import java.util.LinkedHashMap;

/**
 * This is an insertion-ordered LinkedHashMap; the AndroidX SimpleArrayMap is not a Map and keeps
 * its keys sorted by hash.
 */
public class SimpleArrayMap<K, V> extends LinkedHashMap<K, V> {
    public SimpleArrayMap() {
    }

    public SimpleArrayMap(int capacity) {
        super(capacity);
    }
}
