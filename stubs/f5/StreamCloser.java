// Stand-in for com.google.android.gms.common.util.IOUtils.closeQuietly (Play services basement, renamed f5.StreamCloser): closes a stream, ignoring failures.
package f5;

import java.io.Closeable;
import java.io.IOException;

public final class StreamCloser {
    private StreamCloser() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
