// Stand-in for androidx.collection.LongSparseArray (AndroidX collection).
package androidx.collection;

/**
 * Extends the platform class here, while the AndroidX LongSparseArray is a standalone class.
 */
public final class LongSparseArray<E> extends android.util.LongSparseArray<E> {
}
