/*
 * The screens the screen interaction logger has logged, by the key of the page they belong to:
 * put stores a screen under its key, get reads it, remove drops every key that holds the screen.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ScreenStore {
    private final Map<ScreenKey, InteractionLoggingScreen> screens = new ConcurrentHashMap<>();

    public InteractionLoggingScreen get(ScreenKey key) {
        return key == null ? null : this.screens.get(key);
    }

    public void put(ScreenKey key, InteractionLoggingScreen screen) {
        this.screens.put(key, screen);
    }

    public void remove(InteractionLoggingScreen screen) {
        this.screens.values().removeIf(stored -> stored == screen);
    }
}
