// Stand-in for kotlin.coroutines.Continuation (renamed ab.d_2).
package ab;

/** A suspended computation's continuation and the context it runs in. */
public interface d_2 {
    f_2 getContext();
}
