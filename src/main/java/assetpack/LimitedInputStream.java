/*
 * Wraps a stream and lets callers read at most a fixed number of bytes from it, reporting end of
 * stream once that budget is spent. Closing closes the wrapped stream too.
 */
package assetpack;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public long remaining;
    public final InputStream wrapped;

    public LimitedInputStream(InputStream inputStream, long limit) {
        this.wrapped = inputStream;
        this.remaining = limit;
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        super.close();
        this.wrapped.close();
        // With the budget at zero, any later read returns -1 at once and never reaches the closed
        // wrapped stream.
        this.remaining = 0L;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        long remaining = this.remaining;
        if (remaining <= 0) {
            return -1;
        }
        // The budget drops before the wrapped read, so one byte is counted even when the wrapped
        // stream returns -1.
        this.remaining = remaining - 1;
        return this.wrapped.read();
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        long remaining = this.remaining;
        if (remaining <= 0) {
            return -1;
        }
        // The request is capped at the budget: with 3 bytes left and length 10, only 3 are asked
        // for. The cast is safe because the minimum never exceeds length.
        int bytesRead = this.wrapped.read(buffer, offset, (int) Math.min(length, remaining));
        // A -1 result is the wrapped stream's own end, so the budget is left unchanged.
        if (bytesRead != -1) {
            this.remaining -= bytesRead;
        }
        return bytesRead;
    }
}
