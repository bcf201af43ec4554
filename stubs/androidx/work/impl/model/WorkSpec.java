// Stand-in for androidx.work.impl.model.WorkSpec (WorkManager): a = id, j = constraints, g = initial delay, q_3 = expedited.
package androidx.work.impl.model;

import app.work.Constraints;

public final class WorkSpec {
    public String a;
    public final String workerClassName;
    public Constraints j = Constraints.DEFAULT;
    public long g;
    public boolean q_3;

    public WorkSpec(String id, String workerClassName) {
        this.a = id;
        this.workerClassName = workerClassName;
    }

    /**
     * Copies only these fields; WorkManager's copy also carries state, data and backoff.
     */
    public WorkSpec(WorkSpec other) {
        this.a = other.a;
        this.workerClassName = other.workerClassName;
        this.j = new Constraints(other.j);
        this.g = other.g;
        this.q_3 = other.q_3;
    }
}
