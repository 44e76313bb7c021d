/*
 * Wraps a supplier or runnable in tracing. Tags are joined with dots and combined with the
 * category into one name. The work then runs inside a new root trace named "ttr_" plus that name,
 * begun through the AccountTracker, when the thread has no trace; otherwise it runs inside a child
 * span named "tts_" plus that name. The handle is closed whether the work returns or throws.
 * traceCall and traceRun first set aside an ErrorTraceImpl that is the thread's current trace, and
 * put it back in a finally block once the work is done.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.base.Joiner;
import com.google.common.base.Supplier;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class TraceRunnerImpl implements TraceRunner {
    /**
     * A null tag makes appendTo throw NullPointerException, since this Joiner is built without
     * null handling; tags "a" and "b" join to "a.b".
     */
    private static final Joiner DOT_JOINER = Joiner.on(".");
    private final AccountTracker tracer;

    public TraceRunnerImpl(AccountTracker tracer) {
        this.tracer = tracer;
    }

    private final Object traceSupplier(Supplier operation, String category, String... tags) {
        Iterator it = Arrays.asList(tags).iterator();
        StringBuilder sb = new StringBuilder();
        try {
            // Appending to a StringBuilder does not throw IOException, so the checked exception is
            // turned into an AssertionError.
            DOT_JOINER.appendTo((Appendable) sb, it);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        String builder = sb.toString();
        // 46 is the '.' separator.
        String concat = StringOutlines.concatWith(builder, (byte) 46, category);
        Trace currentTrace = ((TraceState) Traces.threadState.get()).trace;
        Object result;
        // No trace, or the EMPTY marker, means there is no enclosing trace, so a new root trace is
        // begun; any other trace gets a child span instead.
        if (currentTrace == null || currentTrace == Traces.EMPTY) {
            AccountTracker accountTracker = this.tracer;
            String concat2 = "ttr_".concat(concat);
            TraceContext traceCategory = TraceCategories.DEFAULT;
            traceCategory.getClass();
            SpanHandle activeTrace = accountTracker.beginTrace(39, concat2, traceCategory);
            // If the supplier throws, the trace is closed and the original exception rethrown,
            // with any failure from close attached as suppressed so it does not hide the
            // supplier's exception. On success, close runs once after the try.
            try {
                Supplier handler = operation;
                result = handler.get();
            } catch (Throwable th) {
                try {
                    activeTrace.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            activeTrace.close();
            return result;
        }
        // Inside an existing trace only a child span is opened, so the work is timed as part of
        // that trace.
        SpanHandle span = Tracers.beginSpan(40, "tts_".concat(concat), TraceCategories.DEFAULT, true);
        try {
            Supplier handler = operation;
            result = handler.get();
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        span.close();
        return result;
    }

    /**
     * Same flow as traceSupplier, for work without a result, with the two cases checked in the
     * reverse order.
     */
    private final void traceRunnable(Runnable runnable, String category, String... tags) {
        String name;
        StringBuilder sb = new StringBuilder();
        try {
            DOT_JOINER.appendTo((Appendable) sb, Arrays.asList(tags).iterator());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // 46 is the '.' separator.
        name = StringOutlines.concatWith(sb.toString(), (byte) 46, category);
        Trace currentTrace = ((TraceState) Traces.threadState.get()).trace;
        if (currentTrace != null && currentTrace != Traces.EMPTY) {
            SpanHandle span = Tracers.beginSpan(42, "tts_".concat(name), TraceCategories.DEFAULT, true);
            try {
                runnable.run();
            } catch (Throwable th) {
                try {
                    span.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            span.close();
            return;
        }
        AccountTracker accountTracker = this.tracer;
        String concat = "ttr_".concat(name);
        TraceContext traceCategory = TraceCategories.DEFAULT;
        traceCategory.getClass();
        SpanHandle activeTrace = accountTracker.beginTrace(41, concat, traceCategory);
        try {
            runnable.run();
        } catch (Throwable th) {
            try {
                activeTrace.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        activeTrace.close();
    }

    // Detaches a current error trace so the call is traced on its own; callers put it back afterwards.
    private static final Trace suspendErrorTrace() {
        TraceStateHolder threadState = Traces.threadState;
        // Only an ErrorTraceImpl is set aside; any other trace, or none, leaves the thread state
        // alone and returns null, which tells callers there is nothing to restore.
        boolean hasErrorTrace = ((TraceState) threadState.get()).trace instanceof ErrorTraceImpl;
        Trace errorTrace = null;
        if (hasErrorTrace) {
            ((LogBuilder) ((LogBuilder) PrimesLoggerHolder.singletonLogger.newLogEntry()).withInjectedLogSite("com/google/android/libraries/youtube/common/tracing/YoutubeTikTokTracerImpl", "maybeCleanUpErrorTrace", 72, "YoutubeTikTokTracerImpl.java")).log("Temporarily overriding an ErrorTrace");
            TraceState threadTraceState = (TraceState) threadState.get();
            // The mode passed to setTrace depends on whether this state has a parent. Its return
            // value is what traceCall and traceRun later pass back, and the restore makes the same
            // parent check.
            if (threadTraceState.parent != null) {
                errorTrace = Tracing.setTrace(threadTraceState, null, 2);
            } else {
                errorTrace = Tracing.setTrace(threadTraceState, null, 4);
            }
        }
        return errorTrace;
    }

    @Override
    public final Object traceCall(Supplier operation, String category, String... tags) {
        // A null result means nothing was set aside, so the call runs without the restoring
        // try/finally.
        Trace errorTrace = suspendErrorTrace();
        if (errorTrace == null) {
            return traceSupplier(operation, category, tags);
        }
        try {
            return traceSupplier(operation, category, tags);
        } finally {
            // The restore runs even when the work throws, and it re-reads the thread state and its
            // parent as they are after the work.
            TraceState threadTraceState = (TraceState) Traces.threadState.get();
            if (threadTraceState.parent != null) {
                Tracing.setTrace(threadTraceState, errorTrace, 2);
            } else {
                Tracing.setTrace(threadTraceState, errorTrace, 4);
            }
        }
    }

    @Override
    public final void traceRun(Runnable operation, String category, String... tags) {
        // Same suspend-and-restore around traceRunnable that traceCall does around traceSupplier.
        Trace errorTrace = suspendErrorTrace();
        if (errorTrace == null) {
            traceRunnable(operation, category, tags);
            return;
        }
        try {
            traceRunnable(operation, category, tags);
        } finally {
            TraceState threadTraceState = (TraceState) Traces.threadState.get();
            if (threadTraceState.parent != null) {
                Tracing.setTrace(threadTraceState, errorTrace, 2);
            } else {
                Tracing.setTrace(threadTraceState, errorTrace, 4);
            }
        }
    }
}
