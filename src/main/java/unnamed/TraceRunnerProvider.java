/*
 * Factory that fetches the tracer from its supplier on each get call and wraps it in a new
 * TraceRunnerImpl.
 */
package unnamed;

public final class TraceRunnerProvider implements Factory {
    private final ComponentProvider tracerSupplier;

    public TraceRunnerProvider(ComponentProvider tracerSupplier) {
        this.tracerSupplier = tracerSupplier;
    }

    @Override
    public final Object get() {
        AccountTracker tracer = (AccountTracker) this.tracerSupplier.get();
        return new TraceRunnerImpl(tracer);
    }
}
