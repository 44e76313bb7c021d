/*
 * Wraps the required executor in a SerialExecutor; a null executor makes Objects.requireNonNull
 * throw during construction.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class PrefetchHelper {
    public PrefetchHelper(Executor executor) {
        new HashMap<>();
        new HashMap<>();
        ImmutableArrayList empty = ImmutableSizedList.b;
        ListenableFuture emptyFuture = CompletedFuture.a;
        new SerialExecutor(Objects.requireNonNull(executor));
    }
}
