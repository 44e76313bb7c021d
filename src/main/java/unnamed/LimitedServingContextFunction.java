/*
 * Asks a ResourceLoader for its serving context limited by the stored OptionalInt and returns it
 * as a ImmutableByteString value. A non-empty array is copied before wrapping, so the result never shares the
 * loader's array.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.common.base.Function;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.OptionalInt;

public final class LimitedServingContextFunction implements Function {
    /**
     * Must hold a value: getAsInt throws NoSuchElementException on an empty OptionalInt, and that
     * happens on every apply, not at construction.
     */
    public final OptionalInt limit;

    public LimitedServingContextFunction(OptionalInt limit) {
        this.limit = limit;
    }

    @Override
    public final Object apply(Object obj) {
        byte[] bytes = ((ResourceLoader) obj).getLimitedServingContext(this.limit.getAsInt());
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
                // For example, a 4-byte result is copied into a new 4-byte array and only that
                // copy is wrapped.
                System.arraycopy(bytes, 0, copy, 0, length);
                result = new ArrayBackedByteString(copy);
            }
            return result;
        } catch (InvalidProtocolBufferException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
        }
    }
}
