// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry (Compose): toMap() is performSave.
package androidx.compose.runtime.saveable;

import java.util.List;
import java.util.Map;

public interface SaveableStateRegistry {
    Map<String, List<Object>> toMap();
}
