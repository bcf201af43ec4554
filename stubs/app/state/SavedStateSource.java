// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry (Compose): toMap() is performSave.
package app.state;

import java.util.List;
import java.util.Map;

public interface SavedStateSource {
    Map<String, List<Object>> toMap();
}
