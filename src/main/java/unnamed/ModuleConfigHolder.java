/*
 * A provider of the watch player's module config and config source, whose two inner providers
 * WatchPlayerFactory reads; what it builds itself no file shows.
 */
package unnamed;

public abstract class ModuleConfigHolder implements ComponentProvider {
    public final ComponentProvider moduleProvider;
    public final ComponentProvider configProvider;

    protected ModuleConfigHolder(ComponentProvider moduleProvider, ComponentProvider configProvider) {
        this.moduleProvider = moduleProvider;
        this.configProvider = configProvider;
    }
}
