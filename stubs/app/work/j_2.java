// Stand-in for androidx.work.OneTimeWorkRequest (WorkManager); a_2 is its Builder.
package app.work;

import androidx.work.ListenableWorker;

public final class j_2 extends WorkRequest {
    public j_2(a_2 builder) {
        super(builder.id, builder.workSpec, builder.tags);
    }

    public static final class a_2 extends WorkRequest.Builder<a_2, j_2> {
        public a_2(Class<? extends ListenableWorker> cls) {
            super(cls);
        }
    }
}
