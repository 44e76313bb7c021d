/*
 * The component of the Cronet data sources: holds the dependencies their factories are built
 * with (experiments, engine config and supplier, DRM info, error conversion, quality controller,
 * executor, request purpose, clock, media context, timeout experiment and the two dispatchers).
 */
package unnamed;

public final class CronetDataSourceComponent {
    public final ExperimentHolder experimentHolder;
    public final SourceConfig sourceConfig;
    public final ElementsTransformer drmInfo;
    public final EngineSupplier engineSupplier;
    public final ExceptionConverter exceptionConverter;
    public final QualityControllerImpl qualityController;
    public final ComponentProvider executorProvider;
    public final PurposeResolver purposeResolver;
    public final Clock3 clock;
    public final CacheContext cacheContext;
    public final TimeoutExperiment timeoutExperiment;
    public final Dispatcher dispatcher;
    public final Dispatcher defaultDispatcher;

    public CronetDataSourceComponent(ExperimentHolder experimentHolder, SourceConfig sourceConfig, ElementsTransformer drmInfo, EngineSupplier engineSupplier, ExceptionConverter exceptionConverter, QualityControllerImpl qualityController, ComponentProvider executorProvider, PurposeResolver purposeResolver, Clock3 clock, CacheContext cacheContext, TimeoutExperiment timeoutExperiment, Dispatcher dispatcher, Dispatcher defaultDispatcher) {
        this.experimentHolder = experimentHolder;
        this.sourceConfig = sourceConfig;
        this.drmInfo = drmInfo;
        this.engineSupplier = engineSupplier;
        this.exceptionConverter = exceptionConverter;
        this.qualityController = qualityController;
        this.executorProvider = executorProvider;
        this.purposeResolver = purposeResolver;
        this.clock = clock;
        this.cacheContext = cacheContext;
        this.timeoutExperiment = timeoutExperiment;
        this.dispatcher = dispatcher;
        this.defaultDispatcher = defaultDispatcher;
    }
}
