/*
 * A stream over source that logs what passes: each subscription runs the collector's start action
 * and each item is counted by it and written to the debug log before it is handed on.
 */
package unnamed;

import android.util.Log;

public final class LoggingObservable extends Source {
    private static final String TAG = "LoggingObservable";
    public final Source source;
    public final StatsCollector collector;

    public LoggingObservable(Source source, StatsCollector collector) {
        this.source = source;
        this.collector = collector;
    }

    @Override
    public final void k(Object observer) {
        this.collector.onStart();
        StreamObserver downstream = (StreamObserver) observer;
        this.source.subscribe(new StreamObserver() {
            @Override
            public void onSubscribe(RxDisposable subscription) {
                downstream.onSubscribe(subscription);
            }

            @Override
            public void onNext(Object item) {
                collector.onItem();
                Log.d(TAG, "onNext " + item);
                downstream.onNext(item);
            }

            @Override
            public void onError(Throwable error) {
                Log.d(TAG, "onError", error);
                downstream.onError(error);
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "onComplete");
                downstream.onComplete();
            }
        });
    }
}
