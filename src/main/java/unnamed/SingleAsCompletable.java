/*
 * A single value source taken as a completable: the observer is told onComplete when source gives
 * its value (the value itself is dropped), or onError when source fails.
 */
package unnamed;

public final class SingleAsCompletable implements SourceObservable {
    public final SourceObservable source;

    public SingleAsCompletable(SourceObservable source) {
        this.source = source;
    }

    @Override
    public final void subscribe(Object observer) {
        this.source.subscribe(new SingleAsCompletableObserver((StreamObserver) observer));
    }
}
