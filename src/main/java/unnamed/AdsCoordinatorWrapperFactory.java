/*
 * Builds an AdsCoordinatorWrapper on each get by pulling every collaborator from its provider in a
 * fixed order and passing them on. Three providers, for the state repository, the overlay
 * controller and the hot config store, are treated as ProviderHolder2 wrappers whose inner
 * delegate must already be set. If any of those is still null, get throws IllegalStateException,
 * and every provider reached before that point has already been called. The layout factory is
 * assembled here from the slot, trigger and renderer providers held by an AdLayoutFactoryProvider.
 * The two playback hooks and the player component are taken out of player-component holders rather
 * than obtained with a plain get.
 */
package unnamed;

public final class AdsCoordinatorWrapperFactory
  implements Factory
{
  /**
   * One provider per collaborator, stored as given; they are called only inside get, so whether
   * each get receives fresh or shared instances depends on each provider.
   */
  private final ComponentProvider stateRepositoryProvider;
  private final ComponentProvider playbackMonitorProvider;
  private final ComponentProvider progressTrackerProvider;
  private final ComponentProvider adsConfigProvider;
  private final ComponentProvider cueProcessorProvider;
  private final ComponentProvider layoutResolverProvider;
  private final ComponentProvider cueSchedulerProvider;
  private final ComponentProvider adBreakLoggerProvider;
  private final ComponentProvider requestHandlerProvider;
  private final ComponentProvider macroRegistryProvider;
  private final ComponentProvider timelineTrackerProvider;
  private final ComponentProvider visibilityTrackerProvider;
  private final ComponentProvider pingSenderProvider;
  private final ComponentProvider pingSchedulerProvider;
  private final ComponentProvider pingTrackerProvider;
  private final ComponentProvider skipHandlerProvider;
  private final ComponentProvider surveyHandlerProvider;
  private final ComponentProvider companionHandlerProvider;
  private final ComponentProvider videoStateTrackerProvider;
  private final ComponentProvider errorHandlerProvider;
  private final ComponentProvider stitchingHandlerProvider;
  private final ComponentProvider uiStateTrackerProvider;
  private final ComponentProvider overlayControllerProvider;
  private final ComponentProvider notificationHandlerProvider;
  private final ComponentProvider navigationHandlerProvider;
  private final ComponentProvider loggingHandlerProvider;
  private final ComponentProvider layoutFactoryProvider;
  private final ComponentProvider slotWatcherProvider;
  private final ComponentProvider resumeHandlerProvider;
  private final ComponentProvider playbackHookModuleProvider;
  private final ComponentProvider interstitialHookModuleProvider;
  private final ComponentProvider mediaSessionTrackerProvider;
  private final ComponentProvider playerComponentModuleProvider;
  private final ComponentProvider coldConfigStoreProvider;
  private final ComponentProvider hotConfigStoreProvider;
  private final ComponentProvider experimentFlagsProvider;
  private final ComponentProvider adsInitializerProvider;
  
  public AdsCoordinatorWrapperFactory(ComponentProvider stateRepositoryProvider, ComponentProvider playbackMonitorProvider, ComponentProvider progressTrackerProvider, ComponentProvider adsConfigProvider, ComponentProvider cueProcessorProvider, ComponentProvider layoutResolverProvider, ComponentProvider cueSchedulerProvider, ComponentProvider adBreakLoggerProvider, ComponentProvider requestHandlerProvider, ComponentProvider macroRegistryProvider, ComponentProvider timelineTrackerProvider, ComponentProvider visibilityTrackerProvider, ComponentProvider pingSenderProvider, ComponentProvider pingSchedulerProvider, ComponentProvider pingTrackerProvider, ComponentProvider skipHandlerProvider, ComponentProvider surveyHandlerProvider, ComponentProvider companionHandlerProvider, ComponentProvider videoStateTrackerProvider, ComponentProvider errorHandlerProvider, ComponentProvider stitchingHandlerProvider, ComponentProvider uiStateTrackerProvider, ComponentProvider overlayControllerProvider, ComponentProvider notificationHandlerProvider, ComponentProvider navigationHandlerProvider, ComponentProvider loggingHandlerProvider, ComponentProvider layoutFactoryProvider, ComponentProvider slotWatcherProvider, ComponentProvider resumeHandlerProvider, ComponentProvider playbackHookModuleProvider, ComponentProvider interstitialHookModuleProvider, ComponentProvider mediaSessionTrackerProvider, ComponentProvider playerComponentModuleProvider, ComponentProvider coldConfigStoreProvider, ComponentProvider hotConfigStoreProvider, ComponentProvider experimentFlagsProvider, ComponentProvider adsInitializerProvider)
  {
    // Only stores the providers; nothing is resolved here, so construction succeeds even while a
    // ProviderHolder2's inner delegate is still unset.
    this.stateRepositoryProvider = stateRepositoryProvider;
    this.playbackMonitorProvider = playbackMonitorProvider;
    this.progressTrackerProvider = progressTrackerProvider;
    this.adsConfigProvider = adsConfigProvider;
    this.cueProcessorProvider = cueProcessorProvider;
    this.layoutResolverProvider = layoutResolverProvider;
    this.cueSchedulerProvider = cueSchedulerProvider;
    this.adBreakLoggerProvider = adBreakLoggerProvider;
    this.requestHandlerProvider = requestHandlerProvider;
    this.macroRegistryProvider = macroRegistryProvider;
    this.timelineTrackerProvider = timelineTrackerProvider;
    this.visibilityTrackerProvider = visibilityTrackerProvider;
    this.pingSenderProvider = pingSenderProvider;
    this.pingSchedulerProvider = pingSchedulerProvider;
    this.pingTrackerProvider = pingTrackerProvider;
    this.skipHandlerProvider = skipHandlerProvider;
    this.surveyHandlerProvider = surveyHandlerProvider;
    this.companionHandlerProvider = companionHandlerProvider;
    this.videoStateTrackerProvider = videoStateTrackerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.stitchingHandlerProvider = stitchingHandlerProvider;
    this.uiStateTrackerProvider = uiStateTrackerProvider;
    this.overlayControllerProvider = overlayControllerProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.navigationHandlerProvider = navigationHandlerProvider;
    this.loggingHandlerProvider = loggingHandlerProvider;
    this.layoutFactoryProvider = layoutFactoryProvider;
    this.slotWatcherProvider = slotWatcherProvider;
    this.resumeHandlerProvider = resumeHandlerProvider;
    this.playbackHookModuleProvider = playbackHookModuleProvider;
    this.interstitialHookModuleProvider = interstitialHookModuleProvider;
    this.mediaSessionTrackerProvider = mediaSessionTrackerProvider;
    this.playerComponentModuleProvider = playerComponentModuleProvider;
    this.coldConfigStoreProvider = coldConfigStoreProvider;
    this.hotConfigStoreProvider = hotConfigStoreProvider;
    this.experimentFlagsProvider = experimentFlagsProvider;
    this.adsInitializerProvider = adsInitializerProvider;
  }
  
  @Override
  public final Object get()
  {
    // The raw provider must be a ProviderHolder2 or this cast throws ClassCastException; its
    // delegate field is read instead of calling get, and a null delegate goes straight to the
    // IllegalStateException at the end.
    ComponentProvider stateRepositoryDelegate = ((ProviderHolder2)this.stateRepositoryProvider).delegate;
    if (stateRepositoryDelegate != null)
    {
      AdsStateRepository stateRepository = (AdsStateRepository)stateRepositoryDelegate.get();
      // Providers are called in constructor order, and one that throws aborts the build after the
      // earlier ones have already run.
      AdPlaybackMonitor playbackMonitor = (AdPlaybackMonitor)this.playbackMonitorProvider.get();
      AdProgressTracker progressTracker = (AdProgressTracker)this.progressTrackerProvider.get();
      AdsConfig adsConfig = (AdsConfig)adsConfigProvider.get();
      AdCueProcessor cueProcessor = (AdCueProcessor)cueProcessorProvider.get();
      AdLayoutResolver layoutResolver = (AdLayoutResolver)layoutResolverProvider.get();
      AdCueScheduler cueScheduler = (AdCueScheduler)cueSchedulerProvider.get();
      AdBreakLogger adBreakLogger = (AdBreakLogger)adBreakLoggerProvider.get();
      AdRequestHandler requestHandler = (AdRequestHandler)requestHandlerProvider.get();
      AdUriMacroRegistry macroRegistry = (AdUriMacroRegistry)macroRegistryProvider.get();
      AdTimelineTracker timelineTracker = (AdTimelineTracker)timelineTrackerProvider.get();
      AdVisibilityTracker visibilityTracker = (AdVisibilityTracker)visibilityTrackerProvider.get();
      AdPingSender pingSender = (AdPingSender)pingSenderProvider.get();
      AdPingScheduler pingScheduler = (AdPingScheduler)pingSchedulerProvider.get();
      AdPingTracker pingTracker = (AdPingTracker)pingTrackerProvider.get();
      AdSkipHandler skipHandler = (AdSkipHandler)skipHandlerProvider.get();
      AdSurveyHandler surveyHandler = (AdSurveyHandler)surveyHandlerProvider.get();
      AdCompanionHandler companionHandler = (AdCompanionHandler)companionHandlerProvider.get();
      AdVideoStateTracker videoStateTracker = (AdVideoStateTracker)videoStateTrackerProvider.get();
      AdErrorHandler errorHandler = (AdErrorHandler)errorHandlerProvider.get();
      AdStitchingHandler stitchingHandler = (AdStitchingHandler)stitchingHandlerProvider.get();
      AdUiStateTracker uiStateTracker = (AdUiStateTracker)uiStateTrackerProvider.get();
      // Second delegate check; the first twenty-two collaborators have already been obtained by
      // now, so a missing overlay controller delegate still throws, but only after those calls.
      ComponentProvider overlayControllerDelegate = ((ProviderHolder2)overlayControllerProvider).delegate;
      if (overlayControllerDelegate != null)
      {
        AdOverlayController overlayController = (AdOverlayController)overlayControllerDelegate.get();
        AdNotificationHandler notificationHandler = (AdNotificationHandler)notificationHandlerProvider.get();
        AdNavigationHandler navigationHandler = (AdNavigationHandler)navigationHandlerProvider.get();
        AdLoggingHandler loggingHandler = (AdLoggingHandler)loggingHandlerProvider.get();
        // layoutFactoryProvider itself is never called; it must be an AdLayoutFactoryProvider, and
        // its three inner providers go into a new AdLayoutFactory, so every get builds a separate
        // layout factory.
        AdLayoutFactoryProvider layoutFactorySource = (AdLayoutFactoryProvider)layoutFactoryProvider;
        ComponentProvider slotProvider = layoutFactorySource.slotProvider;
        ComponentProvider triggerProvider = layoutFactorySource.triggerProvider;
        ComponentProvider rendererProvider = layoutFactorySource.rendererProvider;
        // AdLayoutFactory takes the providers in renderer, trigger, slot order, the reverse of the
        // order in which they are read above.
        AdLayoutFactory layoutFactory = new AdLayoutFactory(rendererProvider, triggerProvider, slotProvider);
        AdSlotWatcher slotWatcher = (AdSlotWatcher)slotWatcherProvider.get();
        AdResumeHandler resumeHandler = (AdResumeHandler)resumeHandlerProvider.get();
        // The holder provider must yield a PlayerComponentHolder whose component is a
        // MainPlayerComponent; the hook is taken from that component's playbackHookProvider.
        AdsPlaybackHook playbackHook = (AdsPlaybackHook)((MainPlayerComponent)((PlayerComponentHolder)((PlaybackHookModuleProvider)playbackHookModuleProvider).holderProvider.get()).component).playbackHookProvider.get();
        // The getClass result is discarded; the call throws NullPointerException when the hook is
        // null, so a missing hook fails here rather than inside the coordinator.
        playbackHook.getClass();
        // Same path as the playback hook, through the InterstitialHookModuleProvider's holder and
        // the component's interstitialHookProvider; the getClass call after it rejects a null hook
        // the same way.
        AdsPlaybackHook interstitialHook = (AdsPlaybackHook)((MainPlayerComponent)((PlayerComponentHolder)((InterstitialHookModuleProvider)interstitialHookModuleProvider).holderProvider.get()).component).interstitialHookProvider.get();
        interstitialHook.getClass();
        MediaSessionTracker mediaSessionTracker = (MediaSessionTracker)mediaSessionTrackerProvider.get();
        // The player component is read straight from the holder's component field, without the
        // MainPlayerComponent cast used for the hooks.
        PlayerComponent playerComponent = ((PlayerComponentHolder)((PlayerComponentModuleProvider)playerComponentModuleProvider).holderProvider.get()).component;
        ConfigStore coldConfigStore = (ConfigStore)coldConfigStoreProvider.get();
        // Third and last delegate check; it runs after the layout factory, the hooks and the cold
        // config store have already been obtained.
        ComponentProvider hotConfigStoreDelegate = ((ProviderHolder2)hotConfigStoreProvider).delegate;
        if (hotConfigStoreDelegate != null)
        {
          ConfigStore hotConfigStore = (ConfigStore)hotConfigStoreDelegate.get();
          AdsExperimentFlags experimentFlags = (AdsExperimentFlags)experimentFlagsProvider.get();
          AdsInitializer adsInitializer = (AdsInitializer)adsInitializerProvider.get();
          // The wrapper receives its collaborators in its own constructor order, which it then
          // rearranges for DefaultAdsCoordinator.
          return new AdsCoordinatorWrapper(stateRepository, playbackMonitor, progressTracker, adsConfig, cueProcessor, layoutResolver, cueScheduler, adBreakLogger, requestHandler, macroRegistry, timelineTracker, visibilityTracker, pingSender, pingScheduler, pingTracker, skipHandler, surveyHandler, companionHandler, videoStateTracker, errorHandler, stitchingHandler, uiStateTracker, overlayController, notificationHandler, navigationHandler, loggingHandler, layoutFactory, slotWatcher, resumeHandler, playbackHook, interstitialHook, mediaSessionTracker, playerComponent, coldConfigStore, hotConfigStore, experimentFlags);
        }
      }
    }
    // Reached only when one of the three ProviderHolder2 delegates is null.
    throw new IllegalStateException();
  }
}
