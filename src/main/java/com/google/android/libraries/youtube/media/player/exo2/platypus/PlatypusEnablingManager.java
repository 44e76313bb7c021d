/*
 * Decides whether a playback uses Platypus by checking ad type, live status, the player config,
 * the SABR streaming URI and offline status in that order, returning the first decision that
 * applies. shouldUsePlatypus logs that decision and, when it is not ENABLED and experiment
 * 45637332 is on, marks the player config disabled, so later decide calls on that model reach
 * DISABLED_BY_PLAYER_CONFIG unless an earlier check enables it. Config values come from a hot
 * config message read from the client context's cache or by waiting on its source.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass;

import java.util.Collections;
import java.util.Optional;

import unnamed.Flags;
import unnamed.ClientState;
import unnamed.ClientContext;
import unnamed.Logger;
import unnamed.ErrorCategory;
import unnamed.CacheContext;
import unnamed.ProtoEnumUtil;
import unnamed.PlaybackAdConfig;
import unnamed.ConfigMap;
import unnamed.ExperimentValue;
import unnamed.AdInfoMessage;
import unnamed.ExperimentFlags;
import unnamed.PlayerConfigProto;
import unnamed.ConfigStream;
import unnamed.ErrorReporter;
import unnamed.SubscribeHook;
import unnamed.ByteOutputBuffer;
import unnamed.ByteOutputBufferImpl;
import unnamed.ErrorSupport;

/**
 * Responsible for determination of whether to enable Platypus for certain playback.
 */
public class PlatypusEnablingManager {
  /**
   * Supplies the client state and client context from which the hot config and experiment values
   * are read.
   */
  private final CacheContext playerState;

  public PlatypusEnablingManager(CacheContext playerState) {
    this.playerState = playerState;
  }

  /**
   * Check if Platypus should be enabled for the given playback.
   */
  public final PlatypusEnablingManager$DecisionWithReason decide(PlayerConfigModel playerConfigModel,
      VideoStreamingData videoStreamingData) {
    PlayerConfigProto configProto = playerConfigModel.settings;
    PlaybackAdConfig adConfig = configProto.adConfig;
    // A missing ad config falls back to the default instance, so the ad type is read without a
    // null check.
    int adType = ProtoEnumUtil.forNumber(
        (adConfig == null ? PlaybackAdConfig.defaultInstance : adConfig).adType);

    // Ad type number 4 enables Platypus before any other check, even when the player config is
    // marked disabled.
    if (adType != 0 && adType == 4) {
      return PlatypusEnablingManager$DecisionWithReason.ENABLED;
    }
    // A live stream is enabled when the hot config allows live, also ahead of the player config
    // check.
    if (VideoStreamingData.isLive(videoStreamingData.streamType)
        && getMediaFetchHotConfig().enablePlatypusForLive) {
      return PlatypusEnablingManager$DecisionWithReason.ENABLED;
    }

    MediaCommonConfigOuterClass$MediaCommonConfig mediaCommonConfig = configProto.mediaCommonConfig;
    // Either the platypusDisabled mark, which shouldUsePlatypus can set, or a media common config
    // without enablePlatypus disables it; a missing config counts as the default instance.
    if (playerConfigModel.platypusDisabled
        || !(mediaCommonConfig == null
            ? MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance()
            : mediaCommonConfig).enablePlatypus) {
      return PlatypusEnablingManager$DecisionWithReason.DISABLED_BY_PLAYER_CONFIG;
    }

    Optional sabrUri = videoStreamingData.getSabrStreamingUri();
    // The URI must be present and have a non-empty authority; e.g. a URI with a path but no host
    // counts as absent.
    boolean hasSabrUri = !sabrUri.isEmpty()
        && !TextUtils.isEmpty(((Uri) sabrUri.get()).getAuthority());
    if (!hasSabrUri) {
      return PlatypusEnablingManager$DecisionWithReason.DISABLED_BY_SABR_STREAMING_URI;
    }
    // Offline playbacks also need the hot config's offline flag; online playbacks skip this check.
    if (videoStreamingData.offline
        && !getMediaFetchHotConfig().enablePlatypusForOffline) {
      return PlatypusEnablingManager$DecisionWithReason.DISABLED_DUE_TO_OFFLINE;
    }

    return PlatypusEnablingManager$DecisionWithReason.ENABLED;
  }

  public final boolean shouldUsePlatypus(PlayerConfigModel playerConfigModel,
      VideoStreamingData videoStreamingData, Logger log) {
    PlatypusEnablingManager$DecisionWithReason decisionWithReason = decide(playerConfigModel, videoStreamingData);

    // The decision's log value is logged under pcmp on every call, whether enabled or not.
    log.logEvent("pcmp", decisionWithReason.logValue);
    ErrorCategory category = ErrorCategory.ABR;

    if (decisionWithReason == PlatypusEnablingManager$DecisionWithReason.ENABLED) {
      return true;
    }

    ClientState clientState = playerState.clientState;
    if (clientState.counter + 9 >= 0) {
      boolean flagEnabled = Flags.instance.enabled;
    }
    boolean flagEnabled = Flags.instance.enabled;

    // Marks Platypus as disabled for this player config when the experiment is on.
    if (isExperimentEnabled(clientState.clientContext)) {
      playerConfigModel.platypusDisabled = true;
    }

    return false;
  }

  /**
   * Gives true only when the context exists and the experiment map has an entry for 45637332 whose
   * valueCase is 1 and whose value is true; a missing map, missing entry, other case or false
   * gives false.
   */
  private boolean isExperimentEnabled(ClientContext clientContext) {
    if (clientContext == null) {
      return false;
    }
    ConfigMap configMap = loadHotConfig(clientContext).experimentConfig;
    if (configMap == null) {
      configMap = ConfigMap.defaultInstance;
    }
    configMap.getClass();

    ExperimentValue value =
        (ExperimentValue) Collections.unmodifiableMap(configMap.values).get(45637332L);
    if (value != null && value.valueCase == 1
        && (Boolean) value.value) {
      return true;
    }

    return false;
  }

  /**
   * Both missing levels fall back to default instances, so callers can read flags such as
   * enablePlatypusForLive without null checks.
   */
  private MediaFetchHotConfigOuterClass.MediaFetchHotConfig getMediaFetchHotConfig() {
    ExperimentFlags clientConfig = loadHotConfig(playerState.clientContext).clientConfig;
    MediaFetchHotConfigOuterClass.MediaFetchHotConfig mediaFetchHotConfig =
        (clientConfig == null ? ExperimentFlags.defaultInstance : clientConfig).mediaFetchHotConfig;
    return mediaFetchHotConfig == null
        ? MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance()
        : mediaFetchHotConfig;
  }

  /**
   * Returns the cached config, or blocks on its source when nothing is cached yet.
   */
  private static AdInfoMessage loadHotConfig(ClientContext clientContext) {
    if (clientContext.cached != null) {
      return clientContext.cached;
    }
    // With nothing cached, an observer is subscribed to the source and its value awaited; the
    // result is not written back to cached, so each such call subscribes again.
    ConfigStream source = clientContext.configStream;
    Object defaultValue = AdInfoMessage.defaultInstance;
    ByteOutputBuffer observer = new ByteOutputBufferImpl();
    try {
      SubscribeHook hook = ErrorSupport.subscribeHook;
      source.subscribe(observer);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      ErrorReporter.throwIfFatal(e);
      ErrorSupport.onError(e);
      NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e);
      throw npe;
    }
    Object result = observer.blockingGet();
    // A null result falls back to the default message instance.
    return (AdInfoMessage) (result != null ? result : defaultValue);
  }
}
