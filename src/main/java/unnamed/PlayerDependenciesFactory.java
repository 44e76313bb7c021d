/*
 * Assembles a PlayerDependencies from fifty-two injected ComponentProvider handles. The
 * constructor only stores the handles; all resolution happens in get, which returns a new
 * PlayerDependencies on every call. get resolves the values in the order the PlayerDependencies
 * constructor takes them. Many handles are downcast to concrete holder classes to reach an inner
 * provider, a delegate or a stored instance, so the wiring must supply exactly those types or get
 * fails with ClassCastException. A few handles are passed through unresolved as Provider
 * arguments.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.libraries.youtube.innertube.request.ClientInfoModule$$ExternalSyntheticLambda1;
import com.google.android.libraries.youtube.media.player.exo2.platypus.ExecutorImpl;
import com.google.android.libraries.youtube.media.player.exo2.platypus.MetadataStoreImpl;
import com.google.android.libraries.youtube.media.player.exo2.platypus.PlaybackNetFetchFactory;
import com.google.android.libraries.youtube.media.player.exo2.platypus.PlaybackNetFetchFactory_Factory;
import com.google.android.libraries.youtube.media.view.ViewportDimensionsSupplier;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.base.Preconditions;

import java.util.Optional;

import java.util.concurrent.ScheduledExecutorService;

public final class PlayerDependenciesFactory implements Factory {
   private final ComponentProvider configProvider;
   private final ComponentProvider handlerProvider;
   private final ComponentProvider moduleProvider;
   private final ComponentProvider contextHolder;
   private final ComponentProvider contextModule;
   private final ComponentProvider sessionStoreProvider;
   private final ComponentProvider playbackIdProvider;
   private final ComponentProvider viewportProvider;
   private final ComponentProvider surfaceProvider;
   private final ComponentProvider loadControllerModule;
   private final ComponentProvider queueProvider;
   private final ComponentProvider clockModule;
   /**
    * Cast to ResponseFactoryProvider in get and resolved into stateTracker.
    */
   private final ComponentProvider stateProvider;
   /**
    * Cast to ConfigResolverFactory; its override and default providers together yield the
    * formatSelector MediaTracker.
    */
   private final ComponentProvider optionalModule;
   private final ComponentProvider networkStackProvider;
   private final ComponentProvider timeModule;
   private final ComponentProvider dispatcherProvider;
   private final ComponentProvider backgroundExecutorProvider;
   private final ComponentProvider scheduledExecutorProvider;
   private final ComponentProvider scopeProvider;
   private final ComponentProvider clockSourceProvider;
   private final ComponentProvider policyModule;
   private final ComponentProvider trackSelectorProvider;
   private final ComponentProvider bufferPolicyProvider;
   private final ComponentProvider fetchFactoryProvider;
   private final ComponentProvider loaderFactoryProvider;
   private final ComponentProvider mediaCacheProvider;
   private final ComponentProvider rendererProvider;
   /**
    * Never resolved; the handle itself goes to PlayerDependencies, which only null-checks it.
    */
   private final ComponentProvider adsProvider;
   /**
    * Passed through unresolved as the drmProvider argument.
    */
   private final ComponentProvider drmProvider;
   private final ComponentProvider adsHandlerProvider;
   private final ComponentProvider probeProvider;
   private final ComponentProvider errorPolicyProvider;
   /**
    * Never resolved; get passes this handle in the contextProvider position, while the
    * retryScheduler value is built from retryModule instead.
    */
   private final ComponentProvider retrySchedulerProvider;
   /**
    * Cast to RetryModuleHolder; its delegated FormatSelector and its PlaybackResultFactory are
    * combined into the MediaCodecSelector passed as retryScheduler.
    */
   private final ComponentProvider retryModule;
   private final ComponentProvider eventSinkProvider;
   private final ComponentProvider logWriterProvider;
   private final ComponentProvider networkModule;
   /**
    * Cast to ClientInfoModuleHolder; the value of its clientInfoProvider is captured by the
    * supplier passed as clockSupplier.
    */
   private final ComponentProvider lambdaModule;
   private final ComponentProvider networkSpeedProvider;
   /**
    * Read as an OptionalProvider's stored instance and passed as overrideConfig.
    */
   private final ComponentProvider optionalProvider;
   private final ComponentProvider identityModule;
   private final ComponentProvider telemetryModule;
   private final ComponentProvider segmentCacheModule;
   private final ComponentProvider mediaTrackerProvider;
   /**
    * Read the same way as optionalProvider, but its instance is passed in the optionalProvider
    * position.
    */
   private final ComponentProvider overrideProvider;
   private final ComponentProvider metadataStoreProvider;
   private final ComponentProvider lazyExecutorProvider;
   private final ComponentProvider lazySchedulerProvider;
   private final ComponentProvider executorProvider;
   private final ComponentProvider playbackOptionsModule;
   /**
    * Never resolved; the handle goes into the clockFactory position.
    */
   private final ComponentProvider sinkProvider;

   /**
    * Only stores the handles; none is checked or resolved here, so wiring mistakes show up at the
    * first get call.
    */
   public PlayerDependenciesFactory(ComponentProvider configProvider, ComponentProvider handlerProvider, ComponentProvider moduleProvider, ComponentProvider contextHolder, ComponentProvider contextModule, ComponentProvider sessionStoreProvider, ComponentProvider playbackIdProvider, ComponentProvider viewportProvider, ComponentProvider surfaceProvider, ComponentProvider loadControllerModule, ComponentProvider queueProvider, ComponentProvider clockModule, ComponentProvider stateProvider, ComponentProvider optionalModule, ComponentProvider networkStackProvider, ComponentProvider timeModule, ComponentProvider dispatcherProvider, ComponentProvider backgroundExecutorProvider, ComponentProvider scheduledExecutorProvider, ComponentProvider scopeProvider, ComponentProvider clockSourceProvider, ComponentProvider policyModule, ComponentProvider trackSelectorProvider, ComponentProvider bufferPolicyProvider, ComponentProvider fetchFactoryProvider, ComponentProvider loaderFactoryProvider, ComponentProvider mediaCacheProvider, ComponentProvider rendererProvider, ComponentProvider adsProvider, ComponentProvider drmProvider, ComponentProvider adsHandlerProvider, ComponentProvider probeProvider, ComponentProvider errorPolicyProvider, ComponentProvider retrySchedulerProvider, ComponentProvider retryModule, ComponentProvider eventSinkProvider, ComponentProvider logWriterProvider, ComponentProvider networkModule, ComponentProvider lambdaModule, ComponentProvider networkSpeedProvider, ComponentProvider optionalProvider, ComponentProvider identityModule, ComponentProvider telemetryModule, ComponentProvider segmentCacheModule, ComponentProvider mediaTrackerProvider, ComponentProvider overrideProvider, ComponentProvider metadataStoreProvider, ComponentProvider lazyExecutorProvider, ComponentProvider lazySchedulerProvider, ComponentProvider executorProvider, ComponentProvider playbackOptionsModule, ComponentProvider sinkProvider) {
      this.configProvider = configProvider;
      this.handlerProvider = handlerProvider;
      this.moduleProvider = moduleProvider;
      this.contextHolder = contextHolder;
      this.contextModule = contextModule;
      this.sessionStoreProvider = sessionStoreProvider;
      this.playbackIdProvider = playbackIdProvider;
      this.viewportProvider = viewportProvider;
      this.surfaceProvider = surfaceProvider;
      this.loadControllerModule = loadControllerModule;
      this.queueProvider = queueProvider;
      this.clockModule = clockModule;
      this.stateProvider = stateProvider;
      this.optionalModule = optionalModule;
      this.networkStackProvider = networkStackProvider;
      this.timeModule = timeModule;
      this.dispatcherProvider = dispatcherProvider;
      this.backgroundExecutorProvider = backgroundExecutorProvider;
      this.scheduledExecutorProvider = scheduledExecutorProvider;
      this.scopeProvider = scopeProvider;
      this.clockSourceProvider = clockSourceProvider;
      this.policyModule = policyModule;
      this.trackSelectorProvider = trackSelectorProvider;
      this.bufferPolicyProvider = bufferPolicyProvider;
      this.fetchFactoryProvider = fetchFactoryProvider;
      this.loaderFactoryProvider = loaderFactoryProvider;
      this.mediaCacheProvider = mediaCacheProvider;
      this.rendererProvider = rendererProvider;
      this.adsProvider = adsProvider;
      this.drmProvider = drmProvider;
      this.adsHandlerProvider = adsHandlerProvider;
      this.probeProvider = probeProvider;
      this.errorPolicyProvider = errorPolicyProvider;
      this.retrySchedulerProvider = retrySchedulerProvider;
      this.retryModule = retryModule;
      this.eventSinkProvider = eventSinkProvider;
      this.logWriterProvider = logWriterProvider;
      this.networkModule = networkModule;
      this.lambdaModule = lambdaModule;
      this.networkSpeedProvider = networkSpeedProvider;
      this.optionalProvider = optionalProvider;
      this.identityModule = identityModule;
      this.telemetryModule = telemetryModule;
      this.segmentCacheModule = segmentCacheModule;
      this.mediaTrackerProvider = mediaTrackerProvider;
      this.overrideProvider = overrideProvider;
      this.metadataStoreProvider = metadataStoreProvider;
      this.lazyExecutorProvider = lazyExecutorProvider;
      this.lazySchedulerProvider = lazySchedulerProvider;
      this.executorProvider = executorProvider;
      this.playbackOptionsModule = playbackOptionsModule;
      this.sinkProvider = sinkProvider;
   }

   @Override
   public final PlayerDependencies get() {
      CacheContext playerConfig = (CacheContext)this.configProvider.get();
      Handler mainHandler = (Handler)this.handlerProvider.get();
      // moduleProvider is not resolved directly: its cacheContextProvider and clockProvider values
      // feed RecorderFactory.createRecorder, which builds renderCounters.
      PlayerSettingsFactory settingsFactory = (PlayerSettingsFactory)this.moduleProvider;
      RenderCounters renderCounters = RecorderFactory.createRecorder((CacheContext)settingsFactory.cacheContextProvider.get(), (Clock3)settingsFactory.clockProvider.get());
      // context is read from a field of the holder's module; no provider call is made.
      Context context = ((AppComponent)this.contextHolder).module.context;
      ComponentProvider eventLoggerDelegate = ((ProviderHolder2)this.contextModule).delegate;
      // A ProviderHolder2 whose delegate was never set makes get throw IllegalStateException
      // before anything is built; the same guard precedes every delegate read below.
      if (eventLoggerDelegate == null) {
         throw new IllegalStateException();
      }

      FormatSelector eventLogger = (FormatSelector)eventLoggerDelegate.get();
      // Cast to its concrete factory type so the typed get can be called without casting its
      // result.
      FormatChooser sessionStore = ((FormatChooserFactory)this.sessionStoreProvider).get();
      String playbackId = (String)this.playbackIdProvider.get();
      ViewportDimensionsSupplier viewport = (ViewportDimensionsSupplier)this.viewportProvider.get();
      SurfaceProvider surfaceHolder = (SurfaceProvider)this.surfaceProvider.get();
      ComponentProvider loadControllerDelegate = ((ProviderHolder2)this.loadControllerModule).delegate;
      if (loadControllerDelegate == null) {
         throw new IllegalStateException();
      }

      TimeSource2 loadController = (TimeSource2)loadControllerDelegate.get();
      LoadController queue = (LoadController)this.queueProvider.get();
      ComponentProvider clockDelegate = ((ProviderHolder2)this.clockModule).delegate;
      if (clockDelegate == null) {
         throw new IllegalStateException();
      }

      ClockHolder clockProvider = (ClockHolder)clockDelegate.get();
      ConfigResolverFactory trackerModule = (ConfigResolverFactory)this.optionalModule;
      Object trackerOverride = ((OptionalProvider)trackerModule.configProvider).instance;
      PlaybackResultFactory stateTracker = ((ResponseFactoryProvider)this.stateProvider).get();
      // The default tracker is always obtained from defaultProvider, even when the override holds
      // a value, because orElse receives an argument that has already been evaluated.
      MediaTracker formatSelector = (MediaTracker)((Optional)trackerOverride).orElse((DefaultMediaTracker)trackerModule.defaultConfigProvider.get());
      // An empty override combined with a null default fails here with NullPointerException.
      Preconditions.checkNotNull(formatSelector);
      Clock3 networkStack = (Clock3)this.networkStackProvider.get();
      ComponentProvider timeDelegate = ((ProviderHolder2)this.timeModule).delegate;
      if (timeDelegate == null) {
         throw new IllegalStateException();
      }

      ClockHolder timeProvider = (ClockHolder)timeDelegate.get();
      HostContext dispatcher = (HostContext)this.dispatcherProvider.get();
      ScheduledExecutorService backgroundExecutor = (ScheduledExecutorService)this.backgroundExecutorProvider.get();
      ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService)this.scheduledExecutorProvider.get();
      // The scope handle itself, not its value, goes to ProviderHelper.wrap; lazyExecutor and
      // lazyScheduler below are built the same way.
      ElementsTransformer scope = ProviderHelper.wrap(this.scopeProvider);
      ClockHolder clockSource = (ClockHolder)this.clockSourceProvider.get();
      ComponentProvider policyDelegate = ((ProviderHolder2)this.policyModule).delegate;
      if (policyDelegate == null) {
         throw new IllegalStateException();
      }

      ErrorLogger adaptivePolicy = (ErrorLogger)policyDelegate.get();
      PlayerOptions trackSelector = (PlayerOptions)this.trackSelectorProvider.get();
      BufferConfig bufferPolicy = (BufferConfig)this.bufferPolicyProvider.get();
      // Cast to its concrete factory class, whose get already returns a PlaybackNetFetchFactory.
      PlaybackNetFetchFactory fetchFactory = ((PlaybackNetFetchFactory_Factory)this.fetchFactoryProvider).get();
      ComponentHolder loaderFactory = (ComponentHolder)this.loaderFactoryProvider.get();
      SourceFinder sourceFinder = (SourceFinder)this.mediaCacheProvider.get();
      RendererBuilder rendererBuilder = (RendererBuilder)this.rendererProvider.get();
      QuaternionHolder adsHandler = (QuaternionHolder)this.adsHandlerProvider.get();
      ProbeCache probeCache = (ProbeCache)this.probeProvider.get();
      PlayerStateTracker errorPolicy = (PlayerStateTracker)this.errorPolicyProvider.get();
      RetryModuleHolder retryHolder = (RetryModuleHolder)this.retryModule;
      ComponentProvider retrySelectorDelegate = ((ProviderHolder2)retryHolder.formatSelectorHolder).delegate;
      if (retrySelectorDelegate == null) {
         throw new IllegalStateException();
      }

      FormatSelector retrySelector = (FormatSelector)retrySelectorDelegate.get();
      PlaybackResultFactory retryResultFactory = ((ResponseFactoryProvider)retryHolder.resultFactoryProvider).get();
      // A new MediaCodecSelector is built on each call from two values that are both resolved
      // fresh here.
      MediaCodecSelector retryScheduler = new MediaCodecSelector(retrySelector, retryResultFactory);
      EventSinkHolder eventSink = (EventSinkHolder)this.eventSinkProvider.get();
      VideoEventListener logWriter = (VideoEventListener)this.logWriterProvider.get();
      ComponentProvider qoeDelegate = ((ProviderHolder2)this.networkModule).delegate;
      if (qoeDelegate == null) {
         throw new IllegalStateException();
      }

      // Resolved here, so its delegate must be set, even though PlayerDependencies only checks it
      // for null.
      QoeStatsClient qoeStatsClient = (QoeStatsClient)qoeDelegate.get();
      ClientInfoFactory clientInfo = (ClientInfoFactory)((ClientInfoModuleHolder)this.lambdaModule).clientInfoProvider.get();
      // A null clientInfo is rejected before the supplier that captures it is created.
      Preconditions.checkNotNull(clientInfo);
      ClientInfoModule$$ExternalSyntheticLambda1 clockSupplier = new ClientInfoModule$$ExternalSyntheticLambda1(clientInfo);
      ProgressTracker networkSpeed = (ProgressTracker)this.networkSpeedProvider.get();
      // Read straight from the OptionalProvider's stored instance; no get call is made.
      Optional overrideConfig = (Optional)((OptionalProvider)this.optionalProvider).instance;
      // identityModule nests a ProviderHolder2 inside a ProviderWrapper, and both layers are
      // unwrapped here. A null identity fails the check below, although PlayerDependencies would
      // accept it.
      ComponentProvider identityDelegate = ((ProviderHolder2)((ProviderWrapper)this.identityModule).provider).delegate;
      if (identityDelegate == null) {
         throw new IllegalStateException();
      }

      IdentityProvider identity = (IdentityProvider)identityDelegate.get();
      Preconditions.checkNotNull(identity);
      ComponentProvider telemetryDelegate = ((ProviderHolder2)((TelemetryHolder)this.telemetryModule).provider).delegate;
      if (telemetryDelegate == null) {
         throw new IllegalStateException();
      }

      // Two levels: the delegate yields a SourceHolder, whose sourceProvider then supplies the
      // Source; a null Source fails the next check.
      Source telemetry = (Source)((SourceHolder)telemetryDelegate.get()).sourceProvider.get();
      Preconditions.checkNotNull(telemetry);
      ComponentProvider segmentCacheDelegate = ((ProviderHolder2)this.segmentCacheModule).delegate;
      if (segmentCacheDelegate == null) {
         throw new IllegalStateException();
      }

      SegmentCache loggerFactory = (SegmentCache)segmentCacheDelegate.get();
      TrackerFactory mediaTracker = (TrackerFactory)this.mediaTrackerProvider.get();
      Optional optionalProvider = (Optional)((OptionalProvider)this.overrideProvider).instance;
      MetadataStoreImpl metadataStore = (MetadataStoreImpl)this.metadataStoreProvider.get();
      ElementsTransformer lazyExecutor = ProviderHelper.wrap(this.lazyExecutorProvider);
      ElementsTransformer lazyScheduler = ProviderHelper.wrap(this.lazySchedulerProvider);
      ExecutorImpl executor = (ExecutorImpl)this.executorProvider.get();
      // Cast to its concrete factory type and asked for the request factory directly.
      RequestFactory playbackOptions = ((InnertubeMediaRequestFactory)this.playbackOptionsModule).get();
      // Arguments follow the PlayerDependencies constructor order. adsProvider, drmProvider,
      // retrySchedulerProvider and sinkProvider are passed as handles, in the adsProvider,
      // drmProvider, contextProvider and clockFactory positions.
      return new PlayerDependencies(playerConfig, mainHandler, renderCounters, context, eventLogger, sessionStore, playbackId, viewport, surfaceHolder, loadController, queue, clockProvider, stateTracker, formatSelector, networkStack, timeProvider, dispatcher, backgroundExecutor, scheduledExecutor, scope, clockSource, adaptivePolicy, trackSelector, bufferPolicy, fetchFactory, loaderFactory, sourceFinder, rendererBuilder, this.adsProvider, this.drmProvider, adsHandler, probeCache, errorPolicy, this.retrySchedulerProvider, retryScheduler, eventSink, logWriter, qoeStatsClient, clockSupplier, networkSpeed, overrideConfig, identity, telemetry, loggerFactory, mediaTracker, optionalProvider, metadataStore, lazyExecutor, lazyScheduler, executor, playbackOptions, this.sinkProvider);
   }
}
