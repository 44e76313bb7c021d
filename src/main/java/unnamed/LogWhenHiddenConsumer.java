/*
 * BiConsumer that logs a log-when-hidden visibility event for the given screen and logging task
 * through the wrapped event logger. It matches the destroyed-event consumer except for the event
 * type it passes.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import java.util.function.BiConsumer;

public final class LogWhenHiddenConsumer implements BiConsumer {
    public final ScreenEventLogger logger;

    public LogWhenHiddenConsumer(ScreenEventLogger logger) {
        this.logger = logger;
    }

    @Override
    public final void accept(Object one, Object two) {
        ScreenEventLogger eventLogger = logger;
        InteractionLoggingScreen screen = (InteractionLoggingScreen) one;
        LoggingTask task = (LoggingTask) two;
        eventLogger.logVisibilityEvent(screen, VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_HIDDEN, task);
    }
}
