// Stand-in for a Firebase component made from the FirebaseApp by a registrar's factory (firebase-components, renamed services.AppService).
package services;

import com.google.firebase.FirebaseApp;

/** A service bound to one app instance. */
public final class AppService {
    public AppService(FirebaseApp app) {
    }
}
