/*
 * Consumer decorator: each accept runs the delegate inside a span named by the source context's
 * name value followed by this name's value, so "Feed" and ".load" give "Feed.load".
 */
package unnamed;

public final class TracingConsumer implements Consumer2 {
    final NamedTraceContext source;
    final TraceName name;
    final Consumer2 delegate;

    public TracingConsumer(NamedTraceContext source, TraceName name, Consumer2 delegate) {
        this.source = source;
        this.name = name;
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object input) {
        NamedTraceContext nh = source;
        // The span is closed whether the delegate returns or throws, and a close failure is added
        // as suppressed to the delegate's exception.
        TraceScope span = Tracers.beginSpan(37, new TraceName(String.valueOf(((NamedTraceContext) nh).name.value).concat(String.valueOf(name.value))).value, TraceCategories.DEFAULT, true);
        try {
            delegate.accept(input);
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        span.close();
    }
}
