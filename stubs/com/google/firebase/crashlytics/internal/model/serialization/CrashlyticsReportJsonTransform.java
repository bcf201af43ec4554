// Stand-in for com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform.
package com.google.firebase.crashlytics.internal.model.serialization;

import com.google.firebase.encoders.DataEncoder;
import android.util.JsonReader;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.Map;

/** Turns crash reports to JSON and back; no report is ever sent from this device. */
public final class CrashlyticsReportJsonTransform {

    /** The report encoder. */
    public static final DataEncoder a = new DataEncoder() {
    };

    private CrashlyticsReportJsonTransform() {
    }

    /** Reads a custom attribute, an object with a key and a value. */
    public static Map.Entry<String, String> b(JsonReader jsonReader) throws IOException {
        String key = null;
        String value = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (name.equals("key")) {
                key = jsonReader.nextString();
            } else if (name.equals("value")) {
                value = jsonReader.nextString();
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // A missing key or value stays null here, whereas the real parser's builder throws for it.
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    /** Reads one object of a report. */
    public interface ObjectParser {

        Object parse(JsonReader jsonReader) throws IOException;
    }
}
