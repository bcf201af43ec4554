// Stand-in for kotlinx.coroutines.JobImpl (renamed mb.o0_2): a job element with an optional parent.
package mb;

public final class o0_2 implements l0_2 {
    /**
     * Ignores the parent here, unlike kotlinx JobImpl, which its parent's cancellation cancels.
     */
    public o0_2(l0_2 parent) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E> E get(Key<E> key) {
        return key == g ? (E) this : null;
    }
}
