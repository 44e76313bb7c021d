package unnamed;

/**
 * The shared empty byte array, handed out instead of allocating a new zero-length array.
 */
public final class ByteArrays {
    public static final byte[] EMPTY = new byte[0];
    public static final byte[] empty = EMPTY;
    public static final byte[] EMPTY_BYTE_ARRAY = EMPTY;

    private ByteArrays() {
    }
}
