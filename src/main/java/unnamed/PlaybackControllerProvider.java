/*
 * Supplies player controls, preferring an instance held in an optional over the fallback
 * provider's DefaultPlayerControls.
 */
package unnamed;

import java.util.Optional;

public final class PlaybackControllerProvider implements Factory {
    private final ComponentProvider optionalProvider;
    private final ComponentProvider fallbackProvider;

    public PlaybackControllerProvider(ComponentProvider optionalProvider, ComponentProvider fallbackProvider) {
        this.optionalProvider = optionalProvider;
        this.fallbackProvider = fallbackProvider;
    }

    @Override
    public final Object get() {
        Optional optional = (Optional) ((OptionalProvider) optionalProvider).instance;
        // The fallback is obtained on every call, even when the optional already holds a value,
        // because orElse takes its argument eagerly.
        DefaultPlayerControls controller = (DefaultPlayerControls) fallbackProvider.get();
        PlayerControls resolved = (PlayerControls) optional.orElse(controller);
        // A null result throws NullPointerException instead of being returned.
        if (resolved == null) {
            throw new NullPointerException();
        }
        return resolved;
    }
}
