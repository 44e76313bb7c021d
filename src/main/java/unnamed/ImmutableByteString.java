package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A {@link ByteString} that holds an immutable copy of the bytes it was made from, with the copy,
 * size and text reads its callers use under their short names.
 */
public class ImmutableByteString extends ByteString {
    /** The empty byte string. */
    public static final ImmutableByteString d = new ArrayBackedByteString(new byte[0]);

    private final byte[] bytes;

    ImmutableByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The UTF-8 bytes of {@code text}. */
    public static ImmutableByteString w(String text) {
        return new ImmutableByteString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** {@link ByteString#checkRange}: the length of {@code begin..end}, which must lie within {@code size}. */
    public static int t(int begin, int end, int size) {
        return checkRange(begin, end, size);
    }

    @Override
    public int size() {
        return bytes.length;
    }

    /** The number of bytes. */
    public int d() {
        return size();
    }

    @Override
    public void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        checkRange(sourceOffset, sourceOffset + numberToCopy, bytes.length);
        checkRange(targetOffset, targetOffset + numberToCopy, target.length);
        if (numberToCopy > 0) {
            System.arraycopy(bytes, sourceOffset, target, targetOffset, numberToCopy);
        }
    }

    /** {@link #copyTo}: copies {@code count} bytes from {@code sourceOffset} into {@code target} at {@code targetOffset}. */
    public void l(byte[] target, int sourceOffset, int targetOffset, int count) {
        copyTo(target, sourceOffset, targetOffset, count);
    }

    /** The bytes decoded with {@code charset}. */
    public String j(Charset charset) {
        return bytes.length == 0 ? "" : new String(bytes, charset);
    }

    /** A copy of the bytes. */
    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof ImmutableByteString && Arrays.equals(bytes, ((ImmutableByteString) other).bytes));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
