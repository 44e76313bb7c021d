package unnamed;

/**
 * A completable of the reactive-stream runtime that runs callbacks as its source {@link #a} goes
 * through its life: {@link #b} with the subscription, {@link #c} with an error, {@link #d} on
 * completion and {@link #e} after either end; what the source signals is then handed on (through a
 * {@link CompletablePeekObserver}).
 */
public final class CompletablePeek implements CommandResult {
    public final SourceObservable a;
    public final Scheduler2 b;
    public final Scheduler2 c;
    public final RxAction d;
    public final RxAction e;

    public CompletablePeek(SourceObservable source, Scheduler2 onSubscribe, Scheduler2 onError, RxAction onComplete, RxAction onTerminate) {
        this.a = source;
        this.b = onSubscribe;
        this.c = onError;
        this.d = onComplete;
        this.e = onTerminate;
    }

    @Override
    public final void subscribe(Object observer) {
        this.a.subscribe(new CompletablePeekObserver(this, (StreamObserver) observer));
    }
}
