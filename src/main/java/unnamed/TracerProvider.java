/*
 * Factory that wraps the tracer from tracerSupplier in a new TracerHandle on each get call.
 */
package unnamed;

public final class TracerProvider implements Factory {
    public final ComponentProvider tracerSupplier;
    public final ComponentProvider optionsSupplier;

    public TracerProvider(ComponentProvider tracerSupplier, ComponentProvider optionsSupplier) {
        this.tracerSupplier = tracerSupplier;
        this.optionsSupplier = optionsSupplier;
    }

    @Override
    public final Object get() {
        AccountTracker tracer = (AccountTracker) this.tracerSupplier.get();
        // optionsSupplier must be a ProvidedHolder whose delegate yields an AccountTracker, or the
        // casts throw ClassCastException.
        ProvidedHolder opth = (ProvidedHolder) this.optionsSupplier;
        AccountTracker options = (AccountTracker) opth.delegate.get();
        return new TracerHandle(tracer);
    }
}
