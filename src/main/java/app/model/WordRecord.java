/*
 * Plain holder for a word's text, reading, translation and tags.
 */
package app.model;

public final class WordRecord {
    public String reading;
    public String[] tags;
    public String text;
    public String translation;
}
