// Stand-in for a byte-stream reader of the Google Mobile Ads SDK internals (renamed ads.av0): C() reads a stream, f() gives its bytes.
package ads;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class av0 {
    public final byte[] bytes;

    public av0(byte[] bytes) {
        this.bytes = bytes;
    }

    public static av0 C(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return new av0(out.toByteArray());
    }

    public byte[] f() {
        return bytes;
    }
}
