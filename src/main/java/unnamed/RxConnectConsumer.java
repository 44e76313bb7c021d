package unnamed;

/**
 * Keeps the handle that a connectable stream's connect hands it, in {@link #a}.
 */
public final class RxConnectConsumer implements Scheduler2 {
    public RxDisposable a;

    @Override
    public final void accept(Object value) {
        this.a = (RxDisposable) value;
    }
}
