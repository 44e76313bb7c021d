/*
 * Provides the one ActivePlayerConfig it is bound to, so each command handler reads the same
 * active player's response source.
 */
package unnamed;

public final class ActivePlayerConfigFactory implements Provider2 {
    private final ActivePlayerConfig config;

    public ActivePlayerConfigFactory(ActivePlayerConfig config) {
        this.config = config;
    }

    @Override
    public final ActivePlayerConfig get() {
        return this.config;
    }
}
