// Stand-in for the Ads SDK's file-region DataSource (renamed ads.m01): reads a region of a file channel.
package ads;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class m01 implements tw {
    private final FileChannel channel;
    private final long start;
    private final long length;

    public m01(FileChannel channel, long start, long length) {
        this.channel = channel;
        this.start = start;
        this.length = length;
    }

    @Override
    public long size() {
        return length;
    }

    @Override
    public void a(MessageDigest[] digests, long offset, int size) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(size);
        long position = start + offset;
        while (buffer.hasRemaining()) {
            int read = channel.read(buffer, position);
            if (read < 0) {
                throw new EOFException();
            }
            position += read;
        }
        for (MessageDigest digest : digests) {
            buffer.flip();
            digest.update(buffer);
        }
    }
}
