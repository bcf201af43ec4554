// Stand-in for com.google.android.gms.common.api.Status (Play services base): a result code, message and optional resolution.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/** The outcome of a Play services call; codes of 0 and below are success. */
public final class Status implements Parcelable {
    /** RESULT_SUCCESS. */
    public static final Status u = new Status(0, null);
    /** RESULT_INTERNAL_ERROR. */
    public static final Status w = new Status(8, null);

    /** The status code. */
    public final int q;
    /** The status message. */
    public final String r;
    /** The resolution the user can be sent through, if any. */
    public final PendingIntent s;

    public Status(int code, String message) {
        this(code, message, null);
    }

    private Status(int code, String message, PendingIntent resolution) {
        this.q = code;
        this.r = message;
        this.s = resolution;
    }

    /** isSuccess. */
    public boolean f1() {
        return q <= 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Plain Parcel fields in this order, not the real class's SafeParcelable layout, so only
        // this stub reads them back.
        dest.writeInt(q);
        dest.writeString(r);
        dest.writeTypedObject(s, flags);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt(), in.readString(), in.readTypedObject(PendingIntent.CREATOR));
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
