// Stand-in for the Ads SDK JSON helper (zzbx): the child object under a key, made when missing.
package json;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {
    public static JSONObject getChildObject(JSONObject parent, String key) throws JSONException {
        JSONObject child = parent.optJSONObject(key);
        if (child == null) {
            child = new JSONObject();
            parent.put(key, child);
        }
        return child;
    }
}
