/*
 * Provides the active playback controller of the registry (null while there is none); the
 * scheduler's single-session poll reads it. (The first commit cast to PlayerHolder, which in the
 * tree is the queue controller interface.)
 */
package unnamed;

import javax.inject.Provider;

public final class ActiveControllerProvider implements Provider {
    public final PlaybackControllerRegistry registry;

    public ActiveControllerProvider(PlaybackControllerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public Object get() {
        return registry.activeController;
    }
}
