// Stand-in for the Ads SDK's APK ZIP helpers (renamed ads.zp0): finds the End of Central Directory record.
package ads;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class zp0 {
    private zp0() {
    }

    /**
     * Returns the EoCD record (little-endian) and its offset in the file, looking for records whose
     * comment is at most maxCommentSize bytes long, or null when there is none.
     */
    public static Pair<ByteBuffer, Long> i(RandomAccessFile zip, int maxCommentSize) throws IOException {
        long fileSize = zip.length();
        if (fileSize < 22) {
            return null;
        }
        maxCommentSize = (int) Math.min(maxCommentSize, fileSize - 22);
        ByteBuffer buf = ByteBuffer.allocate(22 + maxCommentSize);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        long bufOffsetInFile = fileSize - buf.capacity();
        zip.seek(bufOffsetInFile);
        zip.readFully(buf.array(), buf.arrayOffset(), buf.capacity());
        int archiveSize = buf.capacity();
        int maxComment = Math.min(archiveSize - 22, 65535);
        for (int commentLength = 0; commentLength <= maxComment; commentLength++) {
            int eocdStart = archiveSize - 22 - commentLength;
            if (buf.getInt(eocdStart) == 0x06054b50
                    && (buf.getShort(eocdStart + 20) & 0xffff) == commentLength) {
                buf.position(eocdStart);
                ByteBuffer eocd = buf.slice();
                eocd.order(ByteOrder.LITTLE_ENDIAN);
                return Pair.create(eocd, bufOffsetInFile + eocdStart);
            }
        }
        return null;
    }

    /** Requires a little-endian buffer. */
    public static void s(ByteBuffer buffer) {
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("The buffer must be little-endian");
        }
    }
}
