/*
 * Helpers that open trace spans for a NamedTraceContext. One returns a span or the shared no-op
 * handle for the caller to close. One records an instant, marked span. One opens a span only when
 * a backend bitmask enables the context's flag bit.
 */
package unnamed;

public final class TraceScopes {
    public static ScopedTrace traceIfEnabled(NamedTraceContext traceHandle) {
        // The caller must close the returned handle; when the context is disabled it is the shared
        // NOOP, whose close does nothing.
        return traceHandle.isEnabled() ? Tracers.beginSpan(34, traceHandle.getName().value, TraceCategories.DEFAULT, true) : TraceHandleHolder.NOOP;
    }

    public static void recordTrace(NamedTraceContext context) {
        if (context.isEnabled()) {
            SpanHandle handle = Tracers.beginSpan(33, context.name.value, TraceCategories.DEFAULT, true);
            try {
                // The span is opened and closed right away, so it only marks a point, carrying
                // mark bit 4; if addFlags fails, the span is still closed.
                handle.trace.addFlags(4);
            } catch (Throwable th) {
                try {
                    handle.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            handle.close();
        }
    }

    public static ScopedTrace startNamedTrace(NamedTraceContext traceHandle, TraceName name) {
        int i = Features.loaded;
        Backend backend = BackendHolder.provider;
        if (backend != null) {
            // With no backend, NOOP is returned. flagBit picks one bit of this 64-bit mask, and
            // Java shifts use only its low six bits, so 64 acts like 0. The span name is the
            // context's name value followed by the given name's value, with "null" standing in for
            // a null part.
            long enabledBits = backend.getLong(1077957440);
            NamedTraceContext nh = traceHandle;
            if ((enabledBits & (1L << nh.flagBit)) != 0) {
                return Tracers.beginSpan(35, new TraceName(String.valueOf(nh.name.value).concat(String.valueOf(name.value))).value, TraceCategories.DEFAULT, true);
            }
        }
        return TraceHandleHolder.NOOP;
    }
}
