/*
 * Logs an element's interaction of a given type (3 a tap, 2 and 65 the other types callers use)
 * on the screen it receives, through the screen interaction logger's store.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import java.util.function.Consumer;

public final class IndexedEventTask implements Consumer {
    public final ScreenInteractionLogger logger;
    public final int type;
    public final VisualElementContainer visualElement;
    public final EventContext eventContext;
    public final LoggingTask loggingScope;

    public IndexedEventTask(ScreenInteractionLogger logger, int type, VisualElementContainer visualElement,
            EventContext eventContext, LoggingTask loggingScope) {
        this.logger = logger;
        this.type = type;
        this.visualElement = visualElement;
        this.eventContext = eventContext;
        this.loggingScope = loggingScope;
    }

    @Override
    public final void accept(Object object) {
        this.logger.experimentStore.logTypedInteraction((InteractionLoggingScreen) object, this.type,
                this.visualElement.getVeProto(), this.eventContext, this.loggingScope);
    }
}
