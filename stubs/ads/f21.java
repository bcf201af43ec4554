// Stand-in for the Ads SDK's APK SignatureNotFoundException (renamed ads.f21).
package ads;

/** Thrown when a file has no usable APK signing block. */
public class f21 extends Exception {
    public f21(String message) {
        super(message);
    }
}
