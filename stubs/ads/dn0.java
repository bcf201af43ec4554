// Stand-in for the Ads SDK's APK SignatureInfo (renamed ads.dn0): where the signing block and ZIP sections lie.
package ads;

import java.nio.ByteBuffer;

public final class dn0 {
    /** The APK Signature Scheme v2 block. */
    public final ByteBuffer a;
    /** Offset of the APK Signing Block. */
    public final long b;
    /** Offset of the ZIP Central Directory. */
    public final long c;
    /** Offset of the ZIP End of Central Directory. */
    public final long d;
    /** The End of Central Directory record. */
    public final ByteBuffer e;

    public dn0(ByteBuffer signatureBlock, long signingBlockOffset, long centralDirOffset, long eocdOffset, ByteBuffer eocd) {
        this.a = signatureBlock;
        this.b = signingBlockOffset;
        this.c = centralDirOffset;
        this.d = eocdOffset;
        this.e = eocd;
    }
}
