/*
 * Consumer that logs visibility of one container on the screen it receives, through the logger's
 * experiment store. The container's proto is read each time accept runs, and the logging task
 * comes from construction. Unlike the event and interaction consumers, it passes no event data.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import java.util.function.Consumer;

public final class VisibilityLogConsumer implements Consumer {
    public final ScreenInteractionLogger logger;
    public final VisualElementContainer visualElement;
    public final LoggingTask loggingScope;

    public VisibilityLogConsumer(
            ScreenInteractionLogger logger,
            VisualElementContainer visualElement,
            LoggingTask loggingScope) {
        this.logger = logger;
        this.visualElement = visualElement;
        this.loggingScope = loggingScope;
    }

    @Override
    public final void accept(Object object) {
        ScreenInteractionLogger logger1 = logger;
        VisualElementContainer container = visualElement;
        InteractionLoggingScreen screen = (InteractionLoggingScreen) object;
        // Read at accept time, so the logged proto reflects the container as it is now.
        VisualElementProto proto = container.getVeProto();
        LoggingTask scope = loggingScope;
        ScreenEventLogger experimentStore = logger1.experimentStore;
        experimentStore.logVisibility(screen, proto, scope);
    }
}
