/*
 * Filters the ad cue points that arrive during playback. Each cue that survives goes to one of
 * four places: an event bus, an ads network handler, a cache-backed ad request or a live ad
 * request; a status is reported for some declined cues. onVideoLoaded must run first, because it
 * stores the cpn, player response and playback context only for live responses or ones whose DAI
 * config allows cues during ads, and until then onCaptionsChanged does nothing. handledCueIds,
 * cueCount, lastCue and hasReachedEnd carry state from one cue to the next, and all are reset by a
 * stage whose ordinal is 0. Feature switches come from a client config settings object, with
 * default instances when it is absent.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;

import java.util.Collections;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Provider;

/**
 * Of the playback callbacks, only onCaptionsChanged, onCueRangeChanged and onVideoLoaded have
 * bodies; every other override is empty.
 */
public final class AdCuePointHandler implements VideoPlaybackListener {
   /**
    * Cast to ProviderHolder2 whose delegate yields the AdSlotEventDispatcher that sends ad
    * requests; a null delegate makes a dispatching call throw IllegalStateException.
    */
   private final Provider adRequestProvider;
   /**
    * Supplies the TimelineListener that onVideoLoaded registers on the timeline through both
    * addListener and attachListener.
    */
   private final Provider listenerProvider;
   public final Provider cueTrackerProvider;
   /**
    * Ids of cues already settled. A cue whose id is in here is ignored by onCaptionsChanged. Not
    * every forwarded cue is added: see the dedup block. Cleared on the ordinal-0 stage.
    */
   private final Set handledCueIds;
   /**
    * Incremented before each cue reaches the forwarding step, so the first such cue gets number 1
    * in its CueForwardEvent. Reset to 0 on the ordinal-0 stage.
    */
   public int cueCount;
   /**
    * Most recent cue that passed the overlap check. The next cue's time range is compared against
    * it; null means no comparison is made.
    */
   private Cuepoint lastCue;
   /**
    * Yields the ClientContext from which each feature switch (cueForwardingEnabled,
    * overlapGuardEnabled, adsTrackingEnabled and so on) is read anew for every decision.
    */
   private final Provider experimentFlagsProvider;
   /**
    * Yields the AdCueLogger whose tracker, when non-null, receives the "onci" and "cpopp" log
    * entries.
    */
   private final Provider cpiLoggerProvider;
   /**
    * Cast to AdsNetworkProvider; cues are handed to it instead of the normal request path when ads
    * tracking and the ads network are both enabled and the end stage has not been reached.
    */
   private final Provider adsNetworkProvider;
   /**
    * Bus that receives CueForwardEvent posts for type-0 cues and has entries removed by video id
    * in onCueRangeChanged.
    */
   private final Provider cueEventBusProvider;
   /**
    * Supplies the CueCache looked up by a cue's text when cue forwarding is enabled.
    */
   private final Provider cueRangeProvider;
   /**
    * Its sessionInfo experiments decide whether cue logging happens at all; with no sessionInfo
    * nothing is logged.
    */
   private final AdPlaybackHolder adPlaybackState;
   /**
    * Receives a per-cpn, per-cue status such as NOT_FORWARDED or CACHE_MISS_AND_ON_DEMAND_DISABLED
    * for cues that are declined.
    */
   private final CuePointCallback cueStatusReporter;
   /**
    * Set by the stage with ordinal 8 and cleared by ordinal 0. While true, cues skip the ads
    * network hand-off and take the normal request path instead.
    */
   private boolean hasReachedEnd = false;
   /**
    * Playback id stored at the ordinal-2 stage. It must be non-null and non-empty when a type-0
    * cue is posted, or IllegalArgumentException is thrown.
    */
   public String cpn;
   /**
    * Null until an ordinal-2 stage is accepted and again after ordinal 0; while null,
    * onCaptionsChanged handles no cue.
    */
   public PlayerResponseModel playerResponse;
   /**
    * Provides the timeline that receives cue ranges and is passed to the ads network hand-off;
    * stored together with playerResponse.
    */
   public PlaybackContext timelineTracker;

   /**
    * Only stores collaborators and starts with an empty id set, a zero count and no last cue; the
    * session fields stay null until onVideoLoaded accepts a stage.
    */
   public AdCuePointHandler(Provider adRequestProvider, Provider listenerProvider, Provider cueTrackerProvider, Provider experimentFlagsProvider, Provider cpiLoggerProvider, Provider adsNetworkProvider, Provider cueEventBusProvider, Provider cueRangeProvider, AdPlaybackHolder adPlaybackState, CuePointCallback cueStatusReporter) {
      this.adRequestProvider = adRequestProvider;
      this.listenerProvider = listenerProvider;
      this.cueTrackerProvider = cueTrackerProvider;
      this.handledCueIds = new HashSet<>();
      this.cueCount = 0;
      this.lastCue = null;
      this.experimentFlagsProvider = experimentFlagsProvider;
      this.cpiLoggerProvider = cpiLoggerProvider;
      this.adsNetworkProvider = adsNetworkProvider;
      this.cueEventBusProvider = cueEventBusProvider;
      this.cueRangeProvider = cueRangeProvider;
      this.adPlaybackState = adPlaybackState;
      this.cueStatusReporter = cueStatusReporter;
   }

   /**
    * Scans the response's ad break renderers in order and returns the videoId of the first whose
    * mapped kind is 7, or null when none matches or the list is empty. Callers only test the
    * result for null, so it acts as a presence check for such a renderer.
    */
   private static String getAdVideoId(PlayerResponseModel playerResponse) {
      for (AdBreakRenderer adBreakRenderer : (List<AdBreakRenderer>) playerResponse.getAdBreakRenderers()) {
         int type = AdBreakRendererType.fromNumber(adBreakRenderer.kind);
         // A mapped kind of 0 is treated as 1 before the comparison, so such a renderer never
         // matches 7.
         if (type == 0) {
            type = 1;
         }

         if (type == 7) {
            return adBreakRenderer.videoId;
         }
      }

      return null;
   }

   /**
    * Logs one cue under an experiment gate. The log happens only when the playback holder has
    * session info whose experiment map holds a boolean entry (valueCase 1) set to true for the
    * fixed key. cueForwarded is false when a cue is stopped as an overlap and true after a request
    * was dispatched.
    */
   private final void logCuePoint(Cuepoint cuepoint, boolean cueForwarded) {
      AdPlaybackHolder adPlaybackHolder = this.adPlaybackState;
      if (adPlaybackHolder.state + 199 >= 0) {
         boolean flagEnabled = AdFlags.DEFAULT_INSTANCE.enabled;
      }

      boolean flagEnabled = AdFlags.DEFAULT_INSTANCE.enabled;
      AdSessionInfo adSessionInfo = adPlaybackHolder.sessionInfo;
      if (adSessionInfo != null) {
         // A missing experiments message falls back to the default instance, so the lookup below
         // simply finds no entry and nothing is logged.
         ExperimentConfig experiments = adSessionInfo.getConfig().experiments;
         if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }

         // Experiment flag that gates cue point logging
         ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45686127L);
         // A missing entry, a value of another case or a false value each skip logging.
         if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
            AdCueLogger adCueLogger = (AdCueLogger) this.cpiLoggerProvider.get();
            String cueId = cuepoint.id;
            // Locale.US keeps the digits ASCII. For example, cue id "a", type 0, start 5000 ms,
            // forwarded true and sequence 12 give "cpi.a;cpe.0;cps.5000;cbi.true;soms.12".
            String details = String.format(Locale.US, "cpi.%s;cpe.%d;cps.%d;cbi.%s;soms.%d", cueId,
                  Integer.valueOf(cuepoint.type), Long.valueOf(cuepoint.getStartTimeMs()), Boolean.valueOf(cueForwarded), Long.valueOf(cuepoint.sequence));
            CueTracker tracker = adCueLogger.tracker;
            // Without a tracker the entry is dropped with no error.
            if (tracker != null) {
               TrackerClient client = tracker.client;
               String trackingId = tracker.trackingId;
               client.logger.log("onci", details, false, trackingId);
            }
         }
      }
   }

   /**
    * Returns true only for a cue of type 0 when the settings enable cue forwarding; any other cue
    * type yields false whatever the settings say. This is why non-zero types that reach this check
    * in onCaptionsChanged are dropped.
    */
   private final boolean shouldForwardCue(Cuepoint cuepoint) {
      if (cuepoint.type == 0) {
         ClientContext cc = (ClientContext) this.experimentFlagsProvider.get();
         Settings2 settings2;
         // A null context, or a config without settings, falls back to Settings2.DEFAULT_INSTANCE,
         // so the decision then rests on that default's cueForwardingEnabled.
         if (cc != null) {
            ClientConfig config;
            // With no cached config, the config is read from configSource into a fresh holder; an
            // empty holder yields ClientConfig.DEFAULT_INSTANCE.
            if (cc.cachedConfig == null) {
               ProtoSource source = cc.configSource;
               ClientConfig defaultInstance = ClientConfig.DEFAULT_INSTANCE;
               ResultHolder holder = new ResultHolderImpl();

               try {
                  ErrorHandlerHolder h = ErrorHandling.handler;
                  source.readInto(holder);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  ErrorReporter.report(e);
                  ErrorHandling.report(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }

               Object o = holder.getValue();
               config = (ClientConfig) (o != null ? o : defaultInstance);
            } else {
               config = cc.cachedConfig;
            }

            if (config != null) {
               ClientConfig config2;
               // When no config is cached the source is read a second time, and the settings come
               // from this second read.
               if (cc.cachedConfig == null) {
                  ProtoSource source = cc.configSource;
                  ClientConfig defaultInstance = ClientConfig.DEFAULT_INSTANCE;
                  ResultHolder holder = new ResultHolderImpl();

                  try {
                     ErrorHandlerHolder h = ErrorHandling.handler;
                     source.readInto(holder);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     ErrorReporter.report(e);
                     ErrorHandling.report(e);
                     NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     npe.initCause(e);
                     throw npe;
                  }

                  Object o = holder.getValue();
                  config2 = (ClientConfig) (o != null ? o : defaultInstance);
               } else {
                  config2 = cc.cachedConfig;
               }

               settings2 = config2.settings;
               if (settings2 == null) {
                  settings2 = Settings2.DEFAULT_INSTANCE;
               }
            } else {
               settings2 = Settings2.DEFAULT_INSTANCE;
            }
         } else {
            settings2 = Settings2.DEFAULT_INSTANCE;
         }

         if (settings2.cueForwardingEnabled) {
            return true;
         }
      }

      return false;
   }

   /**
    * Buffering changes leave the cue state untouched.
    */
   @Override
   public final void onBufferingChanged(String errorTypeNumber, int errorReason) {
   }

   /**
    * Runs in two phases for each cue. The first applies only when the DAI config asks for cues to
    * be forwarded, and may settle the cue as NOT_FORWARDED. The second, gated on a stored player
    * response, filters the cue by type, time, overlap and feature switches. It then posts the cue,
    * hands it to the ads network, or dispatches an ad request.
    */
   @Override
   public final void onCaptionsChanged(CuepointEvent cuepointEvent) {
      PlayerResponseModel currentResponse = this.playerResponse;
      Cuepoint cuepoint = cuepointEvent.cuepoint;
      // Defaults to 3 and takes the cue's type for every type except 3. A type-0 cue therefore
      // leaves forwardType at 0 and is posted to the bus, while a type-3 cue keeps 3 and goes down
      // the request path.
      int forwardType = 3;
      // The first phase runs only when a player config exists and its DAI config is present with
      // forwardCues set.
      if (currentResponse != null && currentResponse.getPlayerConfig() != null) {
         PlayerConfigProto playerConfig = this.playerResponse.getPlayerConfig().settings;
         // 0x20000 marks the DAI config as present
         if ((playerConfig.presenceBits & 0x20000) != 0) {
            DaiConfigProto daiConfig = playerConfig.daiConfig;
            if ((daiConfig == null ? DaiConfigProto.DEFAULT_INSTANCE : daiConfig).forwardCues) {
               String cueId = cuepoint.id;
               // An id already settled is ignored outright, with no second status report.
               if (this.handledCueIds.contains(cueId)) {
                  return;
               }

               // With no renderer of the matched kind the cue is recorded and reported once; the
               // id check above stops repeats.
               if (getAdVideoId(this.playerResponse) == null) {
                  this.handledCueIds.add(cueId);
                  this.cueStatusReporter.reportStatus(this.cpn, cueId, AdRequestStatus.NOT_FORWARDED);
                  return;
               }

               int type = cuepoint.type;
               // Types 3 and 4 are declined when the DAI config sets suppressOnCue, and type 0 is
               // declined when cue forwarding is off. Every other outcome falls through to the
               // second phase.
               if (type == 3) {
                  PlayerConfigProto typeConfig = this.playerResponse.getPlayerConfig().settings;
                  if ((typeConfig.presenceBits & 0x20000) != 0) {
                     DaiConfigProto typeDaiConfig = typeConfig.daiConfig;
                     if ((typeDaiConfig == null ? DaiConfigProto.DEFAULT_INSTANCE : typeDaiConfig).suppressOnCue) {
                        this.handledCueIds.add(cueId);
                        this.cueStatusReporter.reportStatus(this.cpn, cueId, AdRequestStatus.NOT_FORWARDED);
                        return;
                     }
                  }
               }

               if (type == 4) {
                  PlayerConfigProto typeConfig = this.playerResponse.getPlayerConfig().settings;
                  if ((typeConfig.presenceBits & 0x20000) != 0) {
                     DaiConfigProto typeDaiConfig = typeConfig.daiConfig;
                     if ((typeDaiConfig == null ? DaiConfigProto.DEFAULT_INSTANCE : typeDaiConfig).suppressOnCue) {
                        this.handledCueIds.add(cueId);
                        this.cueStatusReporter.reportStatus(this.cpn, cueId, AdRequestStatus.NOT_FORWARDED);
                        return;
                     }
                  }
               } else if (type == 0 && !this.shouldForwardCue(cuepoint)) {
                  this.handledCueIds.add(cueId);
                  this.cueStatusReporter.reportStatus(this.cpn, cueId, AdRequestStatus.NOT_FORWARDED);
                  return;
               }
            }
         }
      }

      // Also reached when the first phase was skipped. An id recorded earlier, or a missing player
      // response, ends the call here.
      String cueId = cuepoint.id;
      if (!this.handledCueIds.contains(cueId) && this.playerResponse != null) {
         ClientContext flagsContext = (ClientContext) this.experimentFlagsProvider.get();
         Settings2 settings;
         if (flagsContext != null) {
            ClientConfig config;
            if (flagsContext.cachedConfig == null) {
               ProtoSource source = flagsContext.configSource;
               ClientConfig defaultInstance = ClientConfig.DEFAULT_INSTANCE;
               ResultHolder holder = new ResultHolderImpl();

               try {
                  ErrorHandlerHolder h = ErrorHandling.handler;
                  source.readInto(holder);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  ErrorReporter.report(e);
                  ErrorHandling.report(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }

               Object o = holder.getValue();
               config = (ClientConfig) (o != null ? o : defaultInstance);
            } else {
               config = flagsContext.cachedConfig;
            }

            if (config != null) {
               ClientConfig config2;
               if (flagsContext.cachedConfig == null) {
                  ProtoSource source = flagsContext.configSource;
                  ClientConfig defaultInstance = ClientConfig.DEFAULT_INSTANCE;
                  ResultHolder holder = new ResultHolderImpl();

                  try {
                     ErrorHandlerHolder h = ErrorHandling.handler;
                     source.readInto(holder);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     ErrorReporter.report(e);
                     ErrorHandling.report(e);
                     NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     npe.initCause(e);
                     throw npe;
                  }

                  Object o = holder.getValue();
                  config2 = (ClientConfig) (o != null ? o : defaultInstance);
               } else {
                  config2 = flagsContext.cachedConfig;
               }

               settings = config2.settings;
               if (settings == null) {
                  settings = Settings2.DEFAULT_INSTANCE;
               }
            } else {
               settings = Settings2.DEFAULT_INSTANCE;
            }
         } else {
            settings = Settings2.DEFAULT_INSTANCE;
         }

         // With the overlap guard on, a skippable cue is dropped when the media common config's l
         // flag is set; the id is not recorded, so the cue is checked again if it repeats.
         if (settings.overlapGuardEnabled) {
            MediaCommonConfigOuterClass$MediaCommonConfig mediaConfig = this.playerResponse.getPlayerConfig().settings.mediaCommonConfig;
            if ((mediaConfig == null ? MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance() : mediaConfig).l && cuepoint.skippable) {
               return;
            }
         }

         int type = cuepoint.type;
         // Types 1 and 2 pass directly. Type 3 passes when the DAI config allows cues during ads
         // and does not suppress on cue. Any other cue must pass shouldForwardCue, which only a
         // type-0 cue with forwarding enabled can do. For example, type 4 and a type 3 without
         // allowDuringAd both return at the check below.
         typeCheck: {
            if (type != 2 && type != 1) {
               if (type == 3) {
                  PlayerConfigProto suppressConfig = this.playerResponse.getPlayerConfig().settings;
                  boolean suppressOnCue;
                  if ((suppressConfig.presenceBits & 0x20000) != 0) {
                     DaiConfigProto suppressDaiConfig = suppressConfig.daiConfig;
                     suppressOnCue = (suppressDaiConfig == null ? DaiConfigProto.DEFAULT_INSTANCE : suppressDaiConfig).suppressOnCue;
                  } else {
                     suppressOnCue = false;
                  }

                  PlayerConfigProto allowConfig = this.playerResponse.getPlayerConfig().settings;
                  if ((allowConfig.presenceBits & 0x20000) != 0) {
                     DaiConfigProto allowDaiConfig = allowConfig.daiConfig;
                     if ((allowDaiConfig == null ? DaiConfigProto.DEFAULT_INSTANCE : allowDaiConfig).allowDuringAd && !suppressOnCue) {
                        break typeCheck;
                     }
                  }
               } else {
                  forwardType = type;
               }

               if (!this.shouldForwardCue(cuepoint)) {
                  return;
               }
            } else {
               forwardType = type;
            }
         }

         // A start time of -1 ends processing with no status report.
         if (cuepoint.getStartTimeMs() != -1L) {
            PlayerResponseModel response = this.playerResponse;
            PlayerConfigProto responseConfig = response.getPlayerConfig().settings;
            // The cue continues when the DAI config allows cues during ads or the response is
            // live; otherwise the call returns.
            liveCheck: {
               if ((responseConfig.presenceBits & 0x20000) != 0) {
                  DaiConfigProto responseDaiConfig = responseConfig.daiConfig;
                  if ((responseDaiConfig == null ? DaiConfigProto.DEFAULT_INSTANCE : responseDaiConfig).allowDuringAd) {
                     break liveCheck;
                  }
               }

               if (!response.isLive()) {
                  return;
               }
            }

            // Without a renderer of the matched kind nothing further happens in this phase.
            if (getAdVideoId(this.playerResponse) != null) {
               ClientContext trackingContext = (ClientContext) this.experimentFlagsProvider.get();
               Settings2 trackingSettings;
               if (trackingContext != null) {
                  ClientConfig config;
                  if (trackingContext.cachedConfig == null) {
                     ProtoSource source = trackingContext.configSource;
                     ClientConfig defaultInstance = ClientConfig.DEFAULT_INSTANCE;
                     ResultHolder holder = new ResultHolderImpl();

                     try {
                        ErrorHandlerHolder h = ErrorHandling.handler;
                        source.readInto(holder);
                     } catch (NullPointerException e) {
                        throw e;
                     } catch (Throwable e) {
                        ErrorReporter.report(e);
                        ErrorHandling.report(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                     }

                     Object o = holder.getValue();
                     config = (ClientConfig) (o != null ? o : defaultInstance);
                  } else {
                     config = trackingContext.cachedConfig;
                  }

                  if (config != null) {
                     ClientConfig config2;
                     if (trackingContext.cachedConfig == null) {
                        ProtoSource source = trackingContext.configSource;
                        ClientConfig defaultInstance = ClientConfig.DEFAULT_INSTANCE;
                        ResultHolder holder = new ResultHolderImpl();

                        try {
                           ErrorHandlerHolder h = ErrorHandling.handler;
                           source.readInto(holder);
                        } catch (NullPointerException e) {
                           throw e;
                        } catch (Throwable e) {
                           ErrorReporter.report(e);
                           ErrorHandling.report(e);
                           NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                           npe.initCause(e);
                           throw npe;
                        }

                        Object o = holder.getValue();
                        config2 = (ClientConfig) (o != null ? o : defaultInstance);
                     } else {
                        config2 = trackingContext.cachedConfig;
                     }

                     trackingSettings = config2.settings;
                     if (trackingSettings == null) {
                        trackingSettings = Settings2.DEFAULT_INSTANCE;
                     }
                  } else {
                     trackingSettings = Settings2.DEFAULT_INSTANCE;
                  }
               } else {
                  trackingSettings = Settings2.DEFAULT_INSTANCE;
               }

               // The ads network path needs adsTrackingEnabled, no end stage yet, and
               // adsNetworkEnabled. When tracking is on and the end is not reached but
               // adsNetworkEnabled is off, neither branch acts and the cue is left without a
               // report.
               if (trackingSettings.adsTrackingEnabled && !this.hasReachedEnd) {
                  ClientContext networkContext = (ClientContext) this.experimentFlagsProvider.get();
                  Settings2 networkSettings;
                  if (networkContext != null) {
                     ClientConfig config;
                     if (networkContext.cachedConfig == null) {
                        ProtoSource source = networkContext.configSource;
                        ClientConfig defaultInstance = ClientConfig.DEFAULT_INSTANCE;
                        ResultHolder holder = new ResultHolderImpl();

                        try {
                           ErrorHandlerHolder h = ErrorHandling.handler;
                           source.readInto(holder);
                        } catch (NullPointerException e) {
                           throw e;
                        } catch (Throwable e) {
                           ErrorReporter.report(e);
                           ErrorHandling.report(e);
                           NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                           npe.initCause(e);
                           throw npe;
                        }

                        Object o = holder.getValue();
                        config = (ClientConfig) (o != null ? o : defaultInstance);
                     } else {
                        config = networkContext.cachedConfig;
                     }

                     if (config != null) {
                        ClientConfig config2;
                        if (networkContext.cachedConfig == null) {
                           ProtoSource source = networkContext.configSource;
                           ClientConfig defaultInstance = ClientConfig.DEFAULT_INSTANCE;
                           ResultHolder holder = new ResultHolderImpl();

                           try {
                              ErrorHandlerHolder h = ErrorHandling.handler;
                              source.readInto(holder);
                           } catch (NullPointerException e) {
                              throw e;
                           } catch (Throwable e) {
                              ErrorReporter.report(e);
                              ErrorHandling.report(e);
                              NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                              npe.initCause(e);
                              throw npe;
                           }

                           Object o = holder.getValue();
                           config2 = (ClientConfig) (o != null ? o : defaultInstance);
                        } else {
                           config2 = networkContext.cachedConfig;
                        }

                        networkSettings = config2.settings;
                        if (networkSettings == null) {
                           networkSettings = Settings2.DEFAULT_INSTANCE;
                        }
                     } else {
                        networkSettings = Settings2.DEFAULT_INSTANCE;
                     }
                  } else {
                     networkSettings = Settings2.DEFAULT_INSTANCE;
                  }

                  if (networkSettings.adsNetworkEnabled) {
                     ((AdsNetworkProvider) this.adsNetworkProvider).get().handleCue(this.timelineTracker, cueId);
                     return;
                  }
               } else {
                  // Normal request path. It is taken when ads tracking is off, or when the
                  // ordinal-8 stage has already set hasReachedEnd.
                  AdPlaybackHolder adPlaybackHolder = this.adPlaybackState;
                  if (adPlaybackHolder.state + 199 >= 0) {
                     boolean flagEnabled = AdFlags.DEFAULT_INSTANCE.enabled;
                  }

                  boolean flagEnabled = AdFlags.DEFAULT_INSTANCE.enabled;
                  AdSessionInfo adSessionInfo = adPlaybackHolder.sessionInfo;
                  if (adSessionInfo != null) {
                     ExperimentConfig experiments = adSessionInfo.getConfig().experiments;
                     if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                     }

                     ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45686127L);
                     // Same experiment gate as logCuePoint; when it passes, the "cpopp" entry
                     // carries only the cue id.
                     if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                        CueTracker tracker = ((AdCueLogger) this.cpiLoggerProvider.get()).tracker;
                        if (tracker != null) {
                           TrackerClient client = tracker.client;
                           String trackingId = tracker.trackingId;
                           client.logger.log("cpopp", cueId, false, trackingId);
                        }
                     }
                  }

                  PlayerConfigProto overlapConfig = this.playerResponse.getPlayerConfig().settings;
                  // The overlap check is skipped only when the DAI config is present, allows cues
                  // during ads and does not suppress on cue; every other configuration compares
                  // against lastCue.
                  overlapCheck: {
                     if ((overlapConfig.presenceBits & 0x20000) != 0) {
                        DaiConfigProto overlapDaiConfig = overlapConfig.daiConfig;
                        if ((overlapDaiConfig == null ? DaiConfigProto.DEFAULT_INSTANCE : overlapDaiConfig).allowDuringAd) {
                           PlayerConfigProto suppressConfig = this.playerResponse.getPlayerConfig().settings;
                           if ((suppressConfig.presenceBits & 0x20000) == 0) {
                              break overlapCheck;
                           }

                           DaiConfigProto suppressDaiConfig = suppressConfig.daiConfig;
                           if (!(suppressDaiConfig == null ? DaiConfigProto.DEFAULT_INSTANCE : suppressDaiConfig).suppressOnCue) {
                              break overlapCheck;
                           }
                        }
                     }

                     if (this.lastCue != null) {
                        long startTimeMs = cuepoint.getStartTimeMs();
                        // Both bounds are inclusive. With a last cue at 10000 ms lasting 5000 ms,
                        // a cue at 14000 ms lasting 2000 ms overlaps, because 16000 >= 10000 and
                        // 14000 <= 15000. A cue starting at exactly 15000 ms also overlaps, and
                        // one at 15001 ms passes.
                        if (cuepoint.durationMs + startTimeMs >= this.lastCue.getStartTimeMs() && cuepoint.getStartTimeMs() <= this.lastCue.getStartTimeMs() + this.lastCue.durationMs) {
                           ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad,
                                 "[Control flow] Unexpected overlapping back-to-back cue points.");
                           // An overlapping cue is logged as not forwarded and leaves lastCue and
                           // cueCount unchanged; its id is not recorded.
                           this.logCuePoint(cuepoint, false);
                           return;
                        }
                     }
                  }

                  PlayerResponseModel dedupResponse = this.playerResponse;
                  ClientContext dedupContext = (ClientContext) this.experimentFlagsProvider.get();
                  Settings2 dedupSettings;
                  if (dedupContext != null) {
                     ClientConfig config;
                     if (dedupContext.cachedConfig == null) {
                        ProtoSource source = dedupContext.configSource;
                        ClientConfig defaultInstance = ClientConfig.DEFAULT_INSTANCE;
                        ResultHolder holder = new ResultHolderImpl();

                        try {
                           ErrorHandlerHolder h = ErrorHandling.handler;
                           source.readInto(holder);
                        } catch (NullPointerException e) {
                           throw e;
                        } catch (Throwable e) {
                           ErrorReporter.report(e);
                           ErrorHandling.report(e);
                           NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                           npe.initCause(e);
                           throw npe;
                        }

                        Object o = holder.getValue();
                        config = (ClientConfig) (o != null ? o : defaultInstance);
                     } else {
                        config = dedupContext.cachedConfig;
                     }

                     if (config != null) {
                        ClientConfig config2;
                        if (dedupContext.cachedConfig == null) {
                           ProtoSource source = dedupContext.configSource;
                           ClientConfig defaultInstance = ClientConfig.DEFAULT_INSTANCE;
                           ResultHolder holder = new ResultHolderImpl();

                           try {
                              ErrorHandlerHolder h = ErrorHandling.handler;
                              source.readInto(holder);
                           } catch (NullPointerException e) {
                              throw e;
                           } catch (Throwable e) {
                              ErrorReporter.report(e);
                              ErrorHandling.report(e);
                              NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                              npe.initCause(e);
                              throw npe;
                           }

                           Object o = holder.getValue();
                           config2 = (ClientConfig) (o != null ? o : defaultInstance);
                        } else {
                           config2 = dedupContext.cachedConfig;
                        }

                        dedupSettings = config2.settings;
                        if (dedupSettings == null) {
                           dedupSettings = Settings2.DEFAULT_INSTANCE;
                        }
                     } else {
                        dedupSettings = Settings2.DEFAULT_INSTANCE;
                     }
                  } else {
                     dedupSettings = Settings2.DEFAULT_INSTANCE;
                  }

                  // Decides whether the id is recorded. When skipDuplicateCheck is on and the
                  // response is Lifa, nothing is recorded. Otherwise the id is recorded when the
                  // DAI config allows cues during ads, or when the media common filter is enabled
                  // and the l flag is set. An unrecorded cue can be forwarded again when its id
                  // arrives later.
                  dedup: {
                     if (!dedupSettings.skipDuplicateCheck || !dedupResponse.isLifa()) {
                        PlayerConfigProto dedupConfig = dedupResponse.getPlayerConfig().settings;
                        if ((dedupConfig.presenceBits & 0x20000) != 0) {
                           DaiConfigProto dedupDaiConfig = dedupConfig.daiConfig;
                           if ((dedupDaiConfig == null ? DaiConfigProto.DEFAULT_INSTANCE : dedupDaiConfig).allowDuringAd) {
                              this.handledCueIds.add(cueId);
                              break dedup;
                           }
                        }

                        ClientContext filterContext = (ClientContext) this.experimentFlagsProvider.get();
                        Settings2 filterSettings;
                        if (filterContext != null) {
                           ClientConfig config;
                           if (filterContext.cachedConfig == null) {
                              ProtoSource source = filterContext.configSource;
                              ClientConfig defaultInstance = ClientConfig.DEFAULT_INSTANCE;
                              ResultHolder holder = new ResultHolderImpl();

                              try {
                                 ErrorHandlerHolder h = ErrorHandling.handler;
                                 source.readInto(holder);
                              } catch (NullPointerException e) {
                                 throw e;
                              } catch (Throwable e) {
                                 ErrorReporter.report(e);
                                 ErrorHandling.report(e);
                                 NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                 npe.initCause(e);
                                 throw npe;
                              }

                              Object o = holder.getValue();
                              config = (ClientConfig) (o != null ? o : defaultInstance);
                           } else {
                              config = filterContext.cachedConfig;
                           }

                           if (config != null) {
                              ClientConfig config2;
                              if (filterContext.cachedConfig == null) {
                                 ProtoSource source = filterContext.configSource;
                                 ClientConfig defaultInstance = ClientConfig.DEFAULT_INSTANCE;
                                 ResultHolder holder = new ResultHolderImpl();

                                 try {
                                    ErrorHandlerHolder h = ErrorHandling.handler;
                                    source.readInto(holder);
                                 } catch (NullPointerException e) {
                                    throw e;
                                 } catch (Throwable e) {
                                    ErrorReporter.report(e);
                                    ErrorHandling.report(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                 }

                                 Object o = holder.getValue();
                                 config2 = (ClientConfig) (o != null ? o : defaultInstance);
                              } else {
                                 config2 = filterContext.cachedConfig;
                              }

                              filterSettings = config2.settings;
                              if (filterSettings == null) {
                                 filterSettings = Settings2.DEFAULT_INSTANCE;
                              }
                           } else {
                              filterSettings = Settings2.DEFAULT_INSTANCE;
                           }
                        } else {
                           filterSettings = Settings2.DEFAULT_INSTANCE;
                        }

                        if (filterSettings.mediaCommonFilterEnabled) {
                           MediaCommonConfigOuterClass$MediaCommonConfig mediaConfig = dedupResponse.getPlayerConfig().settings.mediaCommonConfig;
                           if ((mediaConfig == null ? MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance() : mediaConfig).l) {
                              this.handledCueIds.add(cueId);
                           }
                        }
                     }
                  }

                  // Both the count and lastCue change before the branch, so a type-0 cue posted to
                  // the bus still counts for numbering and for the next overlap comparison.
                  int cueNumber = ++this.cueCount;
                  this.lastCue = cuepoint;
                  // Type-0 cues are only posted to the bus. They add no timeline range, send no ad
                  // request and get no logCuePoint call.
                  if (forwardType == 0) {
                     String currentCpn = this.cpn;
                     int checksMarker = ArgumentChecks.marker;
                     if (currentCpn == null || currentCpn.isEmpty()) {
                        throw new IllegalArgumentException();
                     }

                     if (cueId == null || cueId.isEmpty()) {
                        throw new IllegalArgumentException();
                     }

                     CueForwardEvent cueForwardEvent = new CueForwardEvent(currentCpn, cueId, cuepointEvent, cueNumber);
                     ((CueEventBus) this.cueEventBusProvider.get()).post(cueForwardEvent);
                     return;
                  }

                  // Adds a range of kind 4 covering the cue. For example, a start of 30000 ms and
                  // a duration of 15000 ms span positions 30000 to 45000.
                  if (this.timelineTracker.getTimeline() != null) {
                     Timeline timeline = this.timelineTracker.getTimeline();
                     TimelineEntry timelineRange = new TimelineEntry(4, new TimelinePosition(cuepoint.getStartTimeMs()), new TimelinePosition(cuepoint.getStartTimeMs() + cuepoint.durationMs));
                     timeline.add(timelineRange);
                  }

                  ClientContext cacheContext = (ClientContext) this.experimentFlagsProvider.get();
                  Settings2 cacheSettings;
                  if (cacheContext != null) {
                     ClientConfig config;
                     if (cacheContext.cachedConfig == null) {
                        ProtoSource source = cacheContext.configSource;
                        ClientConfig defaultInstance = ClientConfig.DEFAULT_INSTANCE;
                        ResultHolder holder = new ResultHolderImpl();

                        try {
                           ErrorHandlerHolder h = ErrorHandling.handler;
                           source.readInto(holder);
                        } catch (NullPointerException e) {
                           throw e;
                        } catch (Throwable e) {
                           ErrorReporter.report(e);
                           ErrorHandling.report(e);
                           NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                           npe.initCause(e);
                           throw npe;
                        }

                        Object o = holder.getValue();
                        config = (ClientConfig) (o != null ? o : defaultInstance);
                     } else {
                        config = cacheContext.cachedConfig;
                     }

                     if (config != null) {
                        ClientConfig config2;
                        if (cacheContext.cachedConfig == null) {
                           ProtoSource source = cacheContext.configSource;
                           ClientConfig defaultInstance = ClientConfig.DEFAULT_INSTANCE;
                           ResultHolder holder = new ResultHolderImpl();

                           try {
                              ErrorHandlerHolder h = ErrorHandling.handler;
                              source.readInto(holder);
                           } catch (NullPointerException e) {
                              throw e;
                           } catch (Throwable e) {
                              ErrorReporter.report(e);
                              ErrorHandling.report(e);
                              NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                              npe.initCause(e);
                              throw npe;
                           }

                           Object o = holder.getValue();
                           config2 = (ClientConfig) (o != null ? o : defaultInstance);
                        } else {
                           config2 = cacheContext.cachedConfig;
                        }

                        cacheSettings = config2.settings;
                        if (cacheSettings == null) {
                           cacheSettings = Settings2.DEFAULT_INSTANCE;
                        }
                     } else {
                        cacheSettings = Settings2.DEFAULT_INSTANCE;
                     }
                  } else {
                     cacheSettings = Settings2.DEFAULT_INSTANCE;
                  }

                  String textCue;
                  // With cue forwarding enabled and a text cue present, the cache decides. Cached
                  // slots dispatch a request with a CachedCueCallback; no slots report
                  // CACHE_MISS_AND_ON_DEMAND_DISABLED and dispatch nothing. An empty text cue
                  // throws IllegalArgumentException.
                  if (cacheSettings.cueForwardingEnabled && (textCue = cuepoint.textCue) != null) {
                     CueCache cueCache = (CueCache) this.cueRangeProvider.get();
                     String cacheCpn = this.cpn;
                     boolean empty = textCue.isEmpty();
                     int checksMarker = ArgumentChecks.marker;
                     if (empty) {
                        throw new IllegalArgumentException();
                     }

                     CachedAdResult cacheResult = cueCache.lookup(cacheCpn, new TextCueKey(textCue));
                     if (!((CachedAdSlots) cacheResult).slots.isEmpty()) {
                        Provider2 delegate = ((ProviderHolder2) this.adRequestProvider).delegate;
                        if (delegate == null) {
                           throw new IllegalStateException();
                        }

                        AdSlotEventDispatcher adSlotManager = (AdSlotEventDispatcher) delegate.get();
                        String requestCpn = this.cpn;
                        PlayerResponseModel requestResponse = this.playerResponse;
                        adSlotManager.dispatch(30, new ExternalContext(PlaybackContext.create(requestCpn, requestResponse, false), ""), new CachedCueCallback(this, cacheResult, cuepoint));
                     } else {
                        this.cueStatusReporter.reportStatus(this.cpn, cueId, AdRequestStatus.CACHE_MISS_AND_ON_DEMAND_DISABLED);
                     }
                  } else {
                     // Without forwarding or without a text cue, a live request is dispatched for
                     // the cue with a LiveCueCallback holding this handler and the cue.
                     Provider2 delegate = ((ProviderHolder2) this.adRequestProvider).delegate;
                     if (delegate == null) {
                        throw new IllegalStateException();
                     }

                     AdSlotEventDispatcher adSlotManager = (AdSlotEventDispatcher) delegate.get();
                     String requestCpn = this.cpn;
                     PlayerResponseModel requestResponse = this.playerResponse;
                     adSlotManager.dispatch(5, new ExternalContext(PlaybackContext.create(requestCpn, requestResponse, false), ""), new LiveCueCallback(this, cuepoint));
                  }

                  // Reached after a cache hit, a cache miss or a live request, so a cue is logged
                  // as forwarded even when a cache miss dispatched nothing.
                  this.logCuePoint(cuepoint, true);
               }
            }
         }
      }
   }

   @Override
   public final void onAudioTrackChanged(AudioTrackEvent adBreakStartEvent) {
   }

   @Override
   public final void onStreamInfoChanged(PlayerEvent playerOverlayServiceEvent) {
   }

   /**
    * The video id is read before the settings, so a cue without one still proceeds; removal from
    * the bus happens only when cue forwarding is enabled.
    */
   @Override
   public final void onCueRangeChanged(CueRangeEvent cueFinishedEvent) {
      String videoId = cueFinishedEvent.cuepoint.getVideoId();
      ClientContext cc = (ClientContext) this.experimentFlagsProvider.get();
      Settings2 settings2;
      if (cc != null) {
         ClientConfig config;
         if (cc.cachedConfig == null) {
            ProtoSource source = cc.configSource;
            ClientConfig defaultInstance = ClientConfig.DEFAULT_INSTANCE;
            ResultHolder holder = new ResultHolderImpl();

            try {
               ErrorHandlerHolder h = ErrorHandling.handler;
               source.readInto(holder);
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               ErrorReporter.report(e);
               ErrorHandling.report(e);
               NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               npe.initCause(e);
               throw npe;
            }

            Object o = holder.getValue();
            config = (ClientConfig) (o != null ? o : defaultInstance);
         } else {
            config = cc.cachedConfig;
         }

         if (config != null) {
            ClientConfig config2;
            if (cc.cachedConfig == null) {
               ProtoSource source = cc.configSource;
               ClientConfig defaultInstance = ClientConfig.DEFAULT_INSTANCE;
               ResultHolder holder = new ResultHolderImpl();

               try {
                  ErrorHandlerHolder h = ErrorHandling.handler;
                  source.readInto(holder);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  ErrorReporter.report(e);
                  ErrorHandling.report(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }

               Object o = holder.getValue();
               config2 = (ClientConfig) (o != null ? o : defaultInstance);
            } else {
               config2 = cc.cachedConfig;
            }

            settings2 = config2.settings;
            if (settings2 == null) {
               settings2 = Settings2.DEFAULT_INSTANCE;
            }
         } else {
            settings2 = Settings2.DEFAULT_INSTANCE;
         }
      } else {
         settings2 = Settings2.DEFAULT_INSTANCE;
      }

      // Same switch that lets cues be forwarded, so entries are removed only when forwarding could
      // have posted them.
      if (settings2.cueForwardingEnabled) {
         ((CueEventBus) this.cueEventBusProvider.get()).remove(videoId);
      }
   }

   @Override
   public final void onMediaIdChanged(String playerData) {
   }

   @Override
   public final void onPlaybackSpeedChanged(PlaybackSpeedEvent playerServiceEvent) {
   }

   @Override
   public final void onVideoQualityChanged(ErrorConverter playerError) {
   }

   /**
    * Dispatches on the stage's ordinal, so reordering VideoStage constants changes which branch
    * runs. Ordinal 0 resets all session state, 2 may begin a session, 8 marks the end, and every
    * other ordinal is ignored.
    */
   @Override
   public final void onVideoLoaded(VideoStage playbackState, PlayerResponseModel playerResponse, PlaybackContext tracker, String cpn, String playbackId) {
      switch (playbackState.ordinal()) {
      case 0:
         this.cpn = null;
         this.playerResponse = null;
         this.timelineTracker = null;
         this.handledCueIds.clear();
         this.cueCount = 0;
         this.lastCue = null;
         this.hasReachedEnd = false;
         break;
      // A response that is neither live nor allowed to take cues during ads leaves the fields as
      // they were, so a session stored earlier stays active until an ordinal-0 stage clears it.
      case 2: {
         PlayerConfigProto playerConfig = playerResponse.getPlayerConfig().settings;
         boolean allowDuringAd = false;
         if ((playerConfig.presenceBits & 0x20000) != 0) {
            DaiConfigProto daiConfig = playerConfig.daiConfig;
            allowDuringAd = (daiConfig == null ? DaiConfigProto.DEFAULT_INSTANCE : daiConfig).allowDuringAd;
         }

         if (allowDuringAd || playerResponse.isLive()) {
            this.cpn = cpn;
            this.playerResponse = playerResponse;
            this.timelineTracker = tracker;
            Timeline timeline = tracker.getTimeline();
            // Without a timeline no listener is registered. The provider is called once per
            // registration, so whether both calls get the same listener depends on the provider.
            if (timeline != null) {
               Provider listenerProvider = this.listenerProvider;
               timeline.addListener((TimelineListener) listenerProvider.get());
               timeline.attachListener((TimelineListener) listenerProvider.get());
            }
         }
         break;
      }
      // Only sets hasReachedEnd, which sends later cues down the normal request path instead of to
      // the ads network.
      case 8:
         this.hasReachedEnd = true;
         break;
      default:
         break;
      }
   }

   @Override
   public final void onWatchNextResponse(WatchNextResponseModel watchNextResponse, String watchNextData, PlayerResponseModel playerResponse) {
   }

   @Override
   public final void onPlayerError(int errorTypeNumber, String errorReason) {
   }

   @Override
   public final void onSeekCompleted(PlayerViewMode seekRequest, PlayerViewMode seekSource, int seekConfirmed, int profilingInfo) {
   }

   /**
    * The end of playback is tracked only through the ordinal-8 stage in onVideoLoaded, not through
    * this callback.
    */
   @Override
   public final void onPlaybackEnded() {
   }

   @Override
   public final void onPlaybackProgress(String cpn, long state1, long state2, long state3) {
   }
}
