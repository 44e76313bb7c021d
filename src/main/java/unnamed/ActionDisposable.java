/*
 * A disposable that runs its action once, on the first dispose; an error of the action goes to
 * the stream error hooks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ActionDisposable implements Disposable {
    private final AtomicReference action;

    public ActionDisposable(ErrorHandler action) {
        this.action = new AtomicReference(action);
    }

    @Override
    public final void dispose() {
        ErrorHandler value = (ErrorHandler) this.action.getAndSet(null);
        if (value != null) {
            try {
                value.run();
            } catch (Throwable e) {
                ErrorUtil.throwIfFatal(e);
                RxHooks.onError(e);
            }
        }
    }
}
