package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A subscriber made of three callbacks: values go to the value consumer, an error to the error
 * consumer and completion to the action. It holds its upstream subscription ({@link #d}) and
 * disposes it after an error or completion; a failing callback is routed to the error path.
 */
public class RxLambdaObserver extends AtomicReference implements RxEmitter, RxDisposable, StreamObserver {
    public final Scheduler2 onNext;
    public final Scheduler2 onError;
    public final RxAction onComplete;

    public RxLambdaObserver(Scheduler2 onNext, Scheduler2 onError, RxAction onComplete) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    /** Receives the upstream subscription; a second one is disposed. */
    public final void d(RxDisposable subscription) {
        if (!compareAndSet(null, subscription)) {
            subscription.dispose();
        }
    }

    @Override
    public final void b(Object value) {
        if (dD()) {
            return;
        }
        try {
            onNext.accept(value);
        } catch (Throwable error) {
            RxFatalErrors.a(error);
            ((RxDisposable) get()).dispose();
            a(error);
        }
    }

    @Override
    public final void a(Throwable error) {
        if (dD()) {
            RxStreamHooks.a(error);
            return;
        }
        lazySet(RxDisposableHelper.DISPOSED);
        try {
            onError.accept(error);
        } catch (Throwable inner) {
            RxFatalErrors.a(inner);
            inner.addSuppressed(error);
            RxStreamHooks.a(inner);
        }
    }

    /** Completion: runs the action once. */
    public final void c() {
        if (dD()) {
            return;
        }
        lazySet(RxDisposableHelper.DISPOSED);
        try {
            onComplete.run();
        } catch (Throwable error) {
            RxFatalErrors.a(error);
            RxStreamHooks.a(error);
        }
    }

    /** The same subscriber to a stream of the runtime's other observer form (StreamObserver). */
    @Override
    public final void onSubscribe(RxDisposable subscription) {
        d(subscription);
    }

    @Override
    public final void onNext(Object item) {
        b(item);
    }

    @Override
    public final void onError(Throwable error) {
        a(error);
    }

    @Override
    public final void onComplete() {
        c();
    }

    @Override
    public final void dispose() {
        RxDisposableHelper.b(this);
    }

    @Override
    public final boolean dD() {
        return get() == RxDisposableHelper.DISPOSED;
    }
}
