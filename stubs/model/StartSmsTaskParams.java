// Stand-in for the Firebase Auth send-verification-code request.
package model;

import drawing.CallbackAdapter;

public final class StartSmsTaskParams {
    /** carries the app signature hash when the code may be auto-retrieved */
    public CallbackAdapter callbackAdapter;

    public StartSmsTaskParams(String sessionInfo, String phoneNumber, String clientInfo, String token, String scopeId) {
    }
}
