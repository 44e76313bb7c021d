/*
 * A stream of the reactive-stream runtime that runs side actions on the values and the error of
 * its source before handing them on, as RxObservableDoOnEach does, for callbacks given as plain consumers.
 */
package unnamed;

public final class DoOnEachSource extends RxObservable {
    public final RxObservableDoOnEach stream;

    public DoOnEachSource(RxObservable source, Scheduler2 onNext, Scheduler2 onError, CompletionAction onComplete) {
        this.stream = new RxObservableDoOnEach(source, onNext::accept, onError::accept, onComplete);
    }

    @Override
    public final void e(Object observer) {
        this.stream.e(observer);
    }
}
