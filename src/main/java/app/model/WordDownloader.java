package app.model;

/**
 * Owner of one words download; SyncTask and FirestoreSyncTask take any mode but 0 with it.
 */
public final class WordDownloader {
}
