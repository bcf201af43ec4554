// Stand-in for androidx.collection.ArrayMap (AndroidX collection).
package androidx.collection;

public class ArrayMap<K, V> extends SimpleArrayMap<K, V> {
    public ArrayMap() {
    }

    public ArrayMap(int capacity) {
        super(capacity);
    }
}
