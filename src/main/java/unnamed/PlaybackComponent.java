/*
 * The component of one playback that PlaybackComponentFactory2 builds on each get: the config the
 * playback is started with, the player's state store, the event dispatcher and the two sets its
 * providers give, in that order.
 */
package unnamed;

import java.util.Set;

public final class PlaybackComponent {
    public final PlaybackConfig config;
    public final PlayerStateStore stateStore;
    public final AdEventDispatcher dispatcher;
    public final Set firstSet;
    public final Set secondSet;

    public PlaybackComponent(PlaybackConfig config, PlayerStateStore stateStore, AdEventDispatcher dispatcher, Set firstSet, Set secondSet) {
        this.config = config;
        this.stateStore = stateStore;
        this.dispatcher = dispatcher;
        this.firstSet = firstSet;
        this.secondSet = secondSet;
    }
}
