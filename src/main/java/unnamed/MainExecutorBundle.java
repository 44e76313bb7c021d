/*
 * The main executor bundle of the offline orchestration (OfflineOrchestrationComponent.mainExecutors).
 */
package unnamed;

public final class MainExecutorBundle extends ExecutorBundle {
    public MainExecutorBundle(ListeningExecutor primary, ListeningExecutor secondary) {
        super(primary, secondary);
    }
}
