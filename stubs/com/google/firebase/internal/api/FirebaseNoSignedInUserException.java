// Stand-in for com.google.firebase.internal.api.FirebaseNoSignedInUserException (Firebase common).
package com.google.firebase.internal.api;

public class FirebaseNoSignedInUserException extends Exception {
}
