package unnamed;

import android.content.Intent;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Carries the trace of the work that starts an activity over to the started activity: the intent
 * gets an id, and the trace is kept under that id until the started activity takes it or the
 * fallback drops it.
 */
public final class IntentTracker {
    private static final String EXTRA_TRACE_ID = "trace_id";
    private static final Map traces = new ConcurrentHashMap();

    private IntentTracker() {
    }

    /** task, made to run in the trace current now. */
    public static Runnable wrap(Runnable task) {
        return Tracing.wrap(task);
    }

    /** Tags intent with the trace this thread works in now, when there is one. */
    public static void attach(Intent intent) {
        ContextElement trace = (ContextElement) ((TraceState) Tracing.threadState.get()).trace;
        if (trace == null) {
            return;
        }
        String id = UUID.randomUUID().toString();
        intent.putExtra(EXTRA_TRACE_ID, id);
        traces.put(id, trace);
    }

    /** Tags intent like attach, and returns it with its id for the fallback. */
    public static TrackedIntent track(Intent intent) {
        attach(intent);
        return new TrackedIntent(intent, intent.getStringExtra(EXTRA_TRACE_ID));
    }

    /** The trace kept for intent, taken out; null when none is kept. */
    public static ContextElement take(Intent intent) {
        String id = intent.getStringExtra(EXTRA_TRACE_ID);
        return id == null ? null : (ContextElement) traces.remove(id);
    }

    /** Drops the trace kept for trackedIntent, if the started activity has not taken it. */
    public static void release(TrackedIntent trackedIntent) {
        if (trackedIntent.traceId != null) {
            traces.remove(trackedIntent.traceId);
        }
    }
}
