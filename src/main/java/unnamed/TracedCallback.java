package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/**
 * A future callback bound to the trace it was made in: the callback runs in that trace, whatever
 * thread completes the future.
 */
public final class TracedCallback implements FutureCallback {
    public final Object trace;
    public final FutureCallback callback;

    public TracedCallback(Object trace, FutureCallback callback) {
        this.trace = trace;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        Object previous = Traces.currentContext.get();
        Traces.currentContext.set(this.trace instanceof Trace ? new TraceContext((Trace) this.trace) : this.trace);
        try {
            this.callback.onSuccess(result);
        } finally {
            Traces.currentContext.set(previous);
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        Object previous = Traces.currentContext.get();
        Traces.currentContext.set(this.trace instanceof Trace ? new TraceContext((Trace) this.trace) : this.trace);
        try {
            this.callback.onFailure(error);
        } finally {
            Traces.currentContext.set(previous);
        }
    }
}
