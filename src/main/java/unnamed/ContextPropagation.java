/*
 * Hands the caller's trace context on to tasks run elsewhere: wrap is Tracing.wrap. STAMP is read
 * only so that the class is initialized first.
 */
package unnamed;

public final class ContextPropagation {
    public static final long STAMP = 0L;

    private ContextPropagation() {
    }

    public static Runnable wrap(Runnable task) {
        return Tracing.wrap(task);
    }
}
