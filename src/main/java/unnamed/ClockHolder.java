/*
 * A binding of the player's clock module: the provider of the player flags and the provider of the
 * bandwidth listener that the media request factories read (RequestFactoryFactory,
 * InnertubeMediaRequestFactory). get gives the listener the requests report to: the bound one when
 * the flags' listenerEnabled is set, else BandwidthListener.NO_OP (the listener binding unread), as
 * the request factories inline it. The player and its playback coordinator are built with one
 * (PlayerDependencies.clockProvider, timeProvider, clockSource) without reading it. Not final: the
 * request factories take it by casting their flags binding.
 */
package unnamed;

public class ClockHolder implements Factory {
    public final ComponentProvider flagsProvider;
    public final ComponentProvider listenerProvider;

    public ClockHolder(ComponentProvider flagsProvider, ComponentProvider listenerProvider) {
        this.flagsProvider = flagsProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public BandwidthListener get() {
        BandwidthListener listener = ((PlayerFlags2) this.flagsProvider.get()).listenerEnabled ? (BandwidthListener) this.listenerProvider.get() : BandwidthListener.NO_OP;
        listener.getClass();
        return listener;
    }
}
