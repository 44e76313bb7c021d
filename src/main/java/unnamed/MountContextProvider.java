/*
 * Produces an ElementComponent from the data source's bytes, using a ConversionContext fixed at
 * construction. provide ignores its own conversionContext argument and passes viewContext instead.
 * After the factory's lock check, it hands the bytes, the stored CallbacksWrapperFactory and the
 * extras to the component factory. getBytes is called again on every provide.
 */
package unnamed;

public final class MountContextProvider implements ElementsProvider {
    public final MountFactory factory;
    public final ConversionContext viewContext;
    public final ByteSource dataSource;
    public final CallbacksWrapperFactory layoutSpec;
    public final DisposableGroup extras;

    public MountContextProvider(MountFactory factory, ConversionContext viewContext, ByteSource dataSource, CallbacksWrapperFactory layoutSpec, DisposableGroup extras) {
        this.factory = factory;
        this.viewContext = viewContext;
        this.dataSource = dataSource;
        this.layoutSpec = layoutSpec;
        this.extras = extras;
    }

    @Override
    public final ElementComponent provide(RenderContext renderContext, ConversionContext conversionContext) {
        MountFactory factory = this.factory;
        factory.lock.check();
        return factory.componentFactory.factory.createFromBytes(renderContext, viewContext, dataSource.getBytes(), layoutSpec, extras);
    }
}
