// Stand-in for com.google.firebase.auth.AuthCredential: the base of provider credentials.
package com.google.firebase.auth;

public abstract class AuthCredential {
}
