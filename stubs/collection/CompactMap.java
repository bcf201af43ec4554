// Stand-in for androidx.collection.ArrayMap (AndroidX collection).
package collection;

public class CompactMap<K, V> extends BaseMap<K, V> {
    public CompactMap() {
    }

    public CompactMap(int capacity) {
        super(capacity);
    }
}
