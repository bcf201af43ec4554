/*
 * Handles a tap on one option of an OptionsDialog. It stores the row position as selectedIndex,
 * shows that Category's name in the header, dismisses the dialog and then runs onDismiss if one is
 * set.
 */
package app.quiz;

import android.view.View;

import app.data.Category;

public final class ItemClickListener implements View.OnClickListener {
    public final OptionsDialog owner;
    public final int position;

    public ItemClickListener(OptionsDialog owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        OptionsDialog dlg = owner;
        int idx = position;
        dlg.selectedIndex = idx;
        dlg.header.setText(((Category) dlg.items.get(idx)).name);
        dlg.dialog.dismiss();
        if (dlg.onDismiss != null) dlg.onDismiss.run();
    }
}
