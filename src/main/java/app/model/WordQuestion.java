/*
 * Groups a chosen word with its answer strings and optional hints.
 */
package app.model;

import app.data.Word;

public class WordQuestion {
    public String[] answers, hints;
    public Word word;
}
