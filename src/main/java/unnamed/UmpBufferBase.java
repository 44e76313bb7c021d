/*
 * A ByteArraySlice built with a null array, offset zero and length zero.
 */
package unnamed;

public final class UmpBufferBase extends ByteArraySlice {
    protected UmpBufferBase() {
        super(null, 0, 0);
    }
}
