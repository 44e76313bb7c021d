/*
 * The TaskWrappers helper under the name the ad slots call it by: wrap makes a task run under the
 * trace that was current where it was wrapped.
 */
package unnamed;

public final class TraceWrapper {
    private TraceWrapper() {
    }

    public static Runnable wrap(Runnable task) {
        return TaskWrappers.wrap(task);
    }
}
