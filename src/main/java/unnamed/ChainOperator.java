/*
 * A single result passed through a step: the subscription goes to onSubscribe, the value through
 * mapper, and an error or the end run their actions before they go downstream.
 */
package unnamed;

public final class ChainOperator implements SingleResult {
    private final SingleResult source;
    private final StreamConsumer onSubscribe;
    private final Function2 mapper;
    private final CompletionAction onError;
    private final CompletionAction onComplete;

    public ChainOperator(SingleResult source, StreamConsumer onSubscribe, Function2 mapper, CompletionAction onError, CompletionAction onComplete) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.mapper = mapper;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void subscribe(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        this.source.subscribe(new StreamObserver() {
            @Override
            public void onSubscribe(RxDisposable subscription) {
                ChainOperator.this.onSubscribe.accept(subscription);
                downstream.onSubscribe(subscription);
            }

            @Override
            public void onNext(Object item) {
                downstream.onNext(ChainOperator.this.mapper.apply(item));
            }

            @Override
            public void onError(Throwable error) {
                ChainOperator.this.onError.run();
                downstream.onError(error);
            }

            @Override
            public void onComplete() {
                ChainOperator.this.onComplete.run();
                downstream.onComplete();
            }
        });
    }
}
