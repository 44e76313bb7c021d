package unnamed;

import com.google.android.libraries.youtube.rendering.elements.tracing.ElementsCommandHandlerTraceCreation$TracingCommandExtensionHandler$$ExternalSyntheticLambda0;
import com.google.common.base.Supplier;

/**
 * Runs operations directly without tracing; category and tags are ignored.
 */
public final class DirectTraceRunner implements TraceRunner {
    @Override
    public final Object traceCall(Supplier operation, String category, String... tags) {
        // Only the lambda supplier type is accepted; others fail with ClassCastException.
        return ((ElementsCommandHandlerTraceCreation$TracingCommandExtensionHandler$$ExternalSyntheticLambda0) operation).handler.handle(((ElementsCommandHandlerTraceCreation$TracingCommandExtensionHandler$$ExternalSyntheticLambda0) operation).argument, ((ElementsCommandHandlerTraceCreation$TracingCommandExtensionHandler$$ExternalSyntheticLambda0) operation).context);
    }

    @Override
    public final void traceRun(Runnable operation, String category, String... tags) {
        operation.run();
    }
}
