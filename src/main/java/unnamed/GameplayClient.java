/*
 * The experiments client of mini apps (games and other pages shown in a MiniAppWebBridge): the
 * bridge reads its interaction gap, timeout and activity tracking flags from its flag store.
 */
package unnamed;

public final class GameplayClient extends ExperimentsClient {
    public GameplayClient(ExperimentFlagStore flagStore) {
        super(flagStore);
    }
}
