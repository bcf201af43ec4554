// Stand-in for the Play Billing broadcast receiver (com.android.billingclient.api.zzn, renamed w2.y_2).
package w2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the store's purchase broadcasts (com.android.vending.billing.PURCHASES_UPDATED) and
 * hands the result and the purchases in it to the purchases listener.
 */
public final class y_2 extends BroadcastReceiver {

    /** The manager holding this receiver. */
    public final b2.a_2 d;
    /** Whether the receiver is registered. */
    public boolean c;

    private final j_2 listener;

    public y_2(b2.a_2 manager, j_2 listener) {
        this.d = manager;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"com.android.vending.billing.PURCHASES_UPDATED".equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        e result = new e();
        result.a = t5.i.a(extras, "BillingBroadcastManager");
        result.b = t5.i.d(extras, "BillingBroadcastManager");
        listener.a(result, purchases(extras));
    }

    /** The purchases in a response bundle, or null when it holds none that can be read. */
    private static List<Purchase> purchases(Bundle extras) {
        if (extras == null) {
            return null;
        }
        ArrayList<String> data = extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = extras.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        if (data == null && extras.getString("INAPP_PURCHASE_DATA") != null) {
            data = new ArrayList<>();
            signatures = new ArrayList<>();
            data.add(extras.getString("INAPP_PURCHASE_DATA"));
            signatures.add(extras.getString("INAPP_DATA_SIGNATURE"));
        }
        if (data == null) {
            return null;
        }
        List<Purchase> purchases = new ArrayList<>();
        for (int index = 0; index < data.size(); index++) {
            try {
                String signature = signatures != null && index < signatures.size() ? signatures.get(index) : null;
                purchases.add(new Purchase(data.get(index), signature));
            } catch (JSONException ex) {
                t5.i.f("BillingHelper", "A purchase could not be read");
                return null;
            }
        }
        return purchases;
    }
}
