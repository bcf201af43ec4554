// Stand-in for the upload-response callback of Firebase Measurement internals (renamed x5.p2_2).
package x5;

import java.util.Map;

public interface p2_2 {
    void a(String url, int statusCode, Throwable error, byte[] body, Map headers);
}
