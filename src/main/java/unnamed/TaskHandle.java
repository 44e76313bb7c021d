/*
 * Holds a scheduler and the pending Disposable of the one task it books.
 */
package unnamed;

public final class TaskHandle {
    public final HostContext scheduler;
    public Disposable scheduledTask;

    public TaskHandle(HostContext scheduler) {
        this.scheduler = scheduler;
    }
}
