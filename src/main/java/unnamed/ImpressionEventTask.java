/*
 * Logs an element's impression on the screen it receives, through the screen interaction
 * logger's store: with the event context (logImpressionEvent) or a command's params
 * (logCommandEventWithParams). The element's proto is read when the task runs.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import java.util.function.Consumer;

public final class ImpressionEventTask implements Consumer {
    public final ScreenInteractionLogger logger;
    public final VisualElementContainer visualElement;
    public final CommandParams params;
    public final EventContext eventContext;
    public final LoggingTask loggingScope;

    public ImpressionEventTask(ScreenInteractionLogger logger, VisualElementContainer visualElement, CommandParams params,
            EventContext eventContext, LoggingTask loggingScope) {
        this.logger = logger;
        this.visualElement = visualElement;
        this.params = params;
        this.eventContext = eventContext;
        this.loggingScope = loggingScope;
    }

    @Override
    public final void accept(Object object) {
        this.logger.experimentStore.logImpression((InteractionLoggingScreen) object, this.visualElement.getVeProto(),
                this.params, this.eventContext, this.loggingScope);
    }
}
