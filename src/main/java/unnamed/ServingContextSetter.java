/*
 * Reads the serving context from a ResourceLoader, wraps a copy of the bytes as a ImmutableByteString value and
 * stores it in the shared state's resultHolder. It returns null, so callers must read the value
 * from that holder instead.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.common.base.Function;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ServingContextSetter implements Function {
    public final ServingContextState state;

    public ServingContextSetter(ServingContextState state) {
        this.state = state;
    }

    @Override
    public final Object apply(Object obj) {
        byte[] bytes = ((ResourceLoader) obj).getServingContext();
        ImmutableByteString byteString = ImmutableByteString.d;
        int length = bytes.length;
        ImmutableByteString result;
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            // Wraps a copy of the bytes, or the shared empty value when there are none.
            if (length == 0) {
                result = ImmutableByteString.d;
            } else {
                ImmutableByteString.t(0, length, length);
                byte[] copy = new byte[length];
                System.arraycopy(bytes, 0, copy, 0, length);
                result = new ArrayBackedByteString(copy);
            }
        } catch (InvalidProtocolBufferException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
        }
        // Stored only after wrapping succeeds; if an exception escapes above, the holder keeps its
        // previous value.
        this.state.resultHolder.set(result);
        return null;
    }
}
