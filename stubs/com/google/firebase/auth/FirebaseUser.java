// Stand-in for com.google.firebase.auth.FirebaseUser.
package com.google.firebase.auth;

/** A signed-in Firebase user. */
public final class FirebaseUser {

    private final String uid;

    public FirebaseUser(String uid) {
        this.uid = uid;
    }

    /** The user's id (getUid). */
    public String i1() {
        return uid;
    }
}
