/*
 * A command result that runs its action when subscribed: complete once the action returns, failed
 * with what it throws.
 */
package unnamed;

public final class ActionCompletable implements CommandResult {
    public final CompletionAction action;

    public ActionCompletable(CompletionAction action) {
        this.action = action;
    }

    @Override
    public final void subscribe(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        FlagDisposable disposable = new FlagDisposable(null);
        downstream.onSubscribe(disposable);
        if (disposable.dD()) {
            return;
        }
        try {
            this.action.run();
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            if (!disposable.dD()) {
                downstream.onError(e);
            }
            return;
        }
        if (!disposable.dD()) {
            downstream.onComplete();
        }
    }
}
