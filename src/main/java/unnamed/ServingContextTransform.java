package unnamed;

import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ByteString;

/**
 * Turns a loaded resource loader into the serving context it gives, as bytes; a loader without
 * one gives null.
 */
public final class ServingContextTransform implements AsyncFunction {
    @Override
    public final ListenableFuture apply(Object resourceLoader) {
        byte[] servingContext = ((ResourceLoader) resourceLoader).getServingContext();
        return servingContext == null ? ImmediateFuture.NULL : new ImmediateFuture(ByteString.copyFrom(servingContext));
    }
}
