/*
 * What the offline orchestration takes its executors from: mainExecutors supplies the main
 * ExecutorBundle, altExecutors (a ProviderHolder2, set once its binding exists) the alternate one.
 */
package unnamed;

import javax.inject.Provider;

public final class OfflineOrchestrationComponent {
    public final Provider mainExecutors;
    public final Provider altExecutors;

    public OfflineOrchestrationComponent(Provider mainExecutors, Provider altExecutors) {
        this.mainExecutors = mainExecutors;
        this.altExecutors = altExecutors;
    }
}
