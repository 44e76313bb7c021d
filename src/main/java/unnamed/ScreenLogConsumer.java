/*
 * Consumer that takes a resolved screen and asks the logger's element tracker to track one fixed
 * container under it. It passes no extra data, only an empty Optional and a null argument,
 * together with the logging task captured when the consumer was made. The container and task are
 * fixed at construction, so one instance always tracks the same element.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import java.util.Optional;

import java.util.function.Consumer;

public final class ScreenLogConsumer implements Consumer {
    public final ScreenInteractionLogger screenInteractionLogger;
    public final VisualElementContainer visualElementContainer;
    public final LoggingTask loggingScope;

    public ScreenLogConsumer(
            ScreenInteractionLogger screenInteractionLogger,
            VisualElementContainer visualElementContainer,
            LoggingTask loggingScope) {
        this.screenInteractionLogger = screenInteractionLogger;
        this.visualElementContainer = visualElementContainer;
        this.loggingScope = loggingScope;
    }

    @Override
    public final void accept(Object object) {
        ScreenInteractionLogger logger = screenInteractionLogger;
        ElementTracker elementTracker = logger.elementTracker;
        VisualElementContainer container = visualElementContainer;
        // The argument must be an InteractionLoggingScreen, or the cast throws ClassCastException;
        // LoggerTask passes the screen it has just resolved.
        InteractionLoggingScreen inner = (InteractionLoggingScreen) object;
        LoggingTask task = loggingScope;
        // Empty Optional and null mean this call adds nothing beyond the container, screen and
        // task.
        elementTracker.trackVisualElement(container, Optional.empty(), null, inner, task);
    }
}
