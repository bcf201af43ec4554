/*
 * Adapts one class to three callback interfaces, with the behaviour of apply chosen by the kind
 * fixed at construction. parse reads a JSON object holding a filename string and Base64 contents
 * into a builder, and returns what the builder's a() produces. apply either calls A() on its
 * argument, throws a SynchronizationException, or advances a Cursor. then ignores the fetch
 * response it receives and yields a finished task holding null.
 */
package app.bridge;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.Task;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;
import java.util.Objects;

public final class ConfigFileReader implements SQLiteEventStore.Function, CrashlyticsReportJsonTransform.ObjectParser, SuccessContinuation {
    /**
     * Kinds 2, 3 and 4 all fall to the default branch of apply, so the last three constants behave
     * alike there. Kind 1 has no constant and must be built directly.
     */
    public static final ConfigFileReader FILE_READER = new ConfigFileReader(0);
    public static final ConfigFileReader ROW_READER = new ConfigFileReader(2);
    public static final ConfigFileReader CURSOR_READER = new ConfigFileReader(3);
    public static final ConfigFileReader CONFIG_READER = new ConfigFileReader(4);
    public final int kind;

    public ConfigFileReader(int i) {
        this.kind = i;
    }

    @Override
    public final Object parse(final JsonReader jsonReader) throws IOException {
        final DataEncoder dataEncoder = CrashlyticsReportJsonTransform.a;
        final j8.f_2.a_2 builder = new j8.f_2.a_2();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            if (!nextName.equals("filename")) {
                if (!nextName.equals("contents")) {
                    jsonReader.skipValue();
                } else {
                    // Flag 2 is Base64.NO_WRAP. The decoded bytes, not the text, go to the
                    // builder.
                    builder.b(Base64.decode(jsonReader.nextString(), 2));
                }
            } else {
                builder.c(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        return builder.a();
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            case 0: {
                return ((b2.b_2) o).A();
            }
            case 1: {
                final Throwable t = (Throwable) o;
                final m3.a_2 storeDefaults = SQLiteEventStore.u;
                // Kind 1 wraps the lock-wait failure in SynchronizationException, keeping it as the cause.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", t);
            }
            default: {
                // Returns a Boolean: true while the cursor has another row to read, false once it
                // has moved past the last row.
                return ((Cursor) o).moveToNext();
            }
        }
    }

    @Override
    public final Task then(final Object o) {
        // The response must have this type or the cast fails; otherwise it is unused and the
        // result is always Tasks.e(null).
        final ConfigFetchHandler.FetchResponse response = (ConfigFetchHandler.FetchResponse) o;
        return Tasks.forResult(null);
    }
}
