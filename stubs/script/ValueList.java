// Stand-in for a statement list of the Google Mobile Ads SDK internals script interpreter.
package script;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ValueList {
    public final List<ScriptValue> values;

    public ValueList(List<ScriptValue> values) {
        this.values = values;
    }

    public Iterator<Integer> indices() {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            indices.add(i);
        }
        return indices.iterator();
    }

    public ScriptValue elementAt(int index) {
        return values.get(index);
    }
}
