/*
 * Saveable state registry that starts from a copy of previously saved values, or an empty map.
 * toMap merges those values with fresh results from the registered providers: it invokes every
 * supplier under a key, checks each non-null result with the validator, and stores the results as
 * a list under that key, replacing any restored entry except where noted below.
 */
package app.state;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.platform.q_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SavedStateMap implements SaveableStateRegistry {
    /**
     * Fixed to q_2.q by the constructor; a false answer for any non-null provider result makes
     * toMap throw IllegalStateException.
     */
    public final Function1<Object, Boolean> validator;
    public final LinkedHashMap values;
    /**
     * Maps each key to the list of suppliers that toMap invokes in list order.
     */
    public final LinkedHashMap providers;

    public SavedStateMap(Map map) {
        Map linkedHashMapCopyOf;
        q_2 defaultValidator = q_2.q;
        this.validator = defaultValidator;
        if (map == null) {
            linkedHashMapCopyOf = null;
        } else {
            // toMutableMap returns a new LinkedHashMap, so later changes never reach the caller's
            // map, and the cast below succeeds.
            linkedHashMapCopyOf = MapsKt.toMutableMap(map);
        }
        this.values = (LinkedHashMap) (linkedHashMapCopyOf == null ? new LinkedHashMap() : linkedHashMapCopyOf);
        this.providers = new LinkedHashMap();
    }

    @Override // SaveableStateRegistry
    public final Map<String, List<Object>> toMap() {
        // Starting from a copy keeps restored keys that have no provider and leaves the values
        // field unchanged between calls.
        Map map = MapsKt.toMutableMap(this.values);
        for (Map.Entry entry : (Set<Map.Entry>) this.providers.entrySet()) {
            String str = (String) entry.getKey();
            List list = (List) entry.getValue();
            int size = list.size();
            // With a single supplier, a null result keeps any restored entry: restored {"a": [1]}
            // plus a supplier returning null still yields "a": [1].
            if (size == 1) {
                Object value = ((Function0) list.get(0)).invoke();
                if (value != null) {
                    if (!this.validator.invoke(value).booleanValue()) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    map.put(str, CollectionsKt.listOf(value));
                }
            } else {
                // With zero or several suppliers the entry is always replaced, nulls included:
                // suppliers returning 1 and null give [1, null], and an empty supplier list writes
                // an empty list.
                int size2 = list.size();
                ArrayList arrayList = new ArrayList(size2);
                for (int i = 0; i < size2; i++) {
                    Object value2 = ((Function0) list.get(i)).invoke();
                    if (value2 != null && !this.validator.invoke(value2).booleanValue()) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    arrayList.add(value2);
                }
                map.put(str, arrayList);
            }
        }
        return map;
    }
}
