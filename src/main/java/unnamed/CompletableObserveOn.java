/*
 * A completable whose completion and error reach the observer as tasks on scheduler, through an
 * ObserveOnObserver.
 */
package unnamed;

public final class CompletableObserveOn implements SourceObservable {
    public final SourceObservable source;
    public final HostContext scheduler;

    public CompletableObserveOn(SourceObservable source, HostContext scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribe(Object observer) {
        this.source.subscribe(new ObserveOnObserver((StreamObserver) observer, this.scheduler));
    }
}
