package unnamed;

import android.content.Intent;

/**
 * Traces one activity's callbacks. Lifecycle sections run in the activity's trace
 * ({@link #currentTrace}), which start-side sections leave on the thread and teardown sections
 * take off again. {@link #pendingTrace} is the trace a finish was asked under: the teardown
 * callbacks that follow adopt it. {@link #clearTrace} is set by window and input events, whose
 * work is their own: the next start-side callback drops the current trace. {@link #savedTrace}
 * holds the thread's trace while onPostResume runs in the activity's, and {@link #resumed} is true
 * from a start-side callback until onPostResume.
 */
public final class ActivityTracer {
    public final FragmentActivity activity;
    /** What the activity's entry points are looked up from. */
    public final Object componentSource;
    public ContextElement pendingTrace;
    public ContextElement currentTrace;
    public ContextElement savedTrace;
    public boolean clearTrace;
    public boolean resumed;
    /** The thread's trace from before the activity's trace was put on it. */
    private ContextElement threadTrace;
    private boolean attached;
    private boolean lifecycleOpen;

    public ActivityTracer(FragmentActivity activity, Object componentSource) {
        this.activity = activity;
        this.componentSource = componentSource;
    }

    /** Before a window or input event: the trace carried so far is dropped at the next start. */
    public final void prepareEvent() {
        this.clearTrace = true;
    }

    /**
     * Before a start-side callback: the activity takes the thread's trace when it has none, and
     * the callback's lifecycle section opens in it.
     */
    public final void prepareLifecycle() {
        this.resumed = true;
        if (this.currentTrace == null) {
            this.currentTrace = (ContextElement) ((TraceState) Tracing.threadState.get()).trace;
        }
        openLifecycle();
    }

    /** Takes over the trace the starting work left on intent, if any. */
    public final void traceIntent(Intent intent) {
        ContextElement trace = IntentTracker.take(intent);
        if (trace != null) {
            this.currentTrace = trace;
        }
    }

    /** Opens a traced span in the activity's trace; closing the scope ends it. */
    public final TraceCloseable beginSpan(String name, TraceContext context) {
        Tracing.setTracing(true);
        return Tracing::endTrace;
    }

    /** The span of onCreatePanelMenu. */
    public final TraceScope beginMenuSpan() {
        return beginSpan("onCreatePanelMenu", null);
    }

    /**
     * Opens the finish span, and keeps the trace the finish is asked under as the pending trace
     * until the returned CreateSpans' pending part is released.
     */
    public final TraceScope beginFinish() {
        final ContextElement finishTrace = (ContextElement) ((TraceState) Tracing.threadState.get()).trace;
        this.pendingTrace = finishTrace;
        TraceCloseable scope = beginSpan("finish", null);
        final class PendingFinish implements TraceCloseable, Releasable {
            @Override
            public void release() {
                if (ActivityTracer.this.pendingTrace == finishTrace) {
                    ActivityTracer.this.pendingTrace = null;
                }
            }

            @Override
            public void close() {
                release();
            }
        }
        return new CreateSpans(scope, new PendingFinish());
    }

    /**
     * Opens the lifecycle section name in the activity's trace, unless prepareLifecycle already
     * opened this callback's section.
     */
    public final void beginLifecycle(String name, TraceContext context) {
        openLifecycle();
    }

    /** Closes the open lifecycle section, if any. */
    public final void endLifecycle() {
        if (this.lifecycleOpen) {
            this.lifecycleOpen = false;
            Tracing.endTrace();
        }
    }

    /** Puts the activity's trace on the thread and opens a traced section, once per callback. */
    private void openLifecycle() {
        if (this.lifecycleOpen) {
            return;
        }
        TraceState record = (TraceState) Tracing.threadState.get();
        if (!this.attached) {
            this.threadTrace = (ContextElement) record.trace;
            this.attached = true;
        }
        Tracing.setTrace(record, this.currentTrace, record.parent != null ? 2 : 4);
        Tracing.setTracing(true);
        this.lifecycleOpen = true;
    }

    /** Takes the activity's trace off the thread, putting back the thread's own. */
    public final void detachTrace() {
        if (this.attached) {
            TraceState record = (TraceState) Tracing.threadState.get();
            Tracing.setTrace(record, this.threadTrace, record.parent != null ? 2 : 4);
            this.threadTrace = null;
            this.attached = false;
        }
    }
}
