// Stand-in for androidx.work.Operation (WorkManager).
package androidx.work;

public interface Operation {
}
