/*
 * Consumer that logs a tagged event for one container only when the store's shouldLog check passes
 * for the current config and the received screen. The container must be a VisualElementDataHolder.
 * Its proto is read from that type's field and passed to the check inside a one-element array.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import java.util.function.Consumer;

public final class ConditionalScreenLogConsumer implements Consumer {
    public final ScreenInteractionLogger logger;
    public final VisualElementContainer visualElement;
    public final String tag;
    public final LoggingTask loggingScope;

    public ConditionalScreenLogConsumer(ScreenInteractionLogger logger, VisualElementContainer visualElement, String tag, LoggingTask loggingScope) {
        this.logger = logger;
        this.visualElement = visualElement;
        this.tag = tag;
        this.loggingScope = loggingScope;
    }

    @Override
    public final void accept(Object object) {
        ScreenInteractionLogger logger1 = logger;
        ScreenEventLogger experimentStore = logger1.experimentStore;
        InteractionLoggingScreen screen = (InteractionLoggingScreen) object;
        // The config is fetched on every accept, so it reflects the provider's current value.
        ExperimentConfig config = (ExperimentConfig) experimentStore.configProvider.get();

        VisualElementContainer container = visualElement;
        VisualElementProto[] array = new VisualElementProto[1];
        // The logged proto is the one read here; if shouldLog puts another value in array[0], that
        // value is not what gets logged.
        VisualElementProto proto = array[0] = ((ImpressionEvent) container).proto;

        boolean shouldLog = ScreenEventLogger.shouldLog(config, screen, array);
        if (shouldLog) {
            LoggingTask scope = loggingScope;
            experimentStore.logEvent(screen, proto, tag, scope);
        }
    }
}
