/*
 * Hands on what its stream signals and runs the action once, after the error or completion or
 * when the subscription is ended. An action that fails goes to RxHooks.onError.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ActionSubscriber implements StreamObserver, RxDisposable {
    public final StreamObserver downstream;
    public final CompletionAction action;
    private final AtomicBoolean ran = new AtomicBoolean();
    private RxDisposable upstream;

    public ActionSubscriber(StreamObserver downstream, CompletionAction action) {
        this.downstream = downstream;
        this.action = action;
    }

    @Override
    public void onSubscribe(RxDisposable subscription) {
        this.upstream = subscription;
        this.downstream.onSubscribe(this);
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

    @Override
    public void dispose() {
        this.upstream.dispose();
        runAction();
    }

    @Override
    public boolean dD() {
        return this.upstream.dD();
    }

    private void runAction() {
        if (this.ran.compareAndSet(false, true)) {
            try {
                this.action.run();
            } catch (Throwable error) {
                FatalErrors.throwIfFatal(error);
                RxHooks.onError(error);
            }
        }
    }
}
