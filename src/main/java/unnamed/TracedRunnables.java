/*
 * The TaskWrappers helper under the name the ads, network and logging code calls it by: wrap makes
 * a task run under the trace that was current where it was wrapped.
 */
package unnamed;

public final class TracedRunnables {
    private TracedRunnables() {
    }

    public static Runnable wrap(Runnable task) {
        return TaskWrappers.wrap(task);
    }
}
