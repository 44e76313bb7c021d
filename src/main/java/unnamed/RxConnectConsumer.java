package unnamed;

/**
 * Keeps the handle that a connectable stream's connect hands it, in {@link #a}.
 */
public final class RxConnectConsumer implements bvdr {
    public RxDisposable a;

    @Override
    public final void accept(Object value) {
        this.a = (RxDisposable) value;
    }
}
