// Stand-in for a tagged value of Play Core (zzl).
package ads;

public final class TaggedValue {
    public TaggedValue(int tag, Object value) {
    }
}
