package app.state;

import androidx.compose.ui.platform.q_2;

import eb.a_2;
import eb.l_2;

import assetpack.s0_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import za.o_2;

public final class SavedStateMap implements SavedStateSource {
    public final l_2<Object, Boolean> validator;
    public final LinkedHashMap values;
    public final LinkedHashMap providers;

    /**
     * A null map yields an empty LinkedHashMap. Whatever is passed must end up as a LinkedHashMap,
     * or the cast below throws ClassCastException.
     */
    public SavedStateMap(Map map) {
        Map linkedHashMapCopyOf;
        q_2 defaultValidator = q_2.q;
        this.validator = defaultValidator;
        if (map == null) {
            linkedHashMapCopyOf = null;
        } else {
            linkedHashMapCopyOf = o_2.x(map);
        }
        this.values = (LinkedHashMap) (linkedHashMapCopyOf == null ? new LinkedHashMap() : linkedHashMapCopyOf);
        this.providers = new LinkedHashMap();
    }

    @Override // app.state.SavedStateSource
    public final Map<String, List<Object>> toMap() {
        // Starts from the restored values. A key that also has providers is overwritten by the
        // provider output below.
        Map map = o_2.x(this.values);
        for (Map.Entry entry : (Set<Map.Entry>) this.providers.entrySet()) {
            String str = (String) entry.getKey();
            List list = (List) entry.getValue();
            int size = list.size();
            // One provider stores a single value. If that value is null, nothing is put, and any
            // restored value under the key remains.
            if (size == 1) {
                Object value = ((a_2) list.get(0)).b();
                if (value != null) {
                    // A non-null value that fails the validator stops the save with
                    // IllegalStateException.
                    if (!this.validator.f(value).booleanValue()) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    map.put(str, s0_2.d(value));
                }
            } else {
                // Several providers, or none, yield a list with one slot per provider. Null
                // results are kept in place, so positions match the providers, and zero providers
                // store an empty list.
                int size2 = list.size();
                ArrayList arrayList = new ArrayList(size2);
                for (int i = 0; i < size2; i++) {
                    Object value2 = ((a_2) list.get(i)).b();
                    if (value2 != null && !this.validator.f(value2).booleanValue()) {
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
