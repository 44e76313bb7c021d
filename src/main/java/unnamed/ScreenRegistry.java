/*
 * The screens the app has registered by id: with its flag on, the screen interaction logger swaps
 * a screen for the registered one of the same id, and names a parent screen by the registered id.
 * The host program supplies it (a provider of the logger).
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

public interface ScreenRegistry {
    /** The registered screen of that id, or null. */
    InteractionLoggingScreen findById(String id);
}
