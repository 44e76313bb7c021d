/*
 * Consumer that logs a change between two containers on the received screen through the experiment
 * store. Both protos are read through getVeProto when accept runs. Unlike ScreenPairLogConsumer it
 * accepts any container type and does not track the element afterwards.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import java.util.function.Consumer;

public final class ScreenPairVisibilityConsumer implements Consumer {
    public final ScreenInteractionLogger logger;
    public final VisualElementContainer visualElement;
    public final VisualElementContainer other;
    public final LoggingTask loggingScope;

    public ScreenPairVisibilityConsumer(
            ScreenInteractionLogger logger,
            VisualElementContainer visualElement,
            VisualElementContainer other,
            LoggingTask loggingScope) {
        this.logger = logger;
        this.visualElement = visualElement;
        this.other = other;
        this.loggingScope = loggingScope;
    }

    @Override
    public final void accept(Object object) {
        VisualElementContainer otherContainer = other;
        VisualElementContainer visualContainer = visualElement;
        InteractionLoggingScreen screen = (InteractionLoggingScreen) object;
        VisualElementProto proto = visualContainer.getVeProto();
        VisualElementProto otherProto = otherContainer.getVeProto();
        ScreenInteractionLogger logger1 = logger;
        ScreenEventLogger experimentStore = logger1.experimentStore;
        LoggingTask scope = loggingScope;
        // The visualElement proto goes first and the other proto second; swapping the fields would
        // swap their roles in the logged change.
        experimentStore.logChange(screen, proto, otherProto, scope);
    }
}
