// Stand-in for androidx.work.Operation (WorkManager).
package app.work;

public interface WorkOperation {
}
