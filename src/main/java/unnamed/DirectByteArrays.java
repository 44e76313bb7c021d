package unnamed;

/**
 * Gives the bytes of a byte string without copying when it holds them in one array (ProtoBytes);
 * other byte strings are copied into a new array.
 */
public final class DirectByteArrays {
    private DirectByteArrays() {
    }

    public static byte[] toByteArray(ByteString bytes) {
        if (bytes instanceof ProtoBytes) {
            return ((ProtoBytes) bytes).bytes;
        }
        byte[] copy = new byte[bytes.size()];
        bytes.copyTo(copy, 0, 0, copy.length);
        return copy;
    }
}
