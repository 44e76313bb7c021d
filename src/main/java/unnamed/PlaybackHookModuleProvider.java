/*
 * Provides the player's playback hook: the one its component's playbackHookProvider gives, the
 * component taken from the PlayerComponentHolder that holderProvider supplies.
 */
package unnamed;

import javax.inject.Provider;

public final class PlaybackHookModuleProvider implements ComponentProvider {
    public final Provider holderProvider;

    public PlaybackHookModuleProvider(Provider holderProvider) {
        this.holderProvider = holderProvider;
    }

    @Override
    public Object get() {
        return ((MainPlayerComponent) ((PlayerComponentHolder) holderProvider.get()).component).playbackHookProvider.get();
    }
}
