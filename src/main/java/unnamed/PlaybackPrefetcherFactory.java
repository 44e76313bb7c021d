/*
 * Builds a VideoLoader for a player config message by picking a ViewportConfigFactory from
 * optionsMap and asking it for viewport dimensions and a cache window. When the media config turns
 * on per-request viewports, a factory registered under the runtime class of the resolved viewport
 * key replaces the default one. A nonzero primaryCount adds a started ViewportPrefetchTask. A
 * negative primaryCount or secondaryCount adds a PrefetchSetup that is subscribed to its
 * component's primary and secondary event sources. The tasks, an optional CacheDownloadTask and
 * the injected collaborators go into a VideoLoadController, and null is returned when no factory
 * or no dimensions are available.
 */
package unnamed;

import static java.util.Objects.requireNonNull;

import com.google.common.base.Optional;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class PlaybackPrefetcherFactory implements PrefetchFactory {

  /**
   * Handed unchanged to both CacheDownloadTask and VideoLoadController.
   */
  protected final AdEventDispatcher playerConfig;
  /**
   * Resolved on each create call that builds a ViewportPrefetchTask, so every task gets whatever
   * the provider returns at that moment.
   */
  protected final Provider settingsProvider;
  private final Provider callbacksProvider;
  private final Provider cacheProvider;
  /**
   * Must be a ComponentHolderProvider; create casts it on every path that returns a loader and
   * reads the component from its holder.
   */
  protected final Provider playerProvider;
  private final Executor executor;
  private final ExperimentConfigHolder config;
  private final Optional flagStore;
  /**
   * Keyed by Class: the entry under ViewportConfigKey.class is the default factory, and entries
   * under other classes serve per-request overrides.
   */
  private final Map optionsMap;
  private final PrefetchSetupSource setupSource;

  private final CacheContext timeSource;
  private final PlaybackController2 playbackController;
  private final ActionLoggerFactory retryPolicy;

  /**
   * The first seven arguments are null-checked, so a missing one fails here rather than inside
   * create; the rest are stored as given, and create handles a null config by skipping the media
   * config lookup.
   */
  public PlaybackPrefetcherFactory(
    AdEventDispatcher playerConfig,
    Executor executor,
    Provider callbacksProvider,
    Provider settingsProvider,
    Provider playerProvider,
    Provider cacheProvider,
    PrefetchSetupSource setupSource,
    ExperimentConfigHolder config,
    Optional flagStore,
    Map optionsMap,
    PlaybackController2 playbackController,
    ActionLoggerFactory retryPolicy,
    CacheContext timeSource
    ) {
    this.playerConfig = requireNonNull(playerConfig);
    this.executor = requireNonNull(executor);
    this.callbacksProvider = requireNonNull(callbacksProvider);
    this.settingsProvider = requireNonNull(settingsProvider);
    this.playerProvider = playerProvider;
    this.cacheProvider = requireNonNull(cacheProvider);
    this.setupSource = requireNonNull(setupSource);
    this.config = config;
    this.flagStore = flagStore;
    this.optionsMap = optionsMap;
    this.playbackController = playbackController;
    this.retryPolicy = retryPolicy;
    this.timeSource = timeSource;
  }

  /**
   * ref must be a PlayerConfigMessage, or the cast throws; callbacks are passed through to the
   * controller unchanged.
   */
  @Override public VideoLoader create(Object ref, LoadCallbacks callbacks) {
    PlayerConfigMessage params = (PlayerConfigMessage) ref;
    ViewportConfigFactory configFactory = (ViewportConfigFactory) optionsMap.get(ViewportConfigKey.class);
    // config stays null when the holder or its config is absent; a present config with no
    // mediaConfig falls back to MediaConfig.DEFAULT, so perRequestViewport is then read from the
    // defaults.
    MediaConfig config = null;
    if (this.config != null && this.config.getConfig() != null) {
      config = this.config.getConfig().mediaConfig;
      if (config == null) {
        config = MediaConfig.DEFAULT;
      }
    }
    if (config != null && config.perRequestViewport) {
      Object key = ViewportKeyResolver.resolve(params);
      // The override applies only when the key is non-null and the map holds an entry for its
      // exact runtime class; for a key of class K with no K entry the default factory stays.
      configFactory = key != null && optionsMap.containsKey(key.getClass())
        ? (ViewportConfigFactory) optionsMap.get(key.getClass()) : configFactory;
    }
    if (configFactory != null) {
      ViewportDimensions vpConfig = configFactory.getViewportConfig(params);
      if (vpConfig != null) {
        ViewportSize cacheWindow = configFactory.getViewportSize(params);
        // Tasks keep insertion order: the viewport task, when present, always comes before the
        // setup task.
        ImmutableStringListBuilder tasks = new ImmutableStringListBuilder();
        // Zero skips the viewport task, while any nonzero count, negative ones included, builds
        // one; it is started before it is handed to the controller.
        if (vpConfig.width != 0) {
          ViewportPrefetchTask vpTask = new ViewportPrefetchTask(
            (PlayerSettings) settingsProvider.get(),
            ((ComponentHolder) ((ComponentHolderProvider) playerProvider).holder.get()).component,
            vpConfig
          );
          vpTask.start();
          tasks.add(vpTask);
        }
        // Either count being negative adds the setup path, so primaryCount = -1 yields both a
        // viewport task and a PrefetchSetup; the diagnostics logger is called before the setup is
        // built.
        if (vpConfig.width < 0 || vpConfig.height < 0) {
          ((DiagnosticsLogger) ((ComponentImpl) ((ComponentHolder) ((ComponentHolderProvider) playerProvider).holder.get()).component).diagnosticsProvider.get()).log();
          PrefetchSetup watchNextRequest = new PrefetchSetup(params,
            setupSource,
            ((ComponentHolder) ((ComponentHolderProvider) playerProvider).holder.get()).component
            );
          // Both subscribers are collected in handles and added to the setup's own group in one
          // call at the end, so the group only receives them after both subscriptions succeeded.
          SubscriptionGroup subscriptions = watchNextRequest.subscriptions;
          PlayerComponent setupPlayerComponent = watchNextRequest.component;
          SubscriptionHandle[] handles = new SubscriptionHandle[2];
          ComponentImpl setupComponent = (ComponentImpl) setupPlayerComponent;

          Source primaryEvents = (Source) setupComponent.primaryEventsProvider.get();
          // A missing inner provider fails with IllegalStateException before anything is
          // subscribed.
          ComponentProvider primaryConfigProvider = ((ProviderHolder2) setupComponent.parent.experimentConfigProvider).delegate;
          if (primaryConfigProvider == null) {
            throw new IllegalStateException();
          }
          ExperimentConfigHolder primaryHolder = (ExperimentConfigHolder) primaryConfigProvider.get();
          // Same fallback as in create: null when there is no config, MediaConfig.DEFAULT when
          // only mediaConfig is missing.
          MediaConfig primaryConfig = null;
          if (primaryHolder != null && primaryHolder.getConfig() != null) {
            primaryConfig = primaryHolder.getConfig().mediaConfig;
            if (primaryConfig == null) {
              primaryConfig = MediaConfig.DEFAULT;
            }
          }
          SourceTransformer primaryTransformer;
          // Bit 0x1000000 of the media config flags selects the configured transformer.
          if (((primaryConfig != null ? primaryConfig.flags : 0L) & 0x1000000L) == 0L) {
            primaryTransformer = new DefaultSourceTransformer();
          } else {
            // The config is read a second time to get transformerParameter; it is 0 when the
            // holder has no config.
            MediaConfig primaryLimitConfig = null;
            if (primaryHolder != null && primaryHolder.getConfig() != null) {
              primaryLimitConfig = primaryHolder.getConfig().mediaConfig;
              if (primaryLimitConfig == null) {
                primaryLimitConfig = MediaConfig.DEFAULT;
              }
            }
            int primaryParameter = primaryLimitConfig != null ? primaryLimitConfig.transformerParameter : 0;
            primaryTransformer = new ConfiguredSourceTransformer(primaryParameter);
          }
          SourceBase primarySource = primaryTransformer.apply(primaryEvents);
          if (primarySource instanceof Source) {
            HookFunction primaryWrapHook = RxPlugins.onSourceAssembly;
          } else {
            requireNonNull(primarySource);
            ObservableSourceWrapper primaryWrapper = new ObservableSourceWrapper(primarySource);
            HookFunction primaryWrapHook = RxPlugins.onSourceAssembly;
            primarySource = primaryWrapper;
          }
          // Events pass through ObserveOnOperator(1) before reaching PrimaryEventHandler; errors
          // go to PrefetchSetupErrorHandler and completion to the empty handler.
          SourceBase observedPrimary = new ObserveOnOperator(1).apply((Source) primarySource);
          HookFunction primaryObserveHook = RxPlugins.onSourceAssembly;
          DisposableRef primarySubscriber = new DisposableRef(
            new PrimaryEventHandler(watchNextRequest),
            new PrefetchSetupErrorHandler(),
            Consumers.emptyHandler);
          // Subscribes directly through subscribeActual: a NullPointerException propagates as is,
          // while any other non-fatal error is reported to RxPlugins.onError and rethrown as the
          // cause of a new NullPointerException.
          try {
            SubscribeHookFunction subscribeHook = RxPlugins.onSourceSubscribe;
            ((Source) observedPrimary).subscribeActual(primarySubscriber);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            // Only a NullPointerException may leave a subscribe call.
            ErrorChecks.throwIfFatal(e);
            RxPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
          }
          // Stored only after subscribing returned normally, so a failed subscribe leaves nothing
          // in the group.
          handles[0] = primarySubscriber;

          // The secondary source repeats the primary steps with SecondaryEventHandler, resolving
          // its own config and transformer independently.
          Source secondaryEvents = (Source) setupComponent.secondaryEventsProvider.get();
          ComponentProvider secondaryConfigProvider = ((ProviderHolder2) setupComponent.parent.experimentConfigProvider).delegate;
          if (secondaryConfigProvider == null) {
            throw new IllegalStateException();
          }
          ExperimentConfigHolder secondaryHolder = (ExperimentConfigHolder) secondaryConfigProvider.get();
          MediaConfig secondaryConfig = null;
          if (secondaryHolder != null && secondaryHolder.getConfig() != null) {
            secondaryConfig = secondaryHolder.getConfig().mediaConfig;
            if (secondaryConfig == null) {
              secondaryConfig = MediaConfig.DEFAULT;
            }
          }
          SourceTransformer secondaryTransformer;
          if (((secondaryConfig != null ? secondaryConfig.flags : 0L) & 0x1000000L) == 0L) {
            secondaryTransformer = new DefaultSourceTransformer();
          } else {
            MediaConfig secondaryLimitConfig = null;
            if (secondaryHolder != null && secondaryHolder.getConfig() != null) {
              secondaryLimitConfig = secondaryHolder.getConfig().mediaConfig;
              if (secondaryLimitConfig == null) {
                secondaryLimitConfig = MediaConfig.DEFAULT;
              }
            }
            int secondaryParameter = secondaryLimitConfig != null ? secondaryLimitConfig.transformerParameter : 0;
            secondaryTransformer = new ConfiguredSourceTransformer(secondaryParameter);
          }
          SourceBase secondarySource = secondaryTransformer.apply(secondaryEvents);
          if (secondarySource instanceof Source) {
            HookFunction secondaryWrapHook = RxPlugins.onSourceAssembly;
          } else {
            requireNonNull(secondarySource);
            ObservableSourceWrapper secondaryWrapper = new ObservableSourceWrapper(secondarySource);
            HookFunction secondaryWrapHook = RxPlugins.onSourceAssembly;
            secondarySource = secondaryWrapper;
          }
          SourceBase observedSecondary = new ObserveOnOperator(1).apply((Source) secondarySource);
          HookFunction secondaryObserveHook = RxPlugins.onSourceAssembly;
          DisposableRef secondarySubscriber = new DisposableRef(
            new SecondaryEventHandler(watchNextRequest),
            new PrefetchSetupErrorHandler(),
            Consumers.emptyHandler);
          try {
            SubscribeHookFunction subscribeHook = RxPlugins.onSourceSubscribe;
            ((Source) observedSecondary).subscribeActual(secondarySubscriber);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            ErrorChecks.throwIfFatal(e);
            RxPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
          }
          handles[1] = secondarySubscriber;
          subscriptions.addAll(handles);

          // The setup is added only once both of its subscriptions are registered.
          tasks.add(watchNextRequest);
        }
        ImmutableLinkedSet taskList = tasks.build();
        CacheDownloadTask cacheTask = null;
        // No cache window means the controller gets a null cache task, and PrefetchTask then uses
        // a no-op response listener.
        if (cacheWindow != null) {
          cacheTask = new CacheDownloadTask(
            cacheWindow, cacheProvider, playerConfig, configFactory.createViewportDimensions(vpConfig)
          );
        }
        // Each loader gets a fresh PrefetchSessionFactory from callbacksProvider and the current
        // component from playerProvider.
        return new VideoPrefetchTask(
          executor,
          taskList,
          callbacks,
          (PrefetchSessionFactory) callbacksProvider.get(),
          params,
          vpConfig,
          cacheTask,
          playerConfig,
          flagStore,
          (PlayerComponent) ((ComponentHolder) ((ComponentHolderProvider) playerProvider).holder.get()).component,
          playbackController,
          retryPolicy,
          timeSource
        );
      }
    }
    return null;
  }

}
