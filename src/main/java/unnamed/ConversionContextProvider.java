/*
 * Builds an ElementComponent from raw bytes on each provide call. provide first wraps the incoming
 * ConversionContext in a builder and rebuilds the codec set on the stored ElementsConfigBuilder.
 * The MountFactory then configures that builder with the built config and this provider's mode. A
 * context that has both an ElementsConfig and useIncrementalMountOnChildren is rejected. The
 * finished context, the data source's bytes, an adapter over the factory's button handler and the
 * extras then go to the component factory.
 */
package unnamed;

public final class ConversionContextProvider implements ElementsProvider {
    public final MountFactory factory;
    public final ElementsConfigBuilder builder;
    public final int mode;
    public final ByteSource dataSource;
    public final DisposableGroup extras;

    public ConversionContextProvider(MountFactory factory, ElementsConfigBuilder builder, int mode, ByteSource dataSource, DisposableGroup extras) {
        this.factory = factory;
        this.builder = builder;
        this.mode = mode;
        this.dataSource = dataSource;
        this.extras = extras;
    }

    @Override
    public final ElementComponent provide(RenderContext renderContext, ConversionContext conversionContext) {
        ConversionContextBuilder contextBuilder = new ConversionContextBuilderImpl(conversionContext);
        ElementsConfigBuilder builder = this.builder;
        ImmutableArrayListBuilder pool = builder.pool;
        ((ElementsConfigBuilderImpl) builder).codecSet = CodecSetImpl.create(pool.a, pool.b, pool);
        MountFactory factory = this.factory;
        int mode = this.mode;
        ElementsConfigBuilder builder2 = this.builder;
        factory.configure(contextBuilder, builder2.build(), mode, factory.mountState);
        ConversionContext builtContext = contextBuilder.build();
        ConversionContextImpl viewState = (ConversionContextImpl) builtContext;
        // Only the two values together are rejected; a context with just one of them passes on to
        // the component factory.
        if (viewState.elementsConfig != null && viewState.useIncrementalMountOnChildren) {
            throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
        }
        DisposableGroup extras = this.extras;
        ByteSource dataSource = this.dataSource;
        // The lock check runs before any of the factory's component or data fields are read.
        factory.lock.check();
        ComponentContext componentFactory = factory.componentFactory;
        ButtonHandler dataProvider = factory.dataProvider;
        DataSourceAdapter adapter = new DataSourceAdapter(dataProvider);
        return componentFactory.factory.createFromBytes(renderContext, builtContext, dataSource.getBytes(), adapter, extras);
    }
}
