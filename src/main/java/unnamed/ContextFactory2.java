/*
 * Makes the trace span for work that starts where no span is set: a new span on the trace
 * state's clock, started now.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ContextFactory2 {
    private ContextFactory2() {
    }

    public static TraceSpan createSpan(TraceState state) {
        TraceSpan span = new TraceSpan(state.clock);
        span.startTimeMicros = TimeUnit.NANOSECONDS.toMicros(state.clock.nanoTime());
        return span;
    }
}
