/*
 * Runnable that replaces the logger's pending screen with the one given at construction. A null
 * screen becomes an empty Optional, which has the same effect as clearing it.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import java.util.Optional;

public final class ScreenUpdateTask implements Runnable {
    public final ScreenInteractionLogger screenInteractionLogger;
    public final InteractionLoggingScreen screen;

    public ScreenUpdateTask(ScreenInteractionLogger screenInteractionLogger, InteractionLoggingScreen screen) {
        this.screenInteractionLogger = screenInteractionLogger;
        this.screen = screen;
    }

    @Override
    public final void run() {
        ScreenInteractionLogger logger = screenInteractionLogger;
        // After this runs, LoggerTask and ExecuteScreenLogActionRunnable read this screen as the
        // pending one.
        logger.pendingScreen = Optional.ofNullable(this.screen);
    }
}
