// Stand-in for androidx.work.WorkerParameters (WorkManager).
package androidx.work;

public final class WorkerParameters {
}
