/*
 * The component's factory of the player's StreamConfig: its flag reader from flagsProvider.
 */
package unnamed;

public final class ConfigFactory implements Factory {
    private final ComponentProvider flagsProvider;

    public ConfigFactory(ComponentProvider flagsProvider) {
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final StreamConfig get() {
        return new StreamConfig((FlagReader) this.flagsProvider.get());
    }
}
