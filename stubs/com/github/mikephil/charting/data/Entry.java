// Stand-in for com.github.mikephil.charting.data.Entry.
package com.github.mikephil.charting.data;

/** One point of a data set. */
public final class Entry {

    /**
     * These are fixed in this stub, while MPAndroidChart's Entry has setX and setY.
     */
    public final float x;
    public final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
