// Stand-in for androidx.work.NetworkType (WorkManager).
package app.work;

public enum i {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED
}
