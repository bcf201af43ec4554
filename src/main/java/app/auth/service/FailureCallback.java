/*
 * Single-method callback that receives a failure message as text.
 */
package app.auth.service;

public interface FailureCallback {
    void onFailure(String message);
}
