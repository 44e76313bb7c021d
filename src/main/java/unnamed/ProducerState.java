/*
 * The model of the watch state: currentState is the state it holds now and updates the stream of
 * its changes, each value the new state. WatchFoldController starts from currentState and follows
 * updates. The producer sources (ObservableSourceProvider, MediaStateSubscriber) read the same
 * changes as source, the name their lines give it, in the stream form they subscribe to: each
 * change of updates goes to the observer's onNext and an error to its onError.
 */
package unnamed;

public final class ProducerState {
    public final WatchState currentState;
    public final RxObservable updates;
    public final ConfigStream source;

    public ProducerState(WatchState currentState, RxObservable updates) {
        this.currentState = currentState;
        this.updates = updates;
        this.source = new ConfigStream() {
            @Override
            public void subscribeActual(Object observer) {
                StreamObserver downstream = (StreamObserver) observer;
                downstream.onSubscribe(new FlagDisposable(null));
                updates.i(new RxEmitter() {
                    @Override
                    public void b(Object value) {
                        downstream.onNext(value);
                    }

                    @Override
                    public void a(Throwable error) {
                        downstream.onError(error);
                    }
                });
            }
        };
    }
}
