/*
 * Reads the serving context bytes from a ResourceLoader and returns them as a ImmutableByteString value. A
 * non-empty array is copied before wrapping, so later changes to the loader's array do not reach
 * the result, and a 3-byte array yields a new 3-byte copy. A null array from the loader throws
 * NullPointerException when its length is read.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.common.base.Function;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ServingContextFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        byte[] bytes = ((ResourceLoader) obj).getServingContext();
        ImmutableByteString byteString = ImmutableByteString.d;
        int length = bytes.length;
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            // Wraps a copy of the bytes, or the shared empty value when there are none.
            ImmutableByteString result;
            if (length == 0) {
                result = ImmutableByteString.d;
            } else {
                ImmutableByteString.t(0, length, length);
                byte[] copy = new byte[length];
                System.arraycopy(bytes, 0, copy, 0, length);
                result = new ArrayBackedByteString(copy);
            }
            return result;
        } catch (InvalidProtocolBufferException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
        }
    }
}
