/*
 * Runs each operation directly with no tracing, ignoring category and tags; results and exceptions
 * pass straight through.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class DirectTraceRunner implements TraceRunner {
    @Override
    public final Object traceCall(Supplier operation, String category, String... tags) {
        return operation.get();
    }

    @Override
    public final void traceRun(Runnable operation, String category, String... tags) {
        operation.run();
    }
}
