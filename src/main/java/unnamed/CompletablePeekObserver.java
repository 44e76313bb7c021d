package unnamed;

/**
 * The observer through which a {@link CompletablePeek} watches its source: it runs the completable's callback
 * for each signal, then hands the signal to {@link #b}. A completion callback that throws turns the
 * completion into that error; an error callback that throws is added to the error as suppressed.
 */
public final class CompletablePeekObserver implements StreamObserver {
    public final CompletablePeek a;
    public final StreamObserver b;

    public CompletablePeekObserver(CompletablePeek peek, StreamObserver downstream) {
        this.a = peek;
        this.b = downstream;
    }

    @Override
    public final void onSubscribe(RxDisposable subscription) {
        this.a.b.accept(subscription);
        this.b.onSubscribe(subscription);
    }

    @Override
    public final void onNext(Object item) {
        this.b.onNext(item);
    }

    @Override
    public final void onError(Throwable error) {
        try {
            this.a.c.accept(error);
            this.a.e.run();
        } catch (Throwable t) {
            RxFatalErrors.a(t);
            if (t != error) {
                error.addSuppressed(t);
            }
        }
        this.b.onError(error);
    }

    @Override
    public final void onComplete() {
        try {
            this.a.d.run();
            this.a.e.run();
        } catch (Throwable t) {
            this.b.onError(t);
            return;
        }
        this.b.onComplete();
    }
}
