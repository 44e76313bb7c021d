/*
 * A future callback made of handlers: a success goes to onSuccess, a failure to onFailure, or to
 * onCancel when the future was cancelled and there is one.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.CancellationException;
import java.util.function.Consumer;

public final class HandlerCallback implements FutureCallback {
    private final Consumer onSuccess;
    private final Consumer onCancel;
    private final Consumer onFailure;

    public HandlerCallback(Consumer onSuccess, Consumer onCancel, Consumer onFailure) {
        this.onSuccess = onSuccess;
        this.onCancel = onCancel;
        this.onFailure = onFailure;
    }

    @Override
    public void onSuccess(Object result) {
        this.onSuccess.accept(result);
    }

    @Override
    public void onFailure(Throwable error) {
        if (error instanceof CancellationException && this.onCancel != null) {
            this.onCancel.accept(error);
        } else {
            this.onFailure.accept(error);
        }
    }
}
