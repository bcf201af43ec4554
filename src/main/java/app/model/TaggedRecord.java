/*
 * WordQuestion extended with a count, enabled flag, label and choices.
 */
package app.model;

public final class TaggedRecord extends WordQuestion {
    public int count;
    public boolean enabled;
    public String label;
    public String[] choices;
}
