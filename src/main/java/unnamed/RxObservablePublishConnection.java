package unnamed;

/**
 * One connection of a published stream ({@link RxObservablePublish}): it takes the source's values and hands them
 * to the observers subscribed to the published stream, until it is disposed.
 */
public final class RxObservablePublishConnection extends RxPublishSubject implements RxDisposable {
    private volatile boolean disposed;

    @Override
    public final void b(Object value) {
        if (!disposed) {
            super.b(value);
        }
    }

    @Override
    public final void a(Throwable error) {
        if (!disposed) {
            super.a(error);
        }
    }

    @Override
    public final void dispose() {
        disposed = true;
        observers.clear();
    }

    @Override
    public final boolean dD() {
        return disposed;
    }
}
