/*
 * What one batch of visibility changes is logged with (ElementsVisibilityLogger.logVisibility):
 * the screen the logger's task runs for, the logging scope (null: none), the logger that attaches
 * elements and logs their interactions, and the one their shown and hidden events go to.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

public final class LoggingRequest {
    public final InteractionLoggingScreen screen;
    public final LoggingScope scope;
    public final InteractionLogger interactionLogger;
    public final InteractionLogger visibilityLogger;

    public LoggingRequest(InteractionLoggingScreen screen, LoggingScope scope, InteractionLogger interactionLogger,
            InteractionLogger visibilityLogger) {
        this.screen = screen;
        this.scope = scope;
        this.interactionLogger = interactionLogger;
        this.visibilityLogger = visibilityLogger;
    }
}
