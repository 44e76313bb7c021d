/*
 * Rethrows its input, which must be an Exception, as the failure of the async step; it never
 * returns a future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ExceptionRethrower implements AsyncFunction {
    @Override
    public final ListenableFuture apply(Object input) {
        try {
            // Input that is not an Exception causes a ClassCastException, which is rethrown the
            // same way.
            throw (Exception) input;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast does no check at runtime and the throwable leaves unchanged.
        throw (T) thrown;
    }
}
