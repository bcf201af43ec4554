/*
 * Serves as a Crashlytics JSON parser and an event-store callback. parse hands the reader to
 * CrashlyticsReportJsonTransform.b. apply, by kind, returns null, lists the transport contexts
 * that have stored events, or joins the blob column of every cursor row into one byte array.
 * setCachedConfigs copies the first list element into PurchaseHandler's static billing fields.
 */
package app.bridge;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;

import app.billing.PurchaseHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TransportContextLoader implements SQLiteEventStore.Function, CrashlyticsReportJsonTransform.ObjectParser {
    /**
     * EVENT_QUERY and BLOB_QUERY both take the default branch of apply, so both concatenate blobs.
     */
    public static final TransportContextLoader NAME_BLOB = new TransportContextLoader(0);
    public static final TransportContextLoader CONTEXT_QUERY = new TransportContextLoader(2);
    public static final TransportContextLoader EVENT_QUERY = new TransportContextLoader(3);
    public static final TransportContextLoader BLOB_QUERY = new TransportContextLoader(5);
    public final int kind;

    public TransportContextLoader(int i) {
        this.kind = i;
    }

    @Override
    public final Object parse(final JsonReader jsonReader) throws IOException {
        return CrashlyticsReportJsonTransform.b(jsonReader);
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            case 0: {
                final b2.b_2 database = (b2.b_2) o;
                return null;
            }
            case 2: {
                final SQLiteDatabase db = (SQLiteDatabase) o;
                final m3.a_2 storeDefaults = SQLiteEventStore.u;
                // The join keeps only contexts referenced by at least one event, and distinct
                // stops a context with several events from repeating. Rows are mapped by
                // TransportContextMapper.CONTEXT_ROWS.
                return (List) SQLiteEventStore.tryWithCursor(db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), TransportContextMapper.CONTEXT_ROWS);
            }
            default: {
                final Cursor cursor = (Cursor) o;
                final m3.a_2 storeDefaults = SQLiteEventStore.u;
                // Concatenates the blobs of all rows
                final ArrayList<byte[]> list = new ArrayList<byte[]>();
                int n = 0;
                while (cursor.moveToNext()) {
                    final byte[] blob = cursor.getBlob(0);
                    list.add(blob);
                    n += blob.length;
                }
                final byte[] array = new byte[n];
                int offset = 0;
                for (int i = 0; i < list.size(); ++i) {
                    final byte[] part = list.get(i);
                    System.arraycopy(part, 0, array, offset, part.length);
                    offset += part.length;
                }
                return array;
            }
        }
    }

    public final void setCachedConfigs(final List list) {
        final w2.h_2 billingSetup = PurchaseHandler.billingSetup;
        // An empty list changes nothing. A null first element sets billingSetup to null but leaves
        // accountId as it was.
        if (!list.isEmpty()) {
            final w2.h_2 billingSetup2 = (w2.h_2) list.get(0);
            PurchaseHandler.billingSetup = billingSetup2;
            if (billingSetup2 != null) {
                PurchaseHandler.accountId = billingSetup2.a().a;
            }
        }
    }
}
