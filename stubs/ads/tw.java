// Stand-in for the Ads SDK's APK verifier DataSource (renamed ads.tw).
package ads;

import java.io.IOException;
import java.security.MessageDigest;

/** A run of bytes that can be fed to digests in pieces. */
public interface tw {
    long size();

    /** Feeds size bytes starting at offset to every digest. */
    void a(MessageDigest[] digests, long offset, int size) throws IOException;
}
