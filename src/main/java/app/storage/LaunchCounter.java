package app.storage;

/**
 * Tracks app launches and records the timestamp of the first launch.
 */
public final class LaunchCounter {

    /**
     * Increments the launch count, and stores the first-launch date if not already set.
     */
    public static void recordLaunch() {
        // A missing count reads as 0, so the first launch stores 1.
        PrefsStore.putLong2("launchCount", PrefsStore.getLong2("launchCount") + 1);
        // 0 means the date was never written, so later launches keep the first timestamp.
        if (PrefsStore.getLong2("date_firstlaunch") == 0L) {
            PrefsStore.putLong2("date_firstlaunch", System.currentTimeMillis());
        }
    }
}
