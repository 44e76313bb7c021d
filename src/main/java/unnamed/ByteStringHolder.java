package unnamed;

/**
 * A ByteString under the name the Onesie request preparer gives it: EMPTY is the empty one,
 * ArrayByteString holds the bytes of a non-empty one.
 */
public abstract class ByteStringHolder extends ByteString {
    public static final ByteStringHolder EMPTY = new ArrayByteString(new byte[0]);
}
