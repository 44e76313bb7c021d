/*
 * A stream that hands the items, error and completion of source to its observer as tasks on
 * scheduler, in the order they came (ObserveOnObserver); the subscription handle is handed on at
 * once. bufferSize is kept only: the runtime's observers signal no demand.
 */
package unnamed;

public final class ObserveOnSource extends Source {
    public final Source source;
    public final HostContext scheduler;
    public final int bufferSize;

    public ObserveOnSource(Source source, HostContext scheduler, int bufferSize) {
        this.source = source;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void k(Object observer) {
        this.source.subscribe(new ObserveOnObserver((StreamObserver) observer, this.scheduler));
    }
}
