// Stand-in for an Ads SDK boolean flag (renamed ads.q1); with no flag service it keeps its default, off.
package ads;

public final class q1 {
    public static final q1 a = new q1(Boolean.FALSE);

    private final Object value;

    private q1(Object value) {
        this.value = value;
    }

    /** The flag's value. */
    public Object a() {
        return value;
    }
}
