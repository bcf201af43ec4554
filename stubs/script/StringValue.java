// Stand-in for a string value of the Google Mobile Ads SDK internals script interpreter (renamed script.StringValue).
package script;

public final class StringValue extends ScriptValue {
    public final String value;

    public StringValue(String value) {
        super(value);
        this.value = value;
    }
}
