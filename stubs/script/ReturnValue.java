// Stand-in for the return-statement value of the Google Mobile Ads SDK internals script interpreter: it ends a block early.
package script;

public final class ReturnValue extends ScriptValue {
    public ReturnValue(ScriptValue value) {
        super(value.asString());
    }
}
