package app.dialog;

import app.data.Category;
import app.quiz.OptionsDialog;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.SelectPacksFragment;

/**
 * Mode 0 shows the category picked in the selector. Any other mode fills the selector from the
 * category list.
 */
public final class SelectPacksTask implements Runnable {
    public final SelectPacksFragment fragment;
    public final int mode;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SelectPacksFragment fragment = this.fragment;
                // selectedIndex must be a valid index into categories, or List.get throws.
                fragment.showCategory(fragment.categories.get(fragment.packSelector.selectedIndex));
                return;
            default:
                SelectPacksFragment fragment2 = this.fragment;
                for (Category category : fragment2.categories) {
                    OptionsDialog categorySelector = fragment2.packSelector;
                    // The first category added also sets the selector's title, and is the one
                    // shown. With an empty category list nothing is added and no category is shown.
                    if (categorySelector.items.isEmpty()) {
                        categorySelector.header.setText(category.name);
                        fragment2.showCategory(fragment2.categories.get(0));
                    }
                    categorySelector.items.add(category);
                }
                return;
        }
    }

    public SelectPacksTask(SelectPacksFragment fragment2, int i) {
        this.mode = i;
        this.fragment = fragment2;
    }
}
