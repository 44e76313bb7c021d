/*
 * Creates a StatsTagHolder for each get call. Each call reads the player config and experiments
 * sources, then returns a new holder whose tags both start as "-".
 */
package unnamed;

public final class StatsTagHolderFactory implements Factory {
    private final Provider2 playerConfigProvider;
    private final Provider2 playerExperimentsProvider;

    public StatsTagHolderFactory(Provider2 playerConfigProvider, Provider2 playerExperimentsProvider) {
        this.playerConfigProvider = playerConfigProvider;
        this.playerExperimentsProvider = playerExperimentsProvider;
    }

    @Override
    public final Object get() {
        PlayerConfigSource playerConfig = (PlayerConfigSource) this.playerConfigProvider.get();
        PlayerConfigSource playerExperiments = (PlayerConfigSource) this.playerExperimentsProvider.get();
        return new StatsTagHolder();
    }
}
