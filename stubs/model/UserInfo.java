// Stand-in for a Firebase Auth model parcelable (UserInfo).
package model;

import android.os.Parcelable;

import api.ParcelUtils;

public final class UserInfo {
    public static final Parcelable.Creator<UserInfo> CREATOR = ParcelUtils.creator(p -> new UserInfo(p.readString(), p.readString()));

    public final String uid;
    public final String phoneNumber;

    public UserInfo(String uid, String phoneNumber) {
        this.uid = uid;
        this.phoneNumber = phoneNumber;
    }
}
