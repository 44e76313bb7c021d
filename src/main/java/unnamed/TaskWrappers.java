/*
 * Wraps tasks handed to executors so that they run under the trace that was current on the
 * thread that wrapped them; the running thread's own trace is put back afterwards.
 */
package unnamed;

public final class TaskWrappers {
    private TaskWrappers() {
    }

    public static Runnable wrap(Runnable task) {
        Trace trace = ((TraceState) Tracer.STATE.get()).trace;
        return () -> {
            TraceState state = (TraceState) Tracer.STATE.get();
            Trace saved = state.trace;
            state.trace = trace;
            try {
                task.run();
            } finally {
                state.trace = saved;
            }
        };
    }

    public static Runnable toRunnable(Runnable task) {
        return wrap(task);
    }
}
