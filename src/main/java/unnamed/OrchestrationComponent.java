/*
 * What the Elements orchestration shares with its users: schedulers supplies the SchedulerSet and
 * executors the ExecutorSet they run their work on.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class OrchestrationComponent {
    public final Supplier schedulers;
    public final Supplier executors;

    public OrchestrationComponent(Supplier schedulers, Supplier executors) {
        this.schedulers = schedulers;
        this.executors = executors;
    }
}
