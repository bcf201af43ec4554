// Stand-in for the Firebase Auth MFA send-verification-code request.
package model;

import drawing.CallbackAdapter;

public final class VerifyPhoneTaskParams {
    /** carries the app signature hash when the code may be auto-retrieved */
    public CallbackAdapter callbackAdapter;

    public VerifyPhoneTaskParams(String sessionInfo, String uid, String phoneNumber, String clientInfo, String token, String scopeId) {
    }
}
