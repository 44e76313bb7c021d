/*
 * A command result that completes in place of the errors its predicate accepts: the source's
 * completion goes on, an error the predicate tests true for becomes a completion, and any other
 * error (or one the predicate throws) goes on as an error.
 */
package unnamed;

public final class FilteredResult implements CommandResult {
    public final CommandResult source;
    public final Predicate2 predicate;

    public FilteredResult(CommandResult source, Predicate2 predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final void subscribe(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        this.source.subscribe(new StreamObserver() {
            @Override
            public void onSubscribe(RxDisposable subscription) {
                downstream.onSubscribe(subscription);
            }

            @Override
            public void onNext(Object item) {
            }

            @Override
            public void onError(Throwable error) {
                boolean complete;
                try {
                    complete = predicate.test(error);
                } catch (Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    downstream.onError(e);
                    return;
                }
                if (complete) {
                    downstream.onComplete();
                } else {
                    downstream.onError(error);
                }
            }

            @Override
            public void onComplete() {
                downstream.onComplete();
            }
        });
    }
}
