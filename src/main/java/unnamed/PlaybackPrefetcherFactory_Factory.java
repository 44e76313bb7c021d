/*
 * Resolves all dependencies and constructs a new PlaybackPrefetcherFactory on every get call. The
 * executor and experiment config come from ProviderHolder2 wrappers whose inner provider must be
 * set, otherwise get throws IllegalStateException. The callbacks, settings, player and cache
 * providers are passed through unresolved, so the built factory resolves them on each create call.
 * The flag store value is wrapped in a PresentFlagStore, and the diagnostics logger is resolved
 * only to check that it is non-null.
 */
package unnamed;

import com.google.common.base.Optional;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class PlaybackPrefetcherFactory_Factory implements Factory {
  private final ComponentProvider playerConfigProvider;
  private final ComponentProvider executorProvider;
  private final ComponentProvider callbacksProvider;
  private final ComponentProvider settingsProvider;
  private final ComponentProvider playerProvider;
  private final ComponentProvider cacheProvider;
  private final ComponentProvider setupSourceProvider;
  private final ComponentProvider configProvider;
  private final ComponentProvider flagStoreProvider;
  private final ComponentProvider optionsMapProvider;
  private final ComponentProvider playbackControllerProvider;
  /**
   * Read only by the non-null check in get; the logger it yields is not passed on.
   */
  private final ComponentProvider diagnosticsProvider;
  private final ComponentProvider retryPolicyProvider;
  private final ComponentProvider timeSourceProvider;

  /**
   * Nothing is resolved or checked here; all resolution is deferred to get.
   */
  public PlaybackPrefetcherFactory_Factory(
    ComponentProvider playerConfigProvider,
    ComponentProvider executorProvider,
    ComponentProvider callbacksProvider,
    ComponentProvider settingsProvider,
    ComponentProvider playerProvider,
    ComponentProvider cacheProvider,
    ComponentProvider setupSourceProvider,
    ComponentProvider configProvider,
    ComponentProvider flagStoreProvider,
    ComponentProvider optionsMapProvider,
    ComponentProvider playbackControllerProvider,
    ComponentProvider diagnosticsProvider,
    ComponentProvider retryPolicyProvider,
    ComponentProvider timeSourceProvider
    ) {
    this.playerConfigProvider = playerConfigProvider;
    this.executorProvider = executorProvider;
    this.callbacksProvider = callbacksProvider;
    this.settingsProvider = settingsProvider;
    this.playerProvider = playerProvider;
    this.cacheProvider = cacheProvider;
    this.setupSourceProvider = setupSourceProvider;
    this.configProvider = configProvider;
    this.flagStoreProvider = flagStoreProvider;
    this.optionsMapProvider = optionsMapProvider;
    this.playbackControllerProvider = playbackControllerProvider;
    this.diagnosticsProvider = diagnosticsProvider;
    this.retryPolicyProvider = retryPolicyProvider;
    this.timeSourceProvider = timeSourceProvider;
  }

  @Override
  public Object get() {
    AdEventDispatcher playerConfig = (AdEventDispatcher) playerConfigProvider.get();
    // A null inner provider skips everything below and ends in the IllegalStateException at the
    // bottom.
    ComponentProvider executorSource = ((ProviderHolder2) executorProvider).delegate;
    if (executorSource != null) {
      Executor executor = (Executor) executorSource.get();
      PrefetchSetupSource setupSource = (PrefetchSetupSource) setupSourceProvider.get();
      ComponentProvider configSource = ((ProviderHolder2) configProvider).delegate;
      if (configSource != null) {
        ExperimentConfigHolder config = (ExperimentConfigHolder) configSource.get();
        // The raw value must be non-null, or requireNonNull throws before PresentFlagStore is
        // built.
        Object value = ((ValueProviderHolder) flagStoreProvider).provider.get();
        Optional flagStore = Optional.of(Objects.requireNonNull(value));
        ComponentProvider controllerHolder = ((ComponentHolderProvider) playbackControllerProvider).holder;
        Map optionsMap = ((MapProvider) optionsMapProvider).get();
        // The controller comes from the holder's component, not from a direct provider, and must
        // be non-null.
        PlaybackController2 playbackController = (PlaybackController2) ((ComponentImpl) ((ComponentHolder) controllerHolder.get()).component).playbackControllerProvider.get();
        Objects.requireNonNull(playbackController);
        Objects.requireNonNull((DiagnosticsLogger) ((ComponentImpl) ((ComponentHolder) ((ComponentHolderProvider) diagnosticsProvider).holder.get()).component).diagnosticsProvider.get());
        ActionLoggerFactory retryPolicy = (ActionLoggerFactory) retryPolicyProvider.get();
        CacheContext timeSource = (CacheContext) timeSourceProvider.get();
        return new PlaybackPrefetcherFactory(
            playerConfig,
            executor,
            callbacksProvider,
            settingsProvider,
            playerProvider,
            cacheProvider,
            setupSource,
            config,
            flagStore,
            optionsMap,
            playbackController,
            retryPolicy,
            timeSource);
      }
    }
    // Reached only when the executor holder or the config holder has no inner provider.
    throw new IllegalStateException();
  }
}
