package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A resource of the reactive-stream runtime whose disposal runs an action, once. */
public final class bvcv extends AtomicReference implements RxDisposable {
    public bvcv(bvdm action) {
        super(action);
    }

    @Override
    public final void dispose() {
        bvdm action = (bvdm) getAndSet(null);
        if (action != null) {
            action.run();
        }
    }

    @Override
    public final boolean dD() {
        return get() == null;
    }
}
