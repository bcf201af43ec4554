// Stand-in for two merged Ads SDK pieces (renamed ads.e0_2): the SDK's flag initializer (kind 2) and a ByteBuffer DataSource.
package ads;

import android.content.Context;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class e0_2 implements tw {
    /** The shared flag initializer that MainActivity makes once. */
    public static e0_2 r;

    private final ByteBuffer buffer;
    public Context context;

    public e0_2(int kind) {
        this.buffer = null;
    }

    public e0_2(ByteBuffer buffer) {
        this.buffer = buffer.slice();
    }

    /** Initializes the SDK flags for a context; with no Ads service here there are none to read. */
    public void c(Context context, Object unused) {
        this.context = context;
    }

    @Override
    public long size() {
        return buffer.capacity();
    }

    @Override
    public void a(MessageDigest[] digests, long offset, int size) {
        ByteBuffer region = buffer.duplicate();
        region.position((int) offset);
        region.limit((int) offset + size);
        for (MessageDigest digest : digests) {
            region.position((int) offset);
            digest.update(region);
        }
    }
}
