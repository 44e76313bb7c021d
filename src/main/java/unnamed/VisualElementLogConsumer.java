/*
 * Consumer that logs an interaction event for one container on the screen it receives. The
 * container's proto is read each time accept runs, not when the consumer is built, so later
 * changes to the container show up in the log. The event data and logging task are fixed at
 * construction and go unchanged to the logger's experiment store.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import java.util.function.Consumer;

public final class VisualElementLogConsumer implements Consumer {
    public final ScreenInteractionLogger screenInteractionLogger;
    public final VisualElementContainer visualElementContainer;
    public final EventContext eventType;
    public final LoggingTask loggingScope;

    public VisualElementLogConsumer(
            ScreenInteractionLogger screenInteractionLogger,
            VisualElementContainer visualElementContainer,
            EventContext eventType,
            LoggingTask loggingScope) {
        this.screenInteractionLogger = screenInteractionLogger;
        this.visualElementContainer = visualElementContainer;
        this.eventType = eventType;
        this.loggingScope = loggingScope;
    }

    @Override
    public final void accept(Object object) {
        ScreenInteractionLogger logger = screenInteractionLogger;
        VisualElementContainer container = visualElementContainer;
        InteractionLoggingScreen inner = (InteractionLoggingScreen) object;
        // The proto is fetched now, so two accept calls can log different protos if the container
        // changed between them.
        VisualElementProto visualElementProto = container.getVeProto();
        EventContext event = eventType;
        LoggingTask scope = loggingScope;
        // Argument order is screen, proto, event, task, the same order the store uses for its
        // other log calls here.
        logger.experimentStore.logInteraction(inner, visualElementProto, event, scope);
    }
}
