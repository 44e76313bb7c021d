/*
 * The alternate executor bundle of the offline orchestration (OfflineOrchestrationComponent.altExecutors).
 */
package unnamed;

public final class AltExecutorBundle extends ExecutorBundle {
    public AltExecutorBundle(ListeningExecutor primary, ListeningExecutor secondary) {
        super(primary, secondary);
    }
}
