/*
 * The resource a subscription holds for a DisposeAction: disposing it runs the action, once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableWrapper extends AtomicReference implements RxDisposable {
    public DisposableWrapper(DisposeAction action) {
        super(action);
    }

    @Override
    public final void dispose() {
        DisposeAction action = (DisposeAction) getAndSet(null);
        if (action != null) {
            action.dispose();
        }
    }

    @Override
    public final boolean dD() {
        return get() == null;
    }
}
