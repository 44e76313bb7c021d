/*
 * Run on the screen interaction logger's executor when a stored screen is replaced by another: the old one is logged as hidden
 * (the store's visibility event of the screen).
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

public final class ScreenReplaceTask implements Runnable {
    public final ScreenInteractionLogger logger;
    public final InteractionLoggingScreen screen;
    public final LoggingTask loggingScope;

    public ScreenReplaceTask(ScreenInteractionLogger logger, InteractionLoggingScreen screen, LoggingTask loggingScope) {
        this.logger = logger;
        this.screen = screen;
        this.loggingScope = loggingScope;
    }

    @Override
    public final void run() {
        this.logger.experimentStore.logVisibilityEvent(this.logger.resolveScreen(this.screen),
                VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_HIDDEN, this.loggingScope);
    }
}
