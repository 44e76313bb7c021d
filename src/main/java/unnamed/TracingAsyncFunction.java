/*
 * An async step that runs under the trace element it was built with: a TracedAsyncFunction under
 * the name ActionExecutor gives it.
 */
package unnamed;

public final class TracingAsyncFunction extends TracedAsyncFunction {
    public TracingAsyncFunction(Object trace, com.google.common.util.concurrent.AsyncFunction function) {
        super(trace, function);
    }
}
