// Stand-in for com.google.android.gms.common.api.ApiException (Play services base).
package com.google.android.gms.common.api;

/** A failed Play services call, carrying its status. */
public class ApiException extends Exception {

    /** The status of the failed call. */
    public final Status p;

    public ApiException(Status status) {
        super(status.q + ": " + (status.r != null ? status.r : ""));
        this.p = status;
    }
}
