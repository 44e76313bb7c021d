/*
 * A future callback made of separate handlers: onSuccess hands the value to the success handler,
 * onFailure the throwable to the failure handler, and a cancellation goes to the cancel handler
 * when one is given (otherwise to the failure handler). The handlers are of the app's callback
 * kinds: a Consumer or Consumer2 for values, a ThrowableConsumer or Consumer for failures, a
 * Runnable for cancellation; a null handler ignores what it would get.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.CancellationException;
import java.util.function.Consumer;

public final class CallbackWrapper implements FutureCallback {
    private final Object onSuccess;
    private final Object onCancel;
    private final Object onFailure;

    public CallbackWrapper(Object onSuccess) {
        this(onSuccess, null, null);
    }

    public CallbackWrapper(Object onSuccess, Object onCancel, Object onFailure) {
        this.onSuccess = onSuccess;
        this.onCancel = onCancel;
        this.onFailure = onFailure;
    }

    @Override
    public final void onSuccess(Object result) {
        Object handler = this.onSuccess;
        if (handler instanceof Consumer) {
            ((Consumer) handler).accept(result);
        } else if (handler instanceof Consumer2) {
            ((Consumer2) handler).accept(result);
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        if (t instanceof CancellationException && this.onCancel instanceof Runnable) {
            ((Runnable) this.onCancel).run();
            return;
        }
        Object handler = this.onFailure;
        if (handler instanceof ThrowableConsumer) {
            ((ThrowableConsumer) handler).accept(t);
        } else if (handler instanceof Consumer) {
            ((Consumer) handler).accept(t);
        }
    }
}
