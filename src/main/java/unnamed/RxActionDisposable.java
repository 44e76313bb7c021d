package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A resource of the reactive-stream runtime whose disposal runs an action, once. */
public final class RxActionDisposable extends AtomicReference implements RxDisposable {
    public RxActionDisposable(RxAction action) {
        super(action);
    }

    @Override
    public final void dispose() {
        RxAction action = (RxAction) getAndSet(null);
        if (action != null) {
            action.run();
        }
    }

    @Override
    public final boolean dD() {
        return get() == null;
    }
}
