/*
 * Reads the serving context bytes from a ResourceLoader and returns them as a bcox value. A
 * non-empty array is copied before wrapping, so later changes to the loader's array do not reach
 * the result, and a 3-byte array yields a new 3-byte copy. A null array from the loader throws
 * NullPointerException when its length is read.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.common.base.Function;

public final class ServingContextFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        byte[] bytes = ((ResourceLoader) obj).getServingContext();
        bcox byteString = bcox.d;
        int length = bytes.length;
        try {
            if (false) {
                throw (bcra) null;
            }
            // Wraps a copy of the bytes, or the shared empty value when there are none.
            bcox result;
            if (length == 0) {
                result = bcox.d;
            } else {
                bcox.t(0, length, length);
                byte[] copy = new byte[length];
                System.arraycopy(bytes, 0, copy, 0, length);
                result = new bcov(copy);
            }
            return result;
        } catch (bcra e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
        }
    }
}
