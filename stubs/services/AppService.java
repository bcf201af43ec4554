// Stand-in for a Firebase component made from the FirebaseApp by a registrar's factory (firebase-components, renamed services.AppService).
package services;

import core.AppInstance;

/** A service bound to one app instance. */
public final class AppService {
    public AppService(AppInstance app) {
    }
}
