/*
 * Writes one piece of content-related data into a target that is either a Bundle or a JSON object,
 * the form being chosen by the kind given at construction. Kind 0 stores the schema value of a
 * SchemaSignal, kind 1 stores a whole Bundle, and any other kind merges the keys of a JSON payload
 * into a child "content_info" object. The payload and target must match the kind, or the casts
 * throw ClassCastException.
 */
package ads;

import android.os.Bundle;

import java.util.Iterator;

import json.JsonHelper;
import app.signing.ApkSignatureVerifier;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContentInfoWriter
    implements ParamsWriter
{

    public final Object payload;
    // 0 writes the schema key, 1 the content info bundle, anything else merges JSON content info
    public final int kind;

    @Override
    public final void writeTo(Object obj)
    {
        switch (kind)
        {
        case 0:
        {
            SchemaSignal signal = (SchemaSignal)payload;
            ((Bundle)obj).putString("key_schema", signal.schema.value);
            return;
        }
        case 1:
            ((Bundle)obj).putBundle("content_info", (Bundle)payload);
            return;
        default:
        {
            JSONObject json = (JSONObject)obj;
            try
            {
                // Each payload key is put into the child object, so an existing key of the same
                // name is overwritten; for example, payload {"a":1} over child {"a":0,"b":2}
                // leaves {"a":1,"b":2}.
                JSONObject jsonobject = JsonHelper.getChildObject(json, "content_info");
                JSONObject extras = (JSONObject)payload;
                Iterator<String> iterator = extras.keys();
                while (iterator.hasNext())
                {
                    String s = iterator.next();
                    jsonobject.put(s, extras.get(s));
                }
            }
            catch (JSONException jsonexception)
            {
                // The failure is logged and swallowed, so keys copied before the exception stay in
                // the target.
                ApkSignatureVerifier.logVerboseMessage("Failed putting app indexing json.");
            }
            return;
        }
        }
    }

    public ContentInfoWriter(Object obj, int i)
    {
        kind = i;
        payload = obj;
    }
}
