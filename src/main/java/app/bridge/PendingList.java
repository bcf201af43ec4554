/*
 * Mutable holder exposing a raw ArrayList field, with no behaviour of its own.
 */
package app.bridge;

import java.util.ArrayList;

public final class PendingList implements b2.d_2 {
    public ArrayList list;
}
