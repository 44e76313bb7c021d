/*
 * A published stream shared by its observers: the first observer connects it to its source, and
 * when the last one has let go the connection is ended (a later observer connects anew).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SharedSource extends EventStream {
    public final PublishedSource published;
    private int observers;
    private RxDisposable connection;

    public SharedSource(PublishedSource published) {
        this.published = published;
    }

    @Override
    public final void k(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        this.published.subscribe(new StreamObserver() {
            private final AtomicBoolean released = new AtomicBoolean();

            private void releaseOnce() {
                if (released.compareAndSet(false, true)) {
                    SharedSource.this.release();
                }
            }

            @Override
            public void onSubscribe(RxDisposable subscription) {
                downstream.onSubscribe(new FlagDisposable(() -> {
                    subscription.dispose();
                    releaseOnce();
                }));
            }

            @Override
            public void onNext(Object item) {
                downstream.onNext(item);
            }

            @Override
            public void onError(Throwable error) {
                releaseOnce();
                downstream.onError(error);
            }

            @Override
            public void onComplete() {
                releaseOnce();
                downstream.onComplete();
            }
        });
        synchronized (this) {
            if (++this.observers == 1) {
                this.connection = this.published.connect();
            }
        }
    }

    private void release() {
        RxDisposable ended = null;
        synchronized (this) {
            if (--this.observers == 0) {
                ended = this.connection;
                this.connection = null;
            }
        }
        if (ended != null) {
            ended.dispose();
        }
    }
}
