// Stand-in for com.google.android.gms.common.util.IOUtils.closeQuietly (Play services basement).
package f5;

import java.io.Closeable;
import java.io.IOException;

public final class h_2 {
    public static void a(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
