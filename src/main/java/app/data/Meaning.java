/*
 * Holds one meaning's English text as read back from a wordMeaning row.
 */
package app.data;

public final class Meaning {
    public String english;
}
