package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The bytes of a proto field (a ByteString held in its own array), under the name some callers
 * give it. {@link #EMPTY} is the shared empty value; {@link #hash} caches hashCode(), 0 until
 * computed.
 */
public final class ProtoBytes extends ByteString {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
    public static final ProtoBytes EMPTY = new ProtoBytes(EMPTY_BYTE_ARRAY);
    public static final ProtoBytes empty = EMPTY;

    public final byte[] bytes;
    public int hash;

    public ProtoBytes(byte[] bytes) {
        bytes.getClass();
        this.bytes = bytes;
    }

    public static ProtoBytes emptyInstance() {
        return EMPTY;
    }

    public static ProtoBytes fromUtf8(String text) {
        return new ProtoBytes(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    public final void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        System.arraycopy(this.bytes, sourceOffset, target, targetOffset, numberToCopy);
    }

    /** Continues hash h over length bytes from offset, as hashCode() does over all of them. */
    public final int partialHash(int h, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + this.bytes[i];
        }
        return h;
    }

    @Override
    public final int hashCode() {
        int h = this.hash;
        if (h == 0) {
            int size = size();
            h = partialHash(size, 0, size);
            if (h == 0) {
                h = 1;
            }
            this.hash = h;
        }
        return h;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ProtoBytes && java.util.Arrays.equals(this.bytes, ((ProtoBytes) other).bytes);
    }
}
