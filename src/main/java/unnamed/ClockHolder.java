/*
 * A binding of the player's clock module: the provider of the player flags and the provider of the
 * bandwidth listener that the media request factories read (RequestFactoryFactory,
 * InnertubeMediaRequestFactory). The player and its playback coordinator are built with one
 * (PlayerDependencies.clockProvider, timeProvider, clockSource) without reading it. Not final: the
 * request factories take it by casting their flags binding.
 */
package unnamed;

public class ClockHolder {
    public final ComponentProvider flagsProvider;
    public final ComponentProvider listenerProvider;

    public ClockHolder(ComponentProvider flagsProvider, ComponentProvider listenerProvider) {
        this.flagsProvider = flagsProvider;
        this.listenerProvider = listenerProvider;
    }
}
