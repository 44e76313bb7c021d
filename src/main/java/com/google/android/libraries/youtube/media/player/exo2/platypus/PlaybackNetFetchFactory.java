/*
 * Picks and builds the network fetcher for one playback. create reads the net fetch
 * settings from the player component's config source. When Envoy use is on and allowed, it asks
 * the Envoy provider for a fetcher; if that yields nothing, it falls through to a CronetNetFetch
 * sized by the session's playback flags. When Envoy use is off, a disabled media common config
 * makes it return null instead. The logger and load options given at construction go unchanged
 * into every CronetNetFetch it builds.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.Executor;
import com.google.android.libraries.youtube.media.interfaces.NetFetch;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;

import unnamed.ConfigSource;
import unnamed.ExperimentValues;
import unnamed.ErrorLogger;
import unnamed.FetchConfig;
import unnamed.TaskFactory;
import unnamed.CronetNetFetch;
import unnamed.PlaybackSession;
import unnamed.CacheContext;
import unnamed.NetFetchConfig;
import unnamed.PlayerFeatureConfig;
import unnamed.PlaybackFlags2;
import unnamed.ClientConfig;
import unnamed.NetConfigProto;
import unnamed.ExperimentFlags;
import unnamed.PlayerConfigProto;
import unnamed.RxObservable;
import unnamed.RxFatalErrors;
import unnamed.RxBiFunction;
import unnamed.RxBlockingBaseObserver;
import unnamed.RxBlockingFirstObserver;
import unnamed.RxStreamHooks;

/** Create a NetFetch instance to be used for a particular playback. */
public class PlaybackNetFetchFactory {
  private final CacheContext playerComponent;
  private final ErrorLogger httpFactory;
  private final TaskFactory loadOptions;
  /**
   * May be null; createNetFetch checks it before use, and a null provider leads to the default
   * CronetNetFetch.
   */
  private final EnvoyNetFetchProvider envoyProvider;

  public PlaybackNetFetchFactory(
      CacheContext playerComponent,
      ErrorLogger httpFactory,
      TaskFactory loadOptions,
      EnvoyNetFetchProvider envoyProvider) {
    this.playerComponent = playerComponent;
    this.httpFactory = httpFactory;
    this.loadOptions = loadOptions;
    this.envoyProvider = envoyProvider;
  }

  /**
   * Returns an Envoy fetcher, a CronetNetFetch, or null. Null comes only from the non-Envoy
   * branch when the media common config is disabled. Each missing proto message is read through
   * its default instance, so a null config never throws here.
   */
  public final NetFetch create(PlaybackSession session, Executor executor) {
    ConfigSource configSource = playerComponent.configSource;
    NetConfigProto netConfig = configSource.getConfig().netConfig;
    NetFetchConfig netFetchConfig =
        (netConfig == null ? NetConfigProto.DEFAULT_INSTANCE : netConfig).netFetchConfig;
    // useEnvoy picks the branch. When it is true, the media common disabled check below is skipped
    // entirely, and an Envoy attempt that yields nothing still ends in the default
    // CronetNetFetch.
    if (true
        == (netFetchConfig == null
            ? NetFetchConfig.DEFAULT_INSTANCE
            : netFetchConfig)
            .useEnvoy) {
      EnvoyNetFetchProvider envoyProvider = this.envoyProvider;
      // The config is fetched again rather than reused, so envoyEnabled is read from whatever
      // getConfig returns at this moment.
      netConfig = configSource.getConfig().netConfig;
      netFetchConfig =
          (netConfig == null ? NetConfigProto.DEFAULT_INSTANCE : netConfig).netFetchConfig;
      if (envoyProvider != null
          && true
              == (netFetchConfig == null
                  ? NetFetchConfig.DEFAULT_INSTANCE
                  : netFetchConfig)
                  .envoyEnabled) {
        // The experiment config is cachedConfig when set. Otherwise it is read from configStream
        // through a RxBlockingFirstObserver subscriber, using whatever subscriber.e() returns or the default instance
        // when that is null.
        ExperimentValues experimentValues = envoyProvider.cacheContext.experimentValues;
        ClientConfig config;
        if (experimentValues.cachedConfig == null) {
          // Reads the config from the stream, falling back to the default instance.
          RxObservable configStream = experimentValues.configStream;
          Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
          RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
          try {
            RxBiFunction subscribeHook = RxStreamHooks.t;
            configStream.e(subscriber);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            RxFatalErrors.a(e);
            RxStreamHooks.a(e);
            NullPointerException npe =
                new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
          }
          Object result = subscriber.e();
          config = (ClientConfig) (result != null ? result : defaultConfig);
        } else {
          config = experimentValues.cachedConfig;
        }
        ExperimentFlags flags = config.flags;
        PlayerFeatureConfig featureConfig =
            (PlayerFeatureConfig) (flags == null ? ExperimentFlags.DEFAULT_INSTANCE : flags).featureConfig;
        // Envoy is tried only when the feature config is not disabled and the provider's
        // lazily made Envoy fetch exists. A null from createEnvoyFetch falls through to the
        // default fetcher below.
        if (true != (featureConfig == null ? PlayerFeatureConfig.DEFAULT_INSTANCE : featureConfig).disabled
            && envoyProvider.state.getValue() != null) {
            NetFetch envoyFetch = envoyProvider.createNetFetch(executor);
            if (envoyFetch != null) {
                return envoyFetch;
            }
        }
      }
    } else {
      MediaCommonConfigOuterClass$MediaCommonConfig mediaCommon =
          session.playerConfig.settings.mediaCommonConfig;
      // Only reached when useEnvoy is false; here a disabled media common config means the caller
      // gets no fetcher at all.
      if ((mediaCommon == null
              ? MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance()
              : mediaCommon).disabled) {
        return null;
      }
    }
    PlayerConfigProto playerSettings = session.playerConfig.settings;
    PlaybackFlags2 playbackFlags = playerSettings.playbackFlags;
    if (playbackFlags == null) {
      playbackFlags = PlaybackFlags2.DEFAULT_INSTANCE;
    }
    // A zero flag counts as unset, so connectTimeoutMs 0 gives 6500 while 3000 gives 3000.
    // Negative values pass through unchanged.
    int connectTimeoutMs = 6500;
    if (playbackFlags.connectTimeoutMs != 0) {
      connectTimeoutMs = playbackFlags.connectTimeoutMs;
    }
    // Read again with the same null fallback before the read timeout is taken.
    playbackFlags = playerSettings.playbackFlags;
    if (playbackFlags == null) {
      playbackFlags = PlaybackFlags2.DEFAULT_INSTANCE;
    }

    // Same rule with an 8000 ms default: readTimeoutMs 0 becomes 8000, and any other value is
    // kept.
    int readTimeoutMs = playbackFlags.readTimeoutMs;
    if (readTimeoutMs == 0) {
      readTimeoutMs = 8000;
    }
    // Both boolean options are always false for fetchers built here.
    FetchConfig netFetchOptions = new FetchConfig(connectTimeoutMs,
            readTimeoutMs, false, false);
    // Ties the fetch to the session's videoId and event log, plus the injected logger and load
    // options.
    return new CronetNetFetch(
        session.videoId, netFetchOptions, this.httpFactory, session.eventLogger, this.loadOptions);
  }
}
