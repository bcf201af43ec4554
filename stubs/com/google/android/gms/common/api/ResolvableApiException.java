// Stand-in for com.google.android.gms.common.api.ResolvableApiException (Play services base).
package com.google.android.gms.common.api;

/** An API failure the user can resolve through the status's resolution. */
public class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }
}
