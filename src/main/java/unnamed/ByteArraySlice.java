/*
 * The base of the UMP buffers: a window on a byte array (the array, where the window starts and
 * its length). UmpBufferBase is built empty (no array, 0, 0); no file reads it.
 */
package unnamed;

public abstract class ByteArraySlice {
    protected final byte[] data;
    protected final int offset;
    protected final int length;

    protected ByteArraySlice(byte[] data, int offset, int length) {
        this.data = data;
        this.offset = offset;
        this.length = length;
    }
}
