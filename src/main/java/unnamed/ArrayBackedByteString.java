package unnamed;

/**
 * The role of the library's LiteralByteString: a {@link ImmutableByteString} over the array it is given,
 * which its callers read back as {@code a}.
 */
public final class ArrayBackedByteString extends ImmutableByteString {
    /** The bytes of this string; not copied, so the caller hands over an array of its own. */
    public final byte[] a;

    public ArrayBackedByteString(byte[] bytes) {
        super(bytes);
        this.a = bytes;
    }
}
