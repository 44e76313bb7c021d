package unnamed;

import android.content.Intent;
import android.os.SystemClock;

/**
 * Traces the lifecycle of one activity. A lifecycle callback opens a span named after it
 * ({@link #beginLifecycleSpan}) and ends it when it returns ({@link #endLifecycleSpan}); window,
 * menu and input callbacks open a plain span ({@link #beginSpan}). Spans belong to the
 * {@link #current} trace; a stopping callback hands its trace on through {@link #pending}, and the
 * next callback takes it up.
 */
public final class ActivityTraceHelper {
    public final FragmentActivity activity;
    /** Where the tracing entry points are looked up: the activity's component holder. */
    public final Object entryPointSource;
    public Trace current;
    public Trace pending;
    /** The trace of the caller of onPostResume, put back once onPostResume is done. */
    public Trace postResumeTrace;
    /** Set when the current trace belongs to an earlier cycle and must not be continued. */
    public boolean stale;
    /** True from the start of a resume until onPostResume is done. */
    public boolean resuming;
    /** The intent the activity was started with. */
    public Intent intent;
    private Span lifecycleSpan;

    public ActivityTraceHelper(FragmentActivity activity, Object entryPointSource) {
        this.activity = activity;
        this.entryPointSource = entryPointSource;
    }

    /** Starts the trace of a starting callback, unless one is going on already. */
    public void prepare() {
        this.resuming = true;
        if (this.current == null) {
            this.current = new Span(this.activity.getClass().getSimpleName(), null, TraceContextBuilder.EMPTY);
        }
    }

    /** Keeps the intent the activity was started with. */
    public void recordIntent(Intent intent) {
        this.intent = intent;
    }

    /** Drops a stale trace before a window or input span opens. */
    public void prepareSpan() {
        if (this.stale) {
            this.current = null;
            this.stale = false;
        }
    }

    /** Opens a span of the current trace; closing it ends the span. */
    public TraceCloseable beginSpan(String name, TraceContext extras) {
        return new Span(name, this.current, extras == null ? TraceContextBuilder.EMPTY : extras);
    }

    /** Opens the span of onCreatePanelMenu. */
    public TraceCloseable beginPanelSpan() {
        prepareSpan();
        return beginSpan("onCreatePanelMenu", null);
    }

    /** Opens the span of finish, and the span of the time after it, ended later. */
    public TraceCloseable beginFinish() {
        prepareSpan();
        TraceCloseable finish = beginSpan("finish", null);
        return new CreateSpans(finish, new Span("finishing", this.current, TraceContextBuilder.EMPTY));
    }

    /** Opens the span of a lifecycle callback; {@link #endLifecycleSpan} ends it. */
    public void beginLifecycleSpan(String name, TraceContext extras) {
        if (this.current == null) {
            this.current = new Span(this.activity.getClass().getSimpleName(), null, TraceContextBuilder.EMPTY);
        }
        this.lifecycleSpan = new Span(name, this.current, extras);
    }

    /** Ends the span of the running lifecycle callback. */
    public void endLifecycleSpan() {
        Span span = this.lifecycleSpan;
        if (span != null) {
            this.lifecycleSpan = null;
            span.close();
        }
    }

    /** After a stopping callback: the current trace is handed on to the next callback. */
    public void reset() {
        if (this.current != null) {
            this.pending = this.current;
        }
        this.current = null;
        this.stale = false;
    }

    /** One span: its name, the trace it belongs to, its extras and its start and end times. */
    public static final class Span implements ContextElement, TraceCloseable, Releasable {
        public final String name;
        public final Trace parent;
        public final TraceContext extras;
        public final long startMillis = SystemClock.elapsedRealtime();
        public long endMillis = -1L;

        public Span(String name, Trace parent, TraceContext extras) {
            this.name = name;
            this.parent = parent;
            this.extras = extras;
        }

        @Override
        public final void close() {
            if (this.endMillis < 0) {
                this.endMillis = SystemClock.elapsedRealtime();
            }
        }

        @Override
        public final void release() {
            close();
        }
    }
}
