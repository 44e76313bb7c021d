/*
 * Makes the RecyclerRenderer of a component section (ComponentHosts.attachComponents): it keeps
 * what the items are rendered with (the elements factory, its Elements config, the shared loggers,
 * the interaction logger, the converter and renderer options, the logger factory and the entity
 * processor and watch endpoint providers) and hands itself to each renderer it creates.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import javax.inject.Provider;

public final class RecyclerRendererFactory {
    public final ComponentContext elementsFactory;
    public final ElementsConfig elementsConfig;
    public final SharedHotLoggers sharedHotLoggers;
    public final InteractionLogger interactionLogger;
    public final ConverterOptions converterOptions;
    public final ItemLoggerFactory loggerFactory;
    public final Provider entityProcessors;
    public final Provider watchEndpointProvider;
    public final RendererOptions options;

    public RecyclerRendererFactory(ComponentContext elementsFactory, ElementsConfig elementsConfig,
            SharedHotLoggers sharedHotLoggers, InteractionLogger interactionLogger,
            ConverterOptions converterOptions, ItemLoggerFactory loggerFactory,
            Provider entityProcessors, Provider watchEndpointProvider, RendererOptions options) {
        this.elementsFactory = elementsFactory;
        this.elementsConfig = elementsConfig;
        this.sharedHotLoggers = sharedHotLoggers;
        this.interactionLogger = interactionLogger;
        this.converterOptions = converterOptions;
        this.loggerFactory = loggerFactory;
        this.entityProcessors = entityProcessors;
        this.watchEndpointProvider = watchEndpointProvider;
        this.options = options;
    }

    /** A renderer of the section for the given RecyclerView, not attached yet. */
    public RecyclerRenderer create(RecyclerView recyclerView, ComponentListSection section) {
        return new RecyclerRenderer(this, section);
    }
}
