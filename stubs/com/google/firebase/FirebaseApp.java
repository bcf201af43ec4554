// Stand-in for com.google.firebase.FirebaseApp: only looked up by class here.
package com.google.firebase;

/** The app instance a component container hands out. */
public final class FirebaseApp {
}
