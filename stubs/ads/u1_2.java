// Stand-in for an Ads SDK boolean flag (renamed ads.u1_2); with no flag service it keeps its default, off.
package ads;

public final class u1_2 {
    public static final u1_2 a = new u1_2(Boolean.FALSE);

    private final Object value;

    private u1_2(Object value) {
        this.value = value;
    }

    /** The flag's value. */
    public Object a() {
        return value;
    }
}
