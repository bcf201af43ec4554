package app.storage;

import android.content.Context;
import android.provider.Settings;

import app.signing.ApkSignatureVerifier;

public final class DeviceInfo {

    // Get the hashed Android ID, or an empty string if hashing gives null
    public static String getDeviceId(Context context) {
        // Concatenating with "" turns a null ANDROID_ID into the text "null", so a hash is still
        // computed.
        String deviceId = ApkSignatureVerifier.sha1Hex("" +
                Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        return deviceId == null ? "" : deviceId;
    }

    // Check if the app is currently running in a Firebase Test Lab environment
    public static boolean isTestLab(Context context) {
        String testLab = Settings.System.getString(context.getContentResolver(), "firebase.test.lab");
        if (testLab == null) {
            return false;
        }
        // Case and surrounding spaces are ignored, so " TRUE " counts as Test Lab.
        return "true".equals(testLab.toLowerCase().trim());
    }
}
