/*
 * Passes on an item of its upstream only when the item's key (what keySelector gives for it) is
 * not equal to the key of the item before it; the first item always passes. With
 * Functions.identity the items themselves are compared.
 */
package unnamed;

import java.util.Objects;

public final class DistinctOperator extends Source {
    public final ObservableSink upstream;
    public final Function2 keySelector;

    public DistinctOperator(ObservableSink upstream, Function2 keySelector) {
        this.upstream = upstream;
        this.keySelector = keySelector;
    }

    @Override
    public final void k(Object observer) {
        this.upstream.subscribe(new DistinctObserver((StreamObserver) observer, this.keySelector));
    }

    public static final class DistinctObserver implements StreamObserver {
        private final StreamObserver downstream;
        private final Function2 keySelector;
        private boolean hasKey;
        private Object lastKey;

        public DistinctObserver(StreamObserver downstream, Function2 keySelector) {
            this.downstream = downstream;
            this.keySelector = keySelector;
        }

        @Override
        public void onSubscribe(RxDisposable subscription) {
            this.downstream.onSubscribe(subscription);
        }

        @Override
        public void onNext(Object item) {
            Object key = this.keySelector.apply(item);
            if (this.hasKey && Objects.equals(this.lastKey, key)) {
                return;
            }
            this.hasKey = true;
            this.lastKey = key;
            this.downstream.onNext(item);
        }

        @Override
        public void onError(Throwable error) {
            this.downstream.onError(error);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}
