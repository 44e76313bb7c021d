/*
 * Holds the inputs for ElementsRecyclerHelper and passes them, unchanged, into each helper that
 * createHelper builds, together with the caller's RecyclerView and HelperConfig. There are two
 * ways in. The first constructor builds its own ElementsConfig from the context's ElementsFactory
 * and takes the button handler from an ImpressionSource. The second constructor accepts a ready
 * config, a ButtonHandler and a MountState as given.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Builds ElementsRecyclerHelper instances that share one config, one ViewSettings and one set of
 * providers.
 */
public final class ElementsViewFactory implements ViewFactory {
    private final ComponentContext context;
    private final ButtonHandler dataProvider;
    private final ElementsConfig conversionContext;
    private final ViewSettings layoutSettings;
    private final TaskResult viewConfig;
    private final ElementsHolder elementsFactory;
    private final javax.inject.Provider viewProvider;
    private final javax.inject.Provider elementProvider;
    /**
     * Not final: only the second constructor sets it, so helpers from the first constructor
     * receive null.
     */
    private MountState mountState;

    public ElementsViewFactory(ComponentContext context, Settings settings, ImpressionSource impressionSource, TaskResult viewConfig, ElementsHolder elementsFactory, javax.inject.Provider viewProvider, javax.inject.Provider elementProvider) {
        int version = Constants.version;
        ElementsFactory factory = context.factory;
        ElementsConfigBuilder elementsConfigBuilder = ElementsConfig.builder(new ElementsFactoryProvider(factory));
        ElementsConfigBuilderImpl builderImpl = (ElementsConfigBuilderImpl) elementsConfigBuilder;
        // legacyVisible is switched off and bit 0 of flags is set on the builder before build, so
        // the config built below carries both settings.
        builderImpl.legacyVisible = false;
        builderImpl.flags |= 1;
        ImmutableArrayListBuilder pool = elementsConfigBuilder.pool;
        // The codec set is created from the pool's a and b after the flags are set and before
        // build, so it becomes part of the built config.
        builderImpl.codecSet = CodecSetImpl.create(pool.a, pool.b, pool);
        ElementsConfig elementsConfig = elementsConfigBuilder.build();
        this.context = context;
        // getButtonHandler is called once, here; every helper this factory creates receives that
        // same handler object.
        this.dataProvider = impressionSource.getButtonHandler();
        // This must stay above the ViewSettings line, which reads this field rather than the local
        // elementsConfig; putting that line first would pass null.
        this.conversionContext = elementsConfig;
        // ViewSettings is derived once here; every helper this factory creates shares it.
        this.layoutSettings = new ViewSettings(conversionContext, settings);
        this.viewConfig = viewConfig;
        this.elementsFactory = elementsFactory;
        this.viewProvider = viewProvider;
        this.elementProvider = elementProvider;
    }

    /**
     * Copies each stored field into a local and passes them, with the given RecyclerView and
     * HelperConfig, to the helper constructor. Nothing is cached per RecyclerView, so two calls
     * with the same view yield two distinct helpers sharing the same inputs.
     */
    public final ElementsRecyclerHelper createHelper(RecyclerView recyclerView, HelperConfig helperConfig) {
        ComponentContext context = this.context;
        ButtonHandler dataProvider = this.dataProvider;
        ElementsConfig conversionContext = this.conversionContext;
        TaskResult viewConfig = this.viewConfig;
        ElementsHolder elementsFactory = this.elementsFactory;
        javax.inject.Provider viewProvider = this.viewProvider;
        javax.inject.Provider elementProvider = this.elementProvider;
        // Each call returns a new helper; mountState may be null, depending on the constructor
        // used.
        return new ElementsRecyclerHelper(layoutSettings, recyclerView, helperConfig, context, dataProvider, conversionContext, viewConfig, elementsFactory, viewProvider, elementProvider, mountState);
    }

    /**
     * Unlike the first constructor, this one applies no builder flags or codec set, so the given
     * config must already carry whatever the helpers need.
     */
    public ElementsViewFactory(ComponentContext context, ElementsConfig elementsConfig, Settings settings, ButtonHandler dataProvider, TaskResult viewConfig, ElementsHolder elementsFactory, javax.inject.Provider viewProvider, javax.inject.Provider elementProvider, MountState mountState) {
        int version = Constants.version;
        this.context = context;
        this.dataProvider = dataProvider;
        this.conversionContext = elementsConfig;
        // conversionContext here is the field assigned just above from elementsConfig, so that
        // assignment has to come first.
        this.layoutSettings = new ViewSettings(conversionContext, settings);
        this.viewConfig = viewConfig;
        this.elementsFactory = elementsFactory;
        this.viewProvider = viewProvider;
        this.elementProvider = elementProvider;
        this.mountState = mountState;
    }
}
