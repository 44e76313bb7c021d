package unnamed;

/**
 * A stream of the reactive-stream runtime that hands the values and errors of {@link #source} to
 * the observer as tasks on {@link #host}, in the order they came. {@link #bufferSize} is only
 * checked by the caller.
 */
public final class ObserveOnStream extends RxObservable {
    public final RxObservable source;
    public final HostContext host;
    public final int bufferSize;

    public ObserveOnStream(RxObservable source, HostContext host, int bufferSize) {
        this.source = source;
        this.host = host;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void e(Object observer) {
        RxEmitter downstream = (RxEmitter) observer;
        HostContext host = this.host;
        this.source.i(new RxEmitter() {
            @Override
            public void b(Object value) {
                host.schedule(() -> downstream.b(value));
            }

            @Override
            public void a(Throwable error) {
                host.schedule(() -> downstream.a(error));
            }
        });
    }
}
