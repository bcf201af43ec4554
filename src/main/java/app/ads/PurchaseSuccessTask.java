/*
 * Runs after a successful purchase, as the task BuyOrSyncClickListener stores in
 * PurchaseHandler.onSuccess. It closes the progress dialog, shows a long "Purchase successful!"
 * toast and navigates to "Home" through the NavController found from the tapped buy button.
 */
package app.ads;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.Navigation;

import app.storage.ScreenNavigator;
import com.cyvalin.androidutils.Ads.BuyPaidVersionFragment;

import java.util.Objects;

public final class PurchaseSuccessTask implements Runnable {
    public final BuyPaidVersionFragment fragment;
    public final ProgressDialog dialog;
    public final View view;

    public PurchaseSuccessTask(BuyPaidVersionFragment fragment, ProgressDialog dialog, View view) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public final void run() {
        androidx.fragment.app.Fragment fragment = this.fragment;
        ProgressDialog dialog = this.dialog;
        View view = this.view;
        int noFlags = BuyPaidVersionFragment.DEFAULT_ACTION;
        // A null fragment fails here, before the dialog is dismissed.
        Objects.requireNonNull(fragment);
        dialog.dismiss();
        Toast.makeText(fragment.m(), "Purchase successful!", Toast.LENGTH_LONG).show();
        ScreenNavigator.navigate("Home", Navigation.findNavController(view));
    }
}
