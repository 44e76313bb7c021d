/*
 * The schedulers of the Elements orchestration: one for I/O work and one for the main thread.
 */
package unnamed;

public final class SchedulerSet {
    public final HostContext ioScheduler;
    public final HostContext mainScheduler;

    public SchedulerSet(HostContext ioScheduler, HostContext mainScheduler) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }
}
