/*
 * Builds the interaction logging screen for an endpoint under a given parent logger.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

public interface ScreenProvider {
    InteractionLoggingScreen createScreen(InteractionLogger parentLogger, PlayerConfigMessage config);
}
