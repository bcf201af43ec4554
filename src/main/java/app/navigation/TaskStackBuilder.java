/*
 * Collects intents forming an activity back stack and launches them in one call. addParentStack
 * walks parent metadata upward from a component. startActivities copies the list into an array and
 * hands it to ContextCompat.a_3.a. At least one intent must be added before startActivities is
 * called.
 */
package app.navigation;

import androidx.core.content.ContextCompat;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStackBuilder implements Iterable<Intent> {

    public final ArrayList<Intent> intents = new ArrayList<>();
    public final Context context;

    public TaskStackBuilder(Context context) {
        this.context = context;
    }

    public final TaskStackBuilder addParentStack(ComponentName componentName) {
        // Every parent is inserted at the index fixed before the walk, so older ancestors land in
        // front. For C with parent B and grandparent A, B goes in first and A is then placed ahead
        // of it, giving A, B.
        int size = this.intents.size();
        try {
            final Context context = this.context;
            while (true) {
                final Intent intent = DismissListener.getParentIntent(context, componentName);
                if (intent == null) break;
                this.intents.add(size, intent);
                componentName = intent.getComponent();
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            // An unknown component is logged, then rethrown as IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    @Override
    @Deprecated
    public final Iterator<Intent> iterator() {
        return this.intents.iterator();
    }

    public final void startActivities() {
        if (this.intents.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        }
        final ArrayList<Intent> list = this.intents;
        final Intent[] array = list.toArray(new Intent[list.size()]);
        // The first intent is copied before flags are added, so the Intent held in the list keeps
        // its original flags.
        array[0] = new Intent(array[0]).addFlags(268484608);
        Context context = this.context;
        final Object launcher = ContextCompat.a;
        ContextCompat.a_3.a(context, array, null);
    }
}
