// Stand-in for Firebase Auth's internal error-response parser (renamed q5.JsonParser).
package q5;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the message of an error response ({"error": {"message": ...}}). */
public final class JsonParser {
    public String errorMessage;

    public void parse(String json) throws JSONException {
        JSONObject error = new JSONObject(json).optJSONObject("error");
        errorMessage = error == null ? null : error.optString("message", null);
    }
}
