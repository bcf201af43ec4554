// Stand-in for an object value of the Google Mobile Ads SDK internals script interpreter (renamed script.PointerEventData).
package script;

import java.util.HashMap;
import java.util.Map;

/** An object: named members. */
public class PointerEventData extends ScriptValue {
    private final Map<String, ScriptValue> members = new HashMap<>();

    public PointerEventData() {
        super("[object Object]");
    }

    public boolean has(String name) {
        return members.containsKey(name);
    }

    public ScriptValue get(String name) {
        return members.get(name);
    }
}
