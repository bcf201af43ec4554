/*
 * The flag starts false in each new process and changes only when other code sets it.
 */
package setup;

/**
 * Whether the one-time app setup (device id, prefs, analytics, billing, ads) has run in this process.
 */
public final class AppSetup {
    public static boolean initialized;
}
