/*
 * Values are set in place and copied by value with copyFrom, so a copy does not change when its
 * source changes later.
 */
package ui;

/**
 * Four side sizes in dp, used by the builders for margins and padding.
 */
public final class Spacing {
    public int left;
    public int top;
    public int right;
    public int bottom;

    /**
     * All four sides start at 0.
     */
    public Spacing() {
    }

    public Spacing(int all) {
        setAll(all);
    }

    // Same size on every side
    public final void setAll(int all) {
        left = all;
        top = all;
        right = all;
        bottom = all;
    }

    public final void set(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final void copyFrom(Spacing other) {
        set(other.left, other.top, other.right, other.bottom);
    }
}
