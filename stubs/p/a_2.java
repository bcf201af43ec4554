// Stand-in for androidx.collection.ArrayMap (AndroidX collection).
package p;

public final class a_2<K, V> extends java.util.LinkedHashMap<K, V> {
}
