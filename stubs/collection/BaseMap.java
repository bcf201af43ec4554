// Stand-in for androidx.collection.SimpleArrayMap (AndroidX collection): a plain map here.
package collection;

import java.util.LinkedHashMap;

public class BaseMap<K, V> extends LinkedHashMap<K, V> {
    public BaseMap() {
    }

    public BaseMap(int capacity) {
        super(capacity);
    }
}
