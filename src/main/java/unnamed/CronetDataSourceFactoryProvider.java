/*
 * Builds the Cronet data source component by resolving thirteen dependencies from its fourteen
 * stored providers and passing them to a CronetDataSourceComponent. Several fields are not
 * resolved through their own get. Some are cast to ProviderHolder2 and their inner provider is
 * used. One is cast to SourceConfigFactory and taken apart to build a SourceConfig. One is cast to
 * EngineSupplierFactory. Resolution runs top to bottom, and the null checks on the ProviderHolder2
 * holders are interleaved with it. A holder found empty late therefore still leaves the earlier
 * get calls already made before get fails with IllegalStateException.
 */
package unnamed;

import java.util.Optional;

public final class CronetDataSourceFactoryProvider implements Factory {
  /**
   * Each field is read as the concrete type get casts it to, whatever its name suggests. For
   * example, applicationContextProvider supplies the ExperimentHolder and
   * backgroundExecutorProvider is taken apart as a SourceConfigFactory.
   */
  private final ComponentProvider applicationContextProvider;
  private final ComponentProvider backgroundExecutorProvider;
  private final ComponentProvider configContainerProvider;
  private final ComponentProvider drmInfoProvider;
  private final ComponentProvider engineSupplierProvider;
  private final ComponentProvider exceptionConverterProvider;
  private final ComponentProvider expProvider;
  private final ComponentProvider executorProvider;
  private final ComponentProvider purposeResolverProvider;
  private final ComponentProvider maxContentLengthUpboundProviderProvider;
  private final ComponentProvider initTimeoutAsErrorAttributionProvider;
  private final ComponentProvider useInitTimeoutExpProvider;
  private final ComponentProvider useInitialRetryExpProvider;
  private final ComponentProvider defaultDispatcherProvider;

  public CronetDataSourceFactoryProvider(ComponentProvider applicationContextProvider, ComponentProvider backgroundExecutorProvider, ComponentProvider configContainerProvider, ComponentProvider drmInfoProvider, ComponentProvider engineSupplierProvider, ComponentProvider exceptionConverterProvider, ComponentProvider expProvider, ComponentProvider executorProvider, ComponentProvider purposeResolverProvider, ComponentProvider maxContentLengthUpboundProviderProvider, ComponentProvider initTimeoutAsErrorAttributionProvider, ComponentProvider useInitTimeoutExpProvider, ComponentProvider useInitialRetryExpProvider, ComponentProvider defaultDispatcherProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.configContainerProvider = configContainerProvider;
    this.drmInfoProvider = drmInfoProvider;
    this.engineSupplierProvider = engineSupplierProvider;
    this.exceptionConverterProvider = exceptionConverterProvider;
    this.expProvider = expProvider;
    this.executorProvider = executorProvider;
    this.purposeResolverProvider = purposeResolverProvider;
    this.maxContentLengthUpboundProviderProvider = maxContentLengthUpboundProviderProvider;
    this.initTimeoutAsErrorAttributionProvider = initTimeoutAsErrorAttributionProvider;
    this.useInitTimeoutExpProvider = useInitTimeoutExpProvider;
    this.useInitialRetryExpProvider = useInitialRetryExpProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public final Object get() {
    ComponentProvider experimentHolderProvider = ((ProviderHolder2) this.applicationContextProvider).delegate;
    if (experimentHolderProvider != null) {
      ExperimentHolder experimentHolder = (ExperimentHolder) experimentHolderProvider.get();
      // The SourceConfig is assembled here rather than fetched. The Optional is read straight from
      // the OptionalProvider's instance field, while the engine and settings providers are passed
      // on unresolved.
      SourceConfigFactory sourceConfigFactory = (SourceConfigFactory) this.backgroundExecutorProvider;
      Optional engineOptional = (Optional) ((OptionalProvider) sourceConfigFactory.optionalProvider).instance;
      CacheContext sourceCacheContext = (CacheContext) sourceConfigFactory.cacheContextProvider.get();
      ComponentProvider settingsProvider = sourceConfigFactory.settingsProvider;
      ComponentProvider engineProvider = sourceConfigFactory.engineProvider;
      SourceConfig sourceConfig = new SourceConfig(engineProvider, settingsProvider, engineOptional, sourceCacheContext);
      ConfigContainer configContainer = (ConfigContainer) this.configContainerProvider.get();
      ComponentProvider drmInfoProvider = this.drmInfoProvider;
      ComponentProvider engineSupplierProvider = this.engineSupplierProvider;
      ComponentProvider exceptionConverterProvider = this.exceptionConverterProvider;
      // The DRM info is only wrapped lazily, so its provider is not invoked while the component is
      // built.
      ElementsTransformer drmInfo = ProviderHelper.lazy(drmInfoProvider);
      EngineSupplier engineSupplier = ((EngineSupplierFactory) engineSupplierProvider).get();
      ExceptionConverter exceptionConverter = (ExceptionConverter) exceptionConverterProvider.get();
      ComponentProvider qualityControllerProvider = ((ProviderHolder2) this.expProvider).delegate;
      if (qualityControllerProvider != null) {
        QualityControllerImpl qualityController = (QualityControllerImpl) qualityControllerProvider.get();
        // The executor provider itself is handed to the component, not a resolved executor.
        ComponentProvider executorProvider = this.executorProvider;
        ComponentProvider purposeResolverDelegate = ((ProviderHolder2) this.purposeResolverProvider).delegate;
        if (purposeResolverDelegate != null) {
          PurposeResolver purposeResolver = (PurposeResolver) purposeResolverDelegate.get();
          // Although named for a content-length bound, this provider is cast to Clock3, and that
          // clock is what the component receives.
          Clock3 clock = (Clock3) this.maxContentLengthUpboundProviderProvider.get();
          CacheContext cacheContext = (CacheContext) this.initTimeoutAsErrorAttributionProvider.get();
          ComponentProvider timeoutExperimentProvider = ((ProviderHolder2) this.useInitTimeoutExpProvider).delegate;
          if (timeoutExperimentProvider != null) {
            TimeoutExperiment timeoutExperiment = (TimeoutExperiment) timeoutExperimentProvider.get();
            ComponentProvider dispatcherProvider = ((ProviderHolder2) this.useInitialRetryExpProvider).delegate;
            if (dispatcherProvider != null) {
              Dispatcher dispatcher = (Dispatcher) dispatcherProvider.get();
              Dispatcher defaultDispatcher = (Dispatcher) this.defaultDispatcherProvider.get();
              // The argument order must match CronetDataSourceComponent's constructor exactly.
              // Both Dispatchers share a type, so swapping dispatcher and defaultDispatcher would
              // still compile.
              return new CronetDataSourceComponent(experimentHolder, sourceConfig, drmInfo, engineSupplier, exceptionConverter, qualityController, executorProvider, purposeResolver, clock, cacheContext, timeoutExperiment, dispatcher, defaultDispatcher);
            }
          }
        }
      }
    }
    // Reached when any of the five ProviderHolder2 holders has a null inner provider: application
    // context, exp, purpose resolver, init timeout or initial retry.
    throw new IllegalStateException();
  }
}
