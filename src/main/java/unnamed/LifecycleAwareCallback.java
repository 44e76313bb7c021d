/*
 * Hands a future's result to onSuccess, or its failure to onFailure, once the lifecycle has
 * reached the given state: at once if it is there already, else when it gets there. A lifecycle
 * destroyed before then drops the result. It runs on the main thread, as the lifecycle's
 * observers do.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.FutureCallback;

public final class LifecycleAwareCallback implements FutureCallback {
    public final Lifecycle.State state;
    public final Lifecycle lifecycle;
    public final Scheduler2 onSuccess;
    public final Scheduler2 onFailure;

    public LifecycleAwareCallback(Lifecycle.State state, Lifecycle lifecycle, Scheduler2 onSuccess, Scheduler2 onFailure) {
        this.state = state;
        this.lifecycle = lifecycle;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final void onSuccess(Object result) {
        deliver(this.onSuccess, result);
    }

    @Override
    public final void onFailure(Throwable error) {
        deliver(this.onFailure, error);
    }

    private void deliver(Scheduler2 consumer, Object value) {
        if (this.lifecycle.getCurrentState().isAtLeast(this.state)) {
            consumer.accept(value);
            return;
        }
        if (this.lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        this.lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    lifecycle.removeObserver(this);
                } else if (lifecycle.getCurrentState().isAtLeast(state)) {
                    lifecycle.removeObserver(this);
                    consumer.accept(value);
                }
            }
        });
    }
}
