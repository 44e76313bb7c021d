/*
 * BiConsumer that logs a log-when-destroyed visibility event for the given screen and logging task
 * through the wrapped event logger. The first argument must be an InteractionLoggingScreen and the
 * second a LoggingTask, or the casts throw.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import java.util.function.BiConsumer;

public final class LogWhenDestroyedConsumer implements BiConsumer {
    public final ScreenEventLogger logger;

    public LogWhenDestroyedConsumer(ScreenEventLogger logger) {
        this.logger = logger;
    }

    @Override
    public final void accept(Object one, Object two) {
        ScreenEventLogger eventLogger = logger;
        InteractionLoggingScreen screen = (InteractionLoggingScreen) one;
        LoggingTask task = (LoggingTask) two;
        eventLogger.logVisibilityEvent(screen, VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_DESTROYED, task);
    }
}
