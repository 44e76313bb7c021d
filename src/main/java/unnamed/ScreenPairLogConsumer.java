/*
 * Consumer that, for the screen it receives, first logs a change between a child container and its
 * parent and then tracks the child container under that screen. Both containers must be
 * ImpressionEvent objects, since their protos are read straight from that type's field. The logging
 * task fixed at construction is used for both calls.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import java.util.Optional;

import java.util.function.Consumer;

public final class ScreenPairLogConsumer implements Consumer {
    public final ScreenInteractionLogger logger;
    public final VisualElementContainer visualElement;
    public final VisualElementContainer parent;
    public final LoggingTask loggingScope;

    public ScreenPairLogConsumer(ScreenInteractionLogger logger, VisualElementContainer visualElement, VisualElementContainer parent, LoggingTask loggingScope) {
        this.logger = logger;
        this.visualElement = visualElement;
        this.parent = parent;
        this.loggingScope = loggingScope;
    }

    @Override
    public final void accept(Object object) {
        VisualElementContainer parentContainer = parent;
        // The cast throws ClassCastException for any other container type; the proto comes from
        // the field, not from getVeProto.
        ImpressionEvent parentParams = (ImpressionEvent) parentContainer;
        VisualElementProto parentProto = parentParams.proto;

        VisualElementContainer container = visualElement;
        ImpressionEvent params = (ImpressionEvent) container;
        VisualElementProto proto = params.proto;

        ScreenInteractionLogger logger1 = logger;
        ScreenEventLogger experimentStore = logger1.experimentStore;
        InteractionLoggingScreen screen = (InteractionLoggingScreen) object;
        LoggingTask scope = loggingScope;
        // The change is logged before tracking, so the store has the pair before the tracker sees
        // the child.
        experimentStore.logChange(screen, proto, parentProto, scope);

        ElementTracker elementTracker = logger1.elementTracker;
        // Same tracking call as ScreenLogConsumer, with an empty Optional and null.
        elementTracker.trackVisualElement(container, Optional.empty(), null, screen, scope);
    }
}
