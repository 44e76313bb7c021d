/*
 * Hands the completer of the slots' future to the reference the prepare task completes it
 * through (androidx's CallbackToFutureAdapter).
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceCompleter implements CallbackToFutureAdapter.Resolver {
    public final AtomicReference reference;

    public ReferenceCompleter(AtomicReference reference) {
        this.reference = reference;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        this.reference.set(completer);
        return "ad slots";
    }
}
