/*
 * Dependency factory that resolves every collaborator and builds a new PlaybackRequesterImpl on
 * each get call. Some providers are read through casts to concrete provider types. The host
 * provider must be a LoggerConfigFactory, the builder provider a WatchNextLoaderProvider, and two
 * optional providers are read through their instance field without calling get. Providers wrapped
 * in ProviderHolder2 must already have their delegate set.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PlaybackRequesterProvider implements Factory {
  public final ComponentProvider hostProvider;
  public final ComponentProvider coreProvider;
  public final ComponentProvider fetcherProvider;
  public final ComponentProvider serviceProvider;
  public final ComponentProvider parserProvider;
  public final ComponentProvider factoryProvider;
  public final ComponentProvider cacheProvider;
  public final ComponentProvider builderProvider;
  public final ComponentProvider flagsProvider;
  public final ComponentProvider experimentProvider;
  public final ComponentProvider configProvider;
  public final ComponentProvider executorProvider;

  public PlaybackRequesterProvider(
      ComponentProvider hostProvider,
      ComponentProvider coreProvider,
      ComponentProvider fetcherProvider,
      ComponentProvider serviceProvider,
      ComponentProvider parserProvider,
      ComponentProvider factoryProvider,
      ComponentProvider cacheProvider,
      ComponentProvider builderProvider,
      ComponentProvider flagsProvider,
      ComponentProvider experimentProvider,
      ComponentProvider configProvider,
      ComponentProvider executorProvider) {
    this.hostProvider = hostProvider;
    this.coreProvider = coreProvider;
    this.fetcherProvider = fetcherProvider;
    this.serviceProvider = serviceProvider;
    this.parserProvider = parserProvider;
    this.factoryProvider = factoryProvider;
    this.cacheProvider = cacheProvider;
    this.builderProvider = builderProvider;
    this.flagsProvider = flagsProvider;
    this.experimentProvider = experimentProvider;
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final PlaybackRequesterImpl get() {
    // A LoggerSetup is built from the host's logger config and backend before any requester
    // dependency is resolved.
    LoggerConfigFactory loggerConfig = (LoggerConfigFactory) hostProvider;
    LoggerConfig config = (LoggerConfig) loggerConfig.configProvider.get();
    ComponentProvider versionProvider = ((ProviderHolder2) loggerConfig.backendProvider).delegate;
    // An unset delegate means the dependency graph is not wired yet, so construction fails fast
    // with IllegalStateException.
    if (versionProvider == null) {
      throw new IllegalStateException();
    }
    Backend versionCode = (Backend) versionProvider.get();
    new LoggerSetup(config, versionCode);
    OfflineRequester core = (OfflineRequester) coreProvider.get();
    // These optional providers are read directly from instance, so their value may be whatever was
    // bound, including null.
    StreamSource streamService = (StreamSource) ((OptionalProvider) fetcherProvider).instance;
    PlayerServiceFetcher serviceFetcher = (PlayerServiceFetcher) serviceProvider.get();
    PlaybackCache playbackCache = (PlaybackCache) ((OptionalProvider) parserProvider).instance;
    StreamRequestFactory factory = (StreamRequestFactory) factoryProvider.get();
    EarlyFetchCache earlyFetchCache = (EarlyFetchCache) cacheProvider.get();
    ComponentProvider builderProvider = this.builderProvider;
    ComponentProvider flagsProvider = this.flagsProvider;
    PlaybackLoader builder = ((WatchNextLoaderProvider) builderProvider).get();
    RequestLogger requestLogger = (RequestLogger) flagsProvider.get();
    ExperimentValues values = (ExperimentValues) experimentProvider.get();
    StreamConfig streamConfig = (StreamConfig) configProvider.get();
    ComponentProvider executorCarrierProvider = ((ProviderHolder2) executorProvider).delegate;
    // The executor delegate gets the same unset-delegate check as the backend above.
    if (executorCarrierProvider == null) {
      throw new IllegalStateException();
    }
    Executor executor = (Executor) executorCarrierProvider.get();
    return new PlaybackRequesterImpl(core, streamService, serviceFetcher, playbackCache, factory, earlyFetchCache, builder, values, streamConfig, executor);
  }
}
