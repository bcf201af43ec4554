// Stand-in for androidx.work.OneTimeWorkRequest (WorkManager); a_2 is its Builder.
package androidx.work;

import app.work.WorkRequest;

public final class OneTimeWorkRequest extends WorkRequest {
    public OneTimeWorkRequest(a_2 builder) {
        super(builder.id, builder.workSpec, builder.tags);
    }

    public static final class a_2 extends WorkRequest.Builder<a_2, OneTimeWorkRequest> {
        public a_2(Class<? extends ListenableWorker> cls) {
            super(cls);
        }
    }
}
