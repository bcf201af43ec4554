/*
 * Click handler for one ChoiceList row: it stores the clicked index and that row's title on the
 * owner, then restyles all total rows so only the clicked one looks selected.
 */
package app.quiz;

import android.view.View;

public final class ChoiceClickListener implements View.OnClickListener {
    public final ChoiceList owner;
    public final int index;
    public final int total;

    public ChoiceClickListener(ChoiceList owner, int index, int total) {
        this.owner = owner;
        this.index = index;
        this.total = total;
    }

    @Override
    public final void onClick(View view) {
        owner.selectedIndex = index;
        owner.selectedItem = owner.titles.get(index);
        for (int i = 0; i < total; i++) {
            owner.setRowSelected(i, index == i);
        }
    }
}
