/*
 * Thread-safe map from string keys to InteractionLoggingScreen values; reads return an Optional
 * that is empty when the key is absent. Every method locks on the cache itself, so the check and
 * the insert in putScreenIfAbsent are atomic with respect to the other methods.
 */
package unnamed;

import androidx.collection.ArrayMap;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import java.util.Collections;
import java.util.Optional;

import java.util.Map;

public final class InteractionScreenCache {
    private final Map screens;

    public InteractionScreenCache() {
        Map hashMap = new ArrayMap();
        this.screens = Collections.synchronizedMap(hashMap);
    }

    public final synchronized Optional getScreen(String key) {
        InteractionLoggingScreen interactionLoggingScreen = (InteractionLoggingScreen) this.screens.get(key);
        return Optional.ofNullable(interactionLoggingScreen);
    }

    public final void putScreenIfAbsent(String key, InteractionLoggingScreen screen) {
        synchronized (this) {
            // Here the first screen stored for a key wins, whereas putScreen overwrites
            // unconditionally.
            if (this.screens.containsKey(key)) {
                return;
            }
            putScreen(key, screen);
        }
    }

    public final synchronized void putScreen(String key, InteractionLoggingScreen screen) {
        this.screens.put(key, screen);
    }
}
