// Stand-in for androidx.collection.LongSparseArray (AndroidX collection).
package p;

public final class d_2<E> extends android.util.LongSparseArray<E> {
}
