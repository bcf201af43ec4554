// Stand-in for a prioritised queue item of the Google Mobile Ads SDK internals.
package ads;

public final class SortableItem {
    public long priority;
    public long sequence;
}
