/*
 * The observer of a SubscribeSource: passes everything on to downstream and runs action once,
 * after the error or completion, or when downstream disposes its subscription first.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SubscribeSourceObserver implements StreamObserver {
    public final StreamObserver downstream;
    public final CompletionAction action;
    private final AtomicBoolean ran = new AtomicBoolean();

    public SubscribeSourceObserver(StreamObserver downstream, CompletionAction action) {
        this.downstream = downstream;
        this.action = action;
    }

    @Override
    public void onSubscribe(RxDisposable subscription) {
        this.downstream.onSubscribe(new FlagDisposable(() -> {
            subscription.dispose();
            runAction();
        }));
    }

    @Override
    public void onNext(Object item) {
        this.downstream.onNext(item);
    }

    @Override
    public void onError(Throwable error) {
        this.downstream.onError(error);
        runAction();
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
        runAction();
    }

    private void runAction() {
        if (this.ran.compareAndSet(false, true)) {
            try {
                this.action.run();
            } catch (Throwable e) {
                ErrorChecks.throwIfFatal(e);
                RxHooks.onError(e);
            }
        }
    }
}
