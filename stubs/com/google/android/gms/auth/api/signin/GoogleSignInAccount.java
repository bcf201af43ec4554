// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (Google Sign-In).
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A signed-in Google account, as carried back in a sign-in result Intent. Its ID token identifies
 * the account to Firebase Auth.
 */
public final class GoogleSignInAccount implements Parcelable {

    /** The ID token. */
    public final String idToken;

    public GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the ID token is parcelled; the real account also carries the id, email, name and
        // more.
        dest.writeString(idToken);
    }

    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel source) {
            return new GoogleSignInAccount(source.readString());
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
