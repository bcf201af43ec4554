// Stand-in for ConfigContainer (Firebase Remote Config internals): d is its A/B-test experiments.
package aa;

import org.json.JSONArray;

public final class f_2 {
    public JSONArray d = new JSONArray();
}
