/*
 * Plain holder pairing a Pack with stage, hits and streak counters.
 */
package app.model;

import app.data.Pack;

public final class WordSelection {
    public int stage;
    public int hits;
    public Pack word;
    public int streak;
}
