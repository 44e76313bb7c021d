/*
 * Binds a future callback to a trace element: while the callback runs, element is the calling
 * thread's current trace element, and the element before it is put back afterwards.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

public final class ContextBinding implements FutureCallback {
    private final ContextElement element;
    private final FutureCallback callback;

    public ContextBinding(ContextElement element, FutureCallback callback) {
        this.element = element;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        ContextSnapshot snapshot = (ContextSnapshot) ContextSource.current.get();
        ContextElement previous = snapshot.element;
        snapshot.element = this.element;
        try {
            this.callback.onSuccess(result);
        } finally {
            snapshot.element = previous;
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        ContextSnapshot snapshot = (ContextSnapshot) ContextSource.current.get();
        ContextElement previous = snapshot.element;
        snapshot.element = this.element;
        try {
            this.callback.onFailure(t);
        } finally {
            snapshot.element = previous;
        }
    }
}
