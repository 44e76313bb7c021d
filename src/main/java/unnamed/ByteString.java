package unnamed;

/**
 * An immutable sequence of bytes, as proto messages hold them. EMPTY is the shared empty value;
 * LiteralByteString holds the bytes of a non-empty one.
 */
public abstract class ByteString {
    public static final ByteString EMPTY = new LiteralByteString(ByteArrays.EMPTY);

    public abstract int size();

    /** Copies numberToCopy bytes starting at sourceOffset into target at targetOffset. */
    public abstract void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy);

    /**
     * Checks that start..end lies within 0..size and returns its length; throws
     * IndexOutOfBoundsException otherwise.
     */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }
}
