// Stand-in for a value of the Google Mobile Ads SDK internals script interpreter (renamed script.ScriptValue).
package script;

/** A script value; asString is its text form. */
public class ScriptValue {
    public static final ScriptValue EMPTY = new ScriptValue("undefined");
    public static final ScriptValue TRUE = new ScriptValue("true");
    public static final ScriptValue FALSE = new ScriptValue("false");

    private final String text;

    protected ScriptValue(String text) {
        this.text = text;
    }

    public String asString() {
        return text;
    }
}
