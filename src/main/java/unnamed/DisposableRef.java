/*
 * A stream observer made of three handlers, and the handle that ends its subscription: it holds
 * the upstream subscription (DISPOSED once it is ended). onNext hands each item to the item
 * handler; a handler failure ends the subscription and goes to the error handler. After an error
 * or completion nothing more is handed on. The handlers are of the app's callback kinds: a
 * Consumer, Consumer2, Scheduler2, EventConsumer or ThrowableConsumer for items and errors, an RxAction
 * (such as a CompletionAction) or Runnable for completion; a null handler ignores what it would
 * get (an error without handler goes to RxHooks.onError).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public class DisposableRef extends AtomicReference implements StreamObserver, SubscriptionHandle, Disposable {
    private final Object onNext;
    private final Object onError;
    private final Object onComplete;

    public DisposableRef(Object onNext, Object onError, Object onComplete) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    /** The same, with the item handler given as a lambda (a Scheduler2). */
    public DisposableRef(Scheduler2 onNext, Object onError, Object onComplete) {
        this((Object) onNext, onError, onComplete);
    }

    @Override
    public void onSubscribe(RxDisposable subscription) {
        if (!compareAndSet(null, subscription)) {
            subscription.dispose();
        }
    }

    @Override
    public void onNext(Object item) {
        if (dD()) {
            return;
        }
        try {
            deliver(this.onNext, item);
        } catch (Throwable t) {
            dispose();
            if (this.onError == null) {
                RxHooks.onError(t);
                return;
            }
            try {
                deliver(this.onError, t);
            } catch (Throwable t2) {
                RxHooks.onError(t2);
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        if (dD() || this.onError == null) {
            lazySet(RxDisposableHelper.DISPOSED);
            RxHooks.onError(error);
            return;
        }
        lazySet(RxDisposableHelper.DISPOSED);
        try {
            deliver(this.onError, error);
        } catch (Throwable t) {
            RxHooks.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (dD()) {
            return;
        }
        lazySet(RxDisposableHelper.DISPOSED);
        try {
            Object action = this.onComplete;
            if (action instanceof RxAction) {
                ((RxAction) action).run();
            } else if (action instanceof Runnable) {
                ((Runnable) action).run();
            }
        } catch (Throwable t) {
            RxHooks.onError(t);
        }
    }

    @Override
    public void dispose() {
        RxDisposableHelper.b(this);
    }

    @Override
    public boolean dD() {
        return get() == RxDisposableHelper.DISPOSED;
    }

    /** Hands value to a handler of one of the app's consumer kinds. */
    static void deliver(Object handler, Object value) {
        if (handler instanceof Consumer) {
            ((Consumer) handler).accept(value);
        } else if (handler instanceof Consumer2) {
            ((Consumer2) handler).accept(value);
        } else if (handler instanceof Scheduler2) {
            ((Scheduler2) handler).accept(value);
        } else if (handler instanceof EventConsumer) {
            ((EventConsumer) handler).accept(value);
        } else if (handler instanceof ThrowableConsumer) {
            ((ThrowableConsumer) handler).accept(value);
        }
    }
}
