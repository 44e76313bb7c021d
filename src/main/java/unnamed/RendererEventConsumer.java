/*
 * Consumer that asks the element tracker to track a renderer for one container on the received
 * screen. It turns the optional FvlConfig into two Optionals: criteria and level. For example, a
 * config with level 3 and no criteria gives Optional of FvlCriteria.defaultInstance and Optional
 * of 3. A null config gives two empty Optionals.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import java.util.Optional;

import java.util.function.Consumer;

public final class RendererEventConsumer implements Consumer {
    public final ScreenInteractionLogger logger;
    public final VisualElementContainer visualElement;
    public final FvlConfig renderer;
    public final EventContext eventType;
    public final LoggingTask loggingScope;

    public RendererEventConsumer(ScreenInteractionLogger logger, VisualElementContainer visualElement, FvlConfig renderer, EventContext eventType, LoggingTask loggingScope) {
        this.logger = logger;
        this.visualElement = visualElement;
        this.renderer = renderer;
        this.eventType = eventType;
        this.loggingScope = loggingScope;
    }

    @Override
    public final void accept(Object object) {
        InteractionLoggingScreen screen = (InteractionLoggingScreen) object;
        FvlConfig rendererValue = renderer;
        // This Optional starts as the config itself and is replaced by the criteria Optional only
        // when a config exists; with no config it stays empty.
        Optional nullableOptional = Optional.ofNullable(rendererValue);
        if (nullableOptional.isPresent()) {
            FvlConfig resolvedRenderer = (FvlConfig) nullableOptional.get();
            FvlCriteria data = resolvedRenderer.criteria;
            // Missing criteria fall back to the default instance, so a present config never yields
            // an empty criteria Optional.
            if (data == null) {
                data = FvlCriteria.defaultInstance;
            }
            nullableOptional = Optional.ofNullable(data);
        }
        // The level is read on its own from the same config; it is always present when the config
        // is, because level is a primitive int.
        Optional indexOptional = Optional.ofNullable(rendererValue);
        if (indexOptional.isPresent()) {
            FvlConfig indexedRenderer = (FvlConfig) indexOptional.get();
            int index = indexedRenderer.level;
            indexOptional = Optional.ofNullable(Integer.valueOf(index));
        }
        ScreenInteractionLogger logger1 = logger;
        LoggingTask scope = loggingScope;
        EventContext event = eventType;
        VisualElementContainer container = visualElement;
        // The Optionals are raw types, so the tracker takes them by position: criteria first, then
        // level.
        logger1.elementTracker.trackRenderer(container, nullableOptional, indexOptional, event, screen, scope);
    }
}
