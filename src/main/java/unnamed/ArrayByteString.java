package unnamed;

/**
 * A ByteStringHolder backed by its own byte array; callers pass a copy, so the array is never changed.
 */
public final class ArrayByteString extends ByteStringHolder {
    public final byte[] bytes;

    public ArrayByteString(byte[] bytes) {
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    public final void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        System.arraycopy(this.bytes, sourceOffset, target, targetOffset, numberToCopy);
    }
}
