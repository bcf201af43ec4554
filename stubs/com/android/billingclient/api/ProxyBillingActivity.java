// Stand-in for com.android.billingclient.api.ProxyBillingActivity (Play Billing).
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

/**
 * Runs the store's buy intent and passes its result on as the store's purchase broadcast, where
 * the billing client's receiver picks it up.
 */
public class ProxyBillingActivity extends Activity {

    private static final int REQUEST_CODE_LAUNCH_ACTIVITY = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
        if (buyIntent == null) {
            finish();
            return;
        }
        try {
            startIntentSenderForResult(buyIntent.getIntentSender(), REQUEST_CODE_LAUNCH_ACTIVITY, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            Intent failed = new Intent("com.android.vending.billing.PURCHASES_UPDATED").setPackage(getPackageName());
            failed.putExtra("RESPONSE_CODE", 6);
            sendBroadcast(failed);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LAUNCH_ACTIVITY) {
            Intent updated = new Intent("com.android.vending.billing.PURCHASES_UPDATED").setPackage(getPackageName());
            if (data != null && data.getExtras() != null) {
                updated.putExtras(data.getExtras());
            } else {
                updated.putExtra("RESPONSE_CODE", resultCode == RESULT_OK ? 6 : 1);
            }
            sendBroadcast(updated);
        }
        finish();
    }
}
