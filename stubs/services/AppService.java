// Stand-in for a Firebase component built from the app instance (renamed services.AppService).
package services;

import core.AppInstance;

/** A service bound to one app instance. */
public final class AppService {
    public AppService(AppInstance app) {
    }
}
