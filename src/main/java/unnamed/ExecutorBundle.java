/*
 * A pair of executors the offline orchestration runs on: primary and secondary. OrchestrationWorker
 * picks its run and retry executors from the main and the alternate bundle.
 */
package unnamed;

public class ExecutorBundle {
    public final ListeningExecutor primary;
    public final ListeningExecutor secondary;

    public ExecutorBundle(ListeningExecutor primary, ListeningExecutor secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
