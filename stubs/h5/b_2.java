// Stand-in for com.google.android.gms.dynamic.ObjectWrapper (renamed h5.b_2).
package h5;

/** Wraps an object to hand it across to a Play services component. */
public final class b_2<T> {

    public final T a;

    public b_2(T wrapped) {
        this.a = wrapped;
    }
}
