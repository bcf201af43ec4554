package app.model;

/**
 * Owner of one daily-totals download; SyncTask and FirestoreSyncTask take mode 0 with it.
 */
public final class DailyTotalsDownload {
}
