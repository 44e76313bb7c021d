/*
 * Runs one render pass for a renderer that keeps a Dav1d decoder and a MediaCodec decoder running
 * side by side while it splices video output from one to the other. renderWithSplice first
 * services the decoder chosen by usingDav1d, whose errors end the pass. It then services the other
 * decoder, whose errors are only logged and recorded in pendingDecoderFailed. With the dual-render
 * fallback switch on and that failure recorded, it can hand the pass to super.render or
 * decodeAndRender instead. Next it decides whether the other decoder's first frame is ready and,
 * during a dual-surface splice, it waits, times the splice out and rebuilds decoders, or fires a
 * pending position event. Each feature switch is read again on every pass, from an override object
 * or from a client config map keyed by numeric id.
 */
package unnamed;

import android.util.Log;
import androidx.media3.decoder.VideoDecoderOutputBuffer;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import j$.util.DesugarCollections;

/**
 * Pairs a Dav1d frame decoder (dav1dDecoder) with the MediaCodec path, and its Dav1d flags play
 * the same roles as the codec's own: dav1dAwaitingFirstFrame is checked wherever
 * codecAwaitingFirstFrame is checked for the opposite side.
 */
public final class Dav1dVideoRenderer extends BaseVideoRenderer {

  /**
   * Read only when MediaCodec is primary (usingDav1d false) and a first-frame check applies; while
   * true, the splice treats the Dav1d side as not ready and the pass returns before any position
   * event.
   */
  boolean dav1dAwaitingFirstFrame;
  /**
   * On a splice timeout this picks between only resetting splice state (false) and also tearing
   * one decoder down and initialising the other (true); it is copied to a local before the
   * recovery calls run.
   */
  boolean reinitOnSpliceTimeout;
  /**
   * Null means there is no Dav1d decoder to service; both branches of renderWithSplice check it
   * before draining or feeding.
   */
  Dav1dFrameDecoder dav1dDecoder;
  private long initialPositionUs;
  private PlaybackTracker playbackTracker;
  /**
   * While false, with dav1dDecoderState equal to 3 and the fallback switch on, a primary Dav1d
   * decoder gets one feedInputBuffer call per pass on top of draining.
   */
  boolean dav1dActive;
  /**
   * Together with dav1dInputEnded this gates clearDav1dOutputState during timeout recovery: the
   * Dav1d output state is cleared only while neither has ended.
   */
  boolean dav1dOutputEnded;
  boolean dav1dInputPending;
  /**
   * A non-null value, like a positive formatQueue.a(), lets a Dav1d outputBuffer count toward
   * outputReady when Dav1d is the secondary decoder.
   */
  private bsb pendingOutputFormat;
  /**
   * Must be non-null for the Dav1d side to count as holding output in the splice timeout check.
   */
  private VideoDecoderOutputBuffer outputBuffer;
  private Object output;
  private dgf surfaceHolder;
  private csk decoderStats;
  private boolean dav1dInputEnded;
  private long lastDroppedTimeUs;
  private boolean firstFrameRendered;
  private boolean outputStreamStarted;
  private buc outputVideoSize;
  private long lastRenderTimeUs;
  private int buffersInDecoder;
  private int droppedFrameCount;
  /**
   * Refreshed from the media common config's enableCodecSplice after a timeout rebuilds
   * MediaCodec; a null common config falls back to its default instance.
   */
  private boolean spliceFeatureEnabled;
  /**
   * Compared against clock.b() readings to measure how long the splice has waited; the value
   * Long.MIN_VALUE + 1 makes the timeout check skip measuring and just wait.
   */
  private long spliceStartTimeMs;
  /**
   * Set to Long.MIN_VALUE + 1 when a splice timeout tears down the Dav1d decoder.
   */
  private long joiningDeadlineMs;
  /**
   * A positive formatQueue.a() lets outputReady count a Dav1d outputBuffer even when
   * pendingOutputFormat is null.
   */
  private final bxs formatQueue;
  private final dhc frameReleaseHelper;
  /**
   * Compared with 3 before the extra input feed to a primary Dav1d decoder; any other value skips
   * that feed.
   */
  int dav1dDecoderState;
  private int outputMode;
  private int renderedFrameCount;
  /**
   * Notified through onSpliceCompleted only after a splice timeout rebuilds MediaCodec in place of
   * Dav1d.
   */
  private SpliceListener spliceListener;

  /**
   * Takes the playback position and elapsed realtime in microseconds and reports its work only
   * through decoder and splice state. Steps run in a fixed order: the primary decoder is drained
   * first, then the fallback check, then the secondary decoder, then the first-frame and splice
   * checks.
   */
  private final void renderWithSplice(long positionUs, long elapsedRealtimeUs) {
    try {
      // usingDav1d makes one decoder primary for this pass: its errors abort the pass, while
      // errors from the other one are logged and only mark pendingDecoderFailed.
      boolean usingDav1d = this.usingDav1d;
      // Id of the dual-render fallback switch in the client config, reused for each of its four
      // lookups below.
      Long dualRenderFlagId = 45849092L;
      // Never reassigned, so decoderSwitched below comes out true exactly when usingDav1d changed
      // across the timeout recovery.
      boolean switched = true;
      if (usingDav1d) {
        if (dav1dDecoder != null) {
          try {
            if (false) {
              throw (ccb) null;
            }
            // Drains every output buffer the Dav1d decoder has ready before any input is fed; the
            // loop stops when processOutputBuffer returns false.
            while (processOutputBuffer(positionUs, elapsedRealtimeUs)) {}
            // Flags come from local overrides when present, else from the remote client config.
            PlayerFeatureFlags flags = (PlayerFeatureFlags) featureFlags;
            FlagOverrides overrides = flags.overrides;
            boolean fallbackEnabled;
            if (overrides != null) {
              fallbackEnabled = overrides.dualRenderFallbackEnabled;
            } else {
              FlagConfigHolder mediaFlags = flags.player.experiments.mediaFlags;
              if (mediaFlags.booleanFlagBase + 503 >= 0) {
                boolean registryReady = FlagRegistry.instance.initialized;
              }
              boolean registryReady = FlagRegistry.instance.initialized;
              // Without an override the switch comes from the client config: a cached ClientConfig
              // is used directly; otherwise the config stream is subscribed to and subscriber.e()
              // is taken, with ClientConfig.defaultInstance when that is null. A null source reads
              // as false.
              ConfigSource source = mediaFlags.source;
              if (source != null) {
                ClientConfig config;
                if (source.cachedConfig == null) {
                  RxObservable configStream = source.configStream;
                  Object defaultConfig = ClientConfig.defaultInstance;
                  RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                  try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    // A NullPointerException from subscribing is rethrown as is; any other
                    // Throwable is passed to RxFatalErrors.a and RxStreamHooks.a, then rethrown
                    // inside a new NullPointerException that carries it as cause.
                    configStream.e(subscriber);
                  } catch (NullPointerException e) {
                    throw e;
                  } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                  }
                  Object first = subscriber.e();
                  config = (ClientConfig) (first != null ? first : defaultConfig);
                } else {
                  config = source.cachedConfig;
                }
                // A config with no flag map is read against FlagValueMap.defaultInstance instead.
                FlagValueMap flagValues = config.flagValues;
                if (flagValues == null) {
                  flagValues = FlagValueMap.defaultInstance;
                }
                // The id indexes an unmodifiable view of the flag map; valueCase 1 marks a
                // boolean, and an absent entry or any other case reads as false.
                FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagValues.values).get(dualRenderFlagId);
                if (flagValue != null && flagValue.valueCase == 1) {
                  fallbackEnabled = (Boolean) flagValue.value;
                } else {
                  fallbackEnabled = false;
                }
              } else {
                fallbackEnabled = false;
              }
            }
            // A primary Dav1d decoder gets an input buffer this pass only when the fallback is on,
            // its state is 3 and dav1dActive is false; otherwise it is only drained.
            if (fallbackEnabled && dav1dDecoderState == 3 && !dav1dActive) {
              feedInputBuffer();
            }
          } catch (ccb e) {
            // A ccb failure from the primary Dav1d decoder becomes a renderer error built by o
            // with code 4003, which ends the pass.
            throw o(e, inputFormat, false, 4003);
          }
          // The switch is read again after draining, and the check below sees pendingDecoderFailed
          // as left by earlier passes, because this pass sets it only further down.
          PlayerFeatureFlags flags = (PlayerFeatureFlags) featureFlags;
          FlagOverrides overrides = flags.overrides;
          boolean fallbackEnabled;
          if (overrides != null) {
            fallbackEnabled = overrides.dualRenderFallbackEnabled;
          } else {
            FlagConfigHolder mediaFlags = flags.player.experiments.mediaFlags;
            if (mediaFlags.booleanFlagBase + 503 >= 0) {
              boolean registryReady = FlagRegistry.instance.initialized;
            }
            boolean registryReady = FlagRegistry.instance.initialized;
            ConfigSource source = mediaFlags.source;
            if (source != null) {
              ClientConfig config;
              if (source.cachedConfig == null) {
                RxObservable configStream = source.configStream;
                Object defaultConfig = ClientConfig.defaultInstance;
                RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                try {
                  RxBiFunction subscribeHook = RxStreamHooks.t;
                  configStream.e(subscriber);
                } catch (NullPointerException e) {
                  throw e;
                } catch (Throwable e) {
                  RxFatalErrors.a(e);
                  RxStreamHooks.a(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
                }
                Object first = subscriber.e();
                config = (ClientConfig) (first != null ? first : defaultConfig);
              } else {
                config = source.cachedConfig;
              }
              FlagValueMap flagValues = config.flagValues;
              if (flagValues == null) {
                flagValues = FlagValueMap.defaultInstance;
              }
              FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagValues.values).get(dualRenderFlagId);
              if (flagValue != null && flagValue.valueCase == 1) {
                fallbackEnabled = (Boolean) flagValue.value;
              } else {
                fallbackEnabled = false;
              }
            } else {
              fallbackEnabled = false;
            }
          }
          // Once the secondary MediaCodec has failed and the fallback is on, the pass is handed to
          // super.render and none of the splice logic below runs.
          if (fallbackEnabled && pendingDecoderFailed) {
            super.render(positionUs, elapsedRealtimeUs);
            return;
          }
        }
        // Secondary MediaCodec: clock.b() is called with its result unused, then output is drained
        // before input is fed.
        if (codec != null) {
          try {
            this.clock.b();
            while (drainCodecOutput(positionUs, elapsedRealtimeUs)) {}
            while (feedCodecInput()) {}
          } catch (Exception e) {
            synchronized (bwp.a) {
              Log.e("CODEC_SPLICE_DAV1D", bwp.a("Error running pending MediaCodec in dual render", e));
            }
            pendingDecoderFailed = true;
            if (this.pendingDecoderStarted) {
              this.pendingDecoderStarted = false;
              updateCodecState();
            }
          }
        }
      } else {
        // MediaCodec is primary here: only its output is drained, and unlike the Dav1d-primary
        // branch it gets no input feed in this method.
        if (codec != null) {
          try {
            this.clock.b();
            while (drainCodecOutput(positionUs, elapsedRealtimeUs)) {}
          } catch (Exception e) {
            // Failures of the primary MediaCodec become renderer errors with code 4003, the same
            // code as in the Dav1d-primary branch.
            throw o(e, inputFormat, false, 4003);
          }
          PlayerFeatureFlags flags = (PlayerFeatureFlags) featureFlags;
          FlagOverrides overrides = flags.overrides;
          boolean fallbackEnabled;
          if (overrides != null) {
            fallbackEnabled = overrides.dualRenderFallbackEnabled;
          } else {
            FlagConfigHolder mediaFlags = flags.player.experiments.mediaFlags;
            if (mediaFlags.booleanFlagBase + 503 >= 0) {
              boolean registryReady = FlagRegistry.instance.initialized;
            }
            boolean registryReady = FlagRegistry.instance.initialized;
            ConfigSource source = mediaFlags.source;
            if (source != null) {
              ClientConfig config;
              if (source.cachedConfig == null) {
                RxObservable configStream = source.configStream;
                Object defaultConfig = ClientConfig.defaultInstance;
                RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                try {
                  RxBiFunction subscribeHook = RxStreamHooks.t;
                  configStream.e(subscriber);
                } catch (NullPointerException e) {
                  throw e;
                } catch (Throwable e) {
                  RxFatalErrors.a(e);
                  RxStreamHooks.a(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
                }
                Object first = subscriber.e();
                config = (ClientConfig) (first != null ? first : defaultConfig);
              } else {
                config = source.cachedConfig;
              }
              FlagValueMap flagValues = config.flagValues;
              if (flagValues == null) {
                flagValues = FlagValueMap.defaultInstance;
              }
              FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagValues.values).get(dualRenderFlagId);
              if (flagValue != null && flagValue.valueCase == 1) {
                fallbackEnabled = (Boolean) flagValue.value;
              } else {
                fallbackEnabled = false;
              }
            } else {
              fallbackEnabled = false;
            }
          }
          // Mirror of the Dav1d-primary fallback: once the secondary Dav1d decoder has failed,
          // decodeAndRender takes over the pass.
          if (fallbackEnabled && pendingDecoderFailed) {
            decodeAndRender(positionUs, elapsedRealtimeUs);
            return;
          }
        }
        // Secondary Dav1d decoder: drained, then fed until feedInputBuffer returns false.
        if (dav1dDecoder != null) {
          try {
            if (false) {
              throw (ccb) null;
            }
            while (processOutputBuffer(positionUs, elapsedRealtimeUs)) {}
            while (feedInputBuffer()) {}
          } catch (ccb e) {
            synchronized (bwp.a) {
              Log.e("CODEC_SPLICE_DAV1D", bwp.a("Error running pending Dav1d in dual render", e));
            }
            pendingDecoderFailed = true;
            if (this.pendingDecoderStarted) {
              this.pendingDecoderStarted = false;
              updateCodecState();
            }
          }
        }
      }

      // From here on firstFrameReady is set to 1 when the relevant first frame is ready, or 0
      // while it is still pending; this first-frame-check switch lives in the player flag group,
      // not the media group.
      PlayerFeatureFlags swapFlags = (PlayerFeatureFlags) featureFlags;
      FlagOverrides swapOverrides = swapFlags.overrides;
      boolean firstFrameCheck;
      if (swapOverrides != null) {
        firstFrameCheck = swapOverrides.firstFrameCheckEnabled;
      } else {
        FlagConfigHolder playerFlags = swapFlags.player.experiments.playerFlags;
        if (playerFlags.booleanFlagBase + 382 >= 0) {
          boolean registryReady = FlagRegistry.instance.initialized;
        }
        boolean registryReady = FlagRegistry.instance.initialized;
        ConfigSource source = playerFlags.source;
        if (source != null) {
          ClientConfig config;
          if (source.cachedConfig == null) {
            RxObservable configStream = source.configStream;
            Object defaultConfig = ClientConfig.defaultInstance;
            RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
            try {
              RxBiFunction subscribeHook = RxStreamHooks.t;
              configStream.e(subscriber);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              RxFatalErrors.a(e);
              RxStreamHooks.a(e);
              NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              npe.initCause(e);
              throw npe;
            }
            Object first = subscriber.e();
            config = (ClientConfig) (first != null ? first : defaultConfig);
          } else {
            config = source.cachedConfig;
          }
          FlagValueMap flagValues = config.flagValues;
          if (flagValues == null) {
            flagValues = FlagValueMap.defaultInstance;
          }
          // Same lookup as the fallback switch, under its own id; a non-boolean or absent entry
          // reads as false.
          FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagValues.values).get(45832950L);
          if (flagValue != null && flagValue.valueCase == 1) {
            firstFrameCheck = (Boolean) flagValue.value;
          } else {
            firstFrameCheck = false;
          }
        } else {
          firstFrameCheck = false;
        }
      }
      // Example: with the check and fallback switches both off, the result is 1 unless
      // awaitingFirstOutput is set; with usingDav1d true and either switch on, a true
      // codecAwaitingFirstFrame gives 0.
      int firstFrameReady;
      firstFrameDecision: {
        if (!firstFrameCheck) {
          PlayerFeatureFlags fallbackFlags = (PlayerFeatureFlags) featureFlags;
          FlagOverrides fallbackOverrides = fallbackFlags.overrides;
          boolean fallbackEnabled;
          if (fallbackOverrides != null) {
            fallbackEnabled = fallbackOverrides.dualRenderFallbackEnabled;
          } else {
            FlagConfigHolder mediaFlags = fallbackFlags.player.experiments.mediaFlags;
            if (mediaFlags.booleanFlagBase + 503 >= 0) {
              boolean registryReady = FlagRegistry.instance.initialized;
            }
            boolean registryReady = FlagRegistry.instance.initialized;
            ConfigSource source = mediaFlags.source;
            if (source != null) {
              ClientConfig config;
              if (source.cachedConfig == null) {
                RxObservable configStream = source.configStream;
                Object defaultConfig = ClientConfig.defaultInstance;
                RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                try {
                  RxBiFunction subscribeHook = RxStreamHooks.t;
                  configStream.e(subscriber);
                } catch (NullPointerException e) {
                  throw e;
                } catch (Throwable e) {
                  RxFatalErrors.a(e);
                  RxStreamHooks.a(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
                }
                Object first = subscriber.e();
                config = (ClientConfig) (first != null ? first : defaultConfig);
              } else {
                config = source.cachedConfig;
              }
              FlagValueMap flagValues = config.flagValues;
              if (flagValues == null) {
                flagValues = FlagValueMap.defaultInstance;
              }
              FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagValues.values).get(dualRenderFlagId);
              if (flagValue != null && flagValue.valueCase == 1) {
                fallbackEnabled = (Boolean) flagValue.value;
              } else {
                fallbackEnabled = false;
              }
            } else {
              fallbackEnabled = false;
            }
          }
          if (!fallbackEnabled) {
            // Both arms of this conditional test awaitingFirstOutput, so usingDav1d has no effect
            // on the result on this path.
            if (this.usingDav1d ? !awaitingFirstOutput : !awaitingFirstOutput) {
              firstFrameReady = 1;
              break firstFrameDecision;
            }
            firstFrameReady = 0;
            break firstFrameDecision;
          }
        }
        // With either switch on, readiness follows the secondary decoder: the MediaCodec flag when
        // Dav1d is primary, the Dav1d flag when MediaCodec is primary.
        if (this.usingDav1d ? codecAwaitingFirstFrame : dav1dAwaitingFirstFrame) {
          firstFrameReady = 0;
        } else {
          firstFrameReady = 1;
        }
      }
      // All of what follows applies only during a dual-surface splice; without one the pass ends
      // once the decoders have been serviced.
      if (this.dualSurfaceSplice) {
        PlayerFeatureFlags extFlags = (PlayerFeatureFlags) featureFlags;
        FlagOverrides extOverrides = extFlags.overrides;
        boolean extendedSplice;
        if (extOverrides != null) {
          extendedSplice = extOverrides.extendedSpliceEnabled;
        } else {
          FlagConfigHolder mediaFlags = extFlags.player.experiments.mediaFlags;
          if (mediaFlags.booleanFlagBase + 540 >= 0) {
            boolean registryReady = FlagRegistry.instance.initialized;
          }
          boolean registryReady = FlagRegistry.instance.initialized;
          ConfigSource source = mediaFlags.source;
          if (source != null) {
            ClientConfig config;
            if (source.cachedConfig == null) {
              RxObservable configStream = source.configStream;
              Object defaultConfig = ClientConfig.defaultInstance;
              RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
              try {
                RxBiFunction subscribeHook = RxStreamHooks.t;
                configStream.e(subscriber);
              } catch (NullPointerException e) {
                throw e;
              } catch (Throwable e) {
                RxFatalErrors.a(e);
                RxStreamHooks.a(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
              }
              Object first = subscriber.e();
              config = (ClientConfig) (first != null ? first : defaultConfig);
            } else {
              config = source.cachedConfig;
            }
            FlagValueMap flagValues = config.flagValues;
            if (flagValues == null) {
              flagValues = FlagValueMap.defaultInstance;
            }
            FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagValues.values).get(45863098L);
            if (flagValue != null && flagValue.valueCase == 1) {
              extendedSplice = (Boolean) flagValue.value;
            } else {
              extendedSplice = false;
            }
          } else {
            extendedSplice = false;
          }
        }
        // outputReady is 1 only when the extended-splice switch is on and the secondary side holds
        // output. That means outputIndex >= 0 when Dav1d is primary, or, when MediaCodec is
        // primary, a Dav1d outputBuffer plus a pending output format or a positive
        // formatQueue.a().
        int outputReady = extendedSplice && (this.usingDav1d ? outputIndex >= 0 : outputBuffer != null && (pendingOutputFormat != null || formatQueue.a() > 0)) ? 1 : 0;
        PlayerFeatureFlags timeoutFlags = (PlayerFeatureFlags) featureFlags;
        FlagOverrides timeoutOverrides = timeoutFlags.overrides;
        boolean timeoutEnabled;
        if (timeoutOverrides != null) {
          timeoutEnabled = timeoutOverrides.spliceTimeoutEnabled;
        } else {
          FlagConfigHolder mediaFlags = timeoutFlags.player.experiments.mediaFlags;
          if (mediaFlags.booleanFlagBase + 408 >= 0) {
            boolean registryReady = FlagRegistry.instance.initialized;
          }
          boolean registryReady = FlagRegistry.instance.initialized;
          ConfigSource source = mediaFlags.source;
          if (source != null) {
            ClientConfig config;
            if (source.cachedConfig == null) {
              RxObservable configStream = source.configStream;
              Object defaultConfig = ClientConfig.defaultInstance;
              RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
              try {
                RxBiFunction subscribeHook = RxStreamHooks.t;
                configStream.e(subscriber);
              } catch (NullPointerException e) {
                throw e;
              } catch (Throwable e) {
                RxFatalErrors.a(e);
                RxStreamHooks.a(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
              }
              Object first = subscriber.e();
              config = (ClientConfig) (first != null ? first : defaultConfig);
            } else {
              config = source.cachedConfig;
            }
            FlagValueMap flagValues = config.flagValues;
            if (flagValues == null) {
              flagValues = FlagValueMap.defaultInstance;
            }
            FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagValues.values).get(45791377L);
            if (flagValue != null && flagValue.valueCase == 1) {
              timeoutEnabled = (Boolean) flagValue.value;
            } else {
              timeoutEnabled = false;
            }
          } else {
            timeoutEnabled = false;
          }
        }
        // Fallback timeout value when there is no override and the config has no long entry for
        // it; with this 0 the limit is 0 ms, so any positive elapsed time times out.
        long configuredTimeoutMs = 0L;
        if (timeoutEnabled) {
          // While the first frame is pending, the pass returns inside this block every time: after
          // a timeout recovery, or after doing nothing more.
          if (firstFrameReady == 0) {
            if (spliceStartTimeMs != -9223372036854775807L) {
              // elapsedMs is clock.b() minus spliceStartTimeMs; for example 10,750 minus 10,000
              // gives 750.
              long elapsedMs = this.clock.b() - spliceStartTimeMs;
              FeatureFlagProvider provider = featureFlags;
              long timeoutLimitMs;
              if (outputReady != 0) {
                PlayerFeatureFlags limitFlags = (PlayerFeatureFlags) provider;
                FlagOverrides limitOverrides = limitFlags.overrides;
                int timeoutValue;
                if (limitOverrides != null) {
                  timeoutValue = limitOverrides.spliceTimeoutMs;
                } else {
                  FlagConfigHolder mediaFlags = limitFlags.player.experiments.mediaFlags;
                  if (mediaFlags.longFlagBase + 51 >= 0) {
                    boolean registryReady = FlagRegistry.instance.initialized;
                  }
                  boolean registryReady = FlagRegistry.instance.initialized;
                  ConfigSource source = mediaFlags.source;
                  if (source != null) {
                    ClientConfig config;
                    if (source.cachedConfig == null) {
                      RxObservable configStream = source.configStream;
                      Object defaultConfig = ClientConfig.defaultInstance;
                      RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                      try {
                        RxBiFunction subscribeHook = RxStreamHooks.t;
                        configStream.e(subscriber);
                      } catch (NullPointerException e) {
                        throw e;
                      } catch (Throwable e) {
                        RxFatalErrors.a(e);
                        RxStreamHooks.a(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                      }
                      Object first = subscriber.e();
                      config = (ClientConfig) (first != null ? first : defaultConfig);
                    } else {
                      config = source.cachedConfig;
                    }
                    FlagValueMap flagValues = config.flagValues;
                    if (flagValues == null) {
                      flagValues = FlagValueMap.defaultInstance;
                    }
                    // valueCase 2 marks a long value; any other case leaves configuredTimeoutMs at
                    // 0.
                    FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagValues.values).get(45791378L);
                    if (flagValue != null && flagValue.valueCase == 2) {
                      configuredTimeoutMs = (Long) flagValue.value;
                    }
                  }
                  // The long config value is narrowed to int here, so values outside the int range
                  // wrap around.
                  timeoutValue = (int) configuredTimeoutMs;
                }
                // Double the limit while the current decoder still holds output.
                timeoutLimitMs = (long) timeoutValue << 1;
              } else {
                PlayerFeatureFlags limitFlags = (PlayerFeatureFlags) provider;
                FlagOverrides limitOverrides = limitFlags.overrides;
                int timeoutValue;
                if (limitOverrides != null) {
                  timeoutValue = limitOverrides.spliceTimeoutMs;
                } else {
                  FlagConfigHolder mediaFlags = limitFlags.player.experiments.mediaFlags;
                  if (mediaFlags.longFlagBase + 51 >= 0) {
                    boolean registryReady = FlagRegistry.instance.initialized;
                  }
                  boolean registryReady = FlagRegistry.instance.initialized;
                  ConfigSource source = mediaFlags.source;
                  if (source != null) {
                    ClientConfig config;
                    if (source.cachedConfig == null) {
                      RxObservable configStream = source.configStream;
                      Object defaultConfig = ClientConfig.defaultInstance;
                      RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                      try {
                        RxBiFunction subscribeHook = RxStreamHooks.t;
                        configStream.e(subscriber);
                      } catch (NullPointerException e) {
                        throw e;
                      } catch (Throwable e) {
                        RxFatalErrors.a(e);
                        RxStreamHooks.a(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                      }
                      Object first = subscriber.e();
                      config = (ClientConfig) (first != null ? first : defaultConfig);
                    } else {
                      config = source.cachedConfig;
                    }
                    FlagValueMap flagValues = config.flagValues;
                    if (flagValues == null) {
                      flagValues = FlagValueMap.defaultInstance;
                    }
                    FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagValues.values).get(45791378L);
                    if (flagValue != null && flagValue.valueCase == 2) {
                      configuredTimeoutMs = (Long) flagValue.value;
                    }
                  }
                  timeoutValue = (int) configuredTimeoutMs;
                }
                // Example: a configured 500 ms gives a limit of 1000 ms when outputReady is 1 and
                // 500 ms otherwise, so an elapsed 750 ms times out only in the second case.
                timeoutLimitMs = timeoutValue;
              }
              // The comparison is strict: an elapsed time equal to the limit keeps waiting.
              if (elapsedMs > timeoutLimitMs) {
                PlayerFeatureFlags logFlags = (PlayerFeatureFlags) featureFlags;
                FlagOverrides logOverrides = logFlags.overrides;
                boolean logTimeout;
                if (logOverrides != null) {
                  logTimeout = logOverrides.logSpliceTimeout;
                } else {
                  FlagConfigHolder playerFlags = logFlags.player.experiments.playerFlags;
                  if (playerFlags.booleanFlagBase + 352 >= 0) {
                    boolean registryReady = FlagRegistry.instance.initialized;
                  }
                  boolean registryReady = FlagRegistry.instance.initialized;
                  ConfigSource source = playerFlags.source;
                  if (source != null) {
                    ClientConfig config;
                    if (source.cachedConfig == null) {
                      RxObservable configStream = source.configStream;
                      Object defaultConfig = ClientConfig.defaultInstance;
                      RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                      try {
                        RxBiFunction subscribeHook = RxStreamHooks.t;
                        configStream.e(subscriber);
                      } catch (NullPointerException e) {
                        throw e;
                      } catch (Throwable e) {
                        RxFatalErrors.a(e);
                        RxStreamHooks.a(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                      }
                      Object first = subscriber.e();
                      config = (ClientConfig) (first != null ? first : defaultConfig);
                    } else {
                      config = source.cachedConfig;
                    }
                    FlagValueMap flagValues = config.flagValues;
                    if (flagValues == null) {
                      flagValues = FlagValueMap.defaultInstance;
                    }
                    FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagValues.values).get(45800574L);
                    if (flagValue != null && flagValue.valueCase == 1) {
                      logTimeout = (Boolean) flagValue.value;
                    } else {
                      logTimeout = false;
                    }
                  } else {
                    logTimeout = false;
                  }
                }
                // The stats event is sent only when the logging switch is on and a player session
                // exists; which string is sent depends only on which decoder was primary.
                if (logTimeout) {
                  String swapEvent = true != this.usingDav1d ? "sf_swap.mc;sf_swap.timeout:pri"
                      : "sf_swap.dav1d;sf_swap.timeout:sec";
                  PlayerSession session = ((PlayerFeatureFlags) featureFlags).player.session;
                  if (session != null) {
                    session.statsClient.logEvent("ecdi", swapEvent);
                  }
                }
                String message = "Dual surface splice timed out waiting for first frame (" + elapsedMs + "ms > " + timeoutLimitMs
                    + "ms). Stopping old decoder, re-initializing target decoder, and resetting splice state.";
                synchronized (bwp.a) {
                  Log.w("CODEC_SPLICE_DAV1D", bwp.a(message, null));
                }
                // The primary choice and the reinit setting are captured before the recovery calls
                // run; decoderSwitched is computed from this snapshot.
                boolean wasUsingDav1d = this.usingDav1d;
                boolean reinit = this.reinitOnSpliceTimeout;
                // The splice flag is cleared before any call that can throw, so later passes skip
                // the splice block even if recovery fails.
                this.dualSurfaceSplice = false;
                // A pending input format, if present, becomes the current input format before
                // decoders are rebuilt, so setup and the errors built by o see it.
                bsb pendingFormat = this.pendingInputFormat;
                if (pendingFormat != null) {
                  inputFormat = pendingFormat;
                }
                clearPendingSplice();
                if (reinit) {
                  // Dav1d was primary: its buffers, decoder and output state are released first,
                  // then MediaCodec is brought up.
                  if (wasUsingDav1d) {
                    joiningDeadlineMs = -9223372036854775807L;
                    releaseDav1dBuffers();
                    releaseDav1dDecoder(true);
                    clearDav1dOutputState();
                    PlayerFeatureFlags recoveryFlags = (PlayerFeatureFlags) featureFlags;
                    FlagOverrides recoveryOverrides = recoveryFlags.overrides;
                    boolean extendedRecovery;
                    if (recoveryOverrides != null) {
                      extendedRecovery = recoveryOverrides.extendedSpliceEnabled;
                    } else {
                      FlagConfigHolder mediaFlags = recoveryFlags.player.experiments.mediaFlags;
                      if (mediaFlags.booleanFlagBase + 540 >= 0) {
                        boolean registryReady = FlagRegistry.instance.initialized;
                      }
                      boolean registryReady = FlagRegistry.instance.initialized;
                      ConfigSource source = mediaFlags.source;
                      if (source != null) {
                        ClientConfig config;
                        if (source.cachedConfig == null) {
                          RxObservable configStream = source.configStream;
                          Object defaultConfig = ClientConfig.defaultInstance;
                          RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                          try {
                            RxBiFunction subscribeHook = RxStreamHooks.t;
                            configStream.e(subscriber);
                          } catch (NullPointerException e) {
                            throw e;
                          } catch (Throwable e) {
                            RxFatalErrors.a(e);
                            RxStreamHooks.a(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                          }
                          Object first = subscriber.e();
                          config = (ClientConfig) (first != null ? first : defaultConfig);
                        } else {
                          config = source.cachedConfig;
                        }
                        FlagValueMap flagValues = config.flagValues;
                        if (flagValues == null) {
                          flagValues = FlagValueMap.defaultInstance;
                        }
                        FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagValues.values)
                            .get(45863098L);
                        if (flagValue != null && flagValue.valueCase == 1) {
                          extendedRecovery = (Boolean) flagValue.value;
                        } else {
                          extendedRecovery = false;
                        }
                      } else {
                        extendedRecovery = false;
                      }
                    }
                    // With the extended switch on, a codec that is not yet released is released
                    // unless it is draining with no flush pending. With it off, the codec is
                    // released when it is neither draining nor released, or when a flush is
                    // pending.
                    if (extendedRecovery ? !codecReleased && (!codecDraining || codecFlushPending) : !codecDraining && !codecReleased || codecFlushPending) {
                      releaseCodec();
                    }
                    try {
                      if (false) {
                        throw (cdj) null;
                      }
                      PlayerFeatureFlags initFlags = (PlayerFeatureFlags) featureFlags;
                      FlagOverrides initOverrides = initFlags.overrides;
                      boolean prepareForSplice;
                      if (initOverrides != null) {
                        prepareForSplice = initOverrides.extendedSpliceEnabled;
                      } else {
                        FlagConfigHolder mediaFlags = initFlags.player.experiments.mediaFlags;
                        if (mediaFlags.booleanFlagBase + 540 >= 0) {
                          boolean registryReady = FlagRegistry.instance.initialized;
                        }
                        boolean registryReady = FlagRegistry.instance.initialized;
                        ConfigSource source = mediaFlags.source;
                        if (source != null) {
                          ClientConfig config;
                          if (source.cachedConfig == null) {
                            RxObservable configStream = source.configStream;
                            Object defaultConfig = ClientConfig.defaultInstance;
                            RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                            try {
                              RxBiFunction subscribeHook = RxStreamHooks.t;
                              configStream.e(subscriber);
                            } catch (NullPointerException e) {
                              throw e;
                            } catch (Throwable e) {
                              RxFatalErrors.a(e);
                              RxStreamHooks.a(e);
                              NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                              npe.initCause(e);
                              throw npe;
                            }
                            Object first = subscriber.e();
                            config = (ClientConfig) (first != null ? first : defaultConfig);
                          } else {
                            config = source.cachedConfig;
                          }
                          FlagValueMap flagValues = config.flagValues;
                          if (flagValues == null) {
                            flagValues = FlagValueMap.defaultInstance;
                          }
                          FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagValues.values)
                              .get(45863098L);
                          if (flagValue != null && flagValue.valueCase == 1) {
                            prepareForSplice = (Boolean) flagValue.value;
                          } else {
                            prepareForSplice = false;
                          }
                        } else {
                          prepareForSplice = false;
                        }
                      }
                      // prepareCodecForSplice runs before maybeInitCodec, and only with the
                      // extended-splice switch on.
                      if (prepareForSplice) {
                        prepareCodecForSplice();
                      }
                      // cdj failures from setup pass through unchanged; any other exception
                      // becomes a renderer error with code 4001, distinct from the 4003 used for
                      // decoding failures.
                      maybeInitCodec();
                    } catch (cdj e) {
                      throw e;
                    } catch (Exception e) {
                      throw o(e, inputFormat, false, 4001);
                    }
                    PlayerSession session = ((PlayerFeatureFlags) featureFlags).player.session;
                    // Without a player session, the default PlayerConfigModel supplies the media
                    // common config.
                    MediaCommonConfig commonConfig = (session != null ? session.playerConfigModel : PlayerConfigModel.defaultModel).playerConfig.mediaCommonConfig;
                    spliceFeatureEnabled = (commonConfig == null ? MediaCommonConfig.defaultInstance : commonConfig).enableCodecSplice;
                    super.onCodecResumed();
                    // spliceListener is called only when it has been set.
                    if (spliceListener != null) {
                      spliceListener.onSpliceCompleted();
                    }
                  } else {
                    // MediaCodec was primary: the codec output is paused and reset and the codec
                    // released, then a fresh Dav1d decoder, output and session are set up in that
                    // order.
                    super.onCodecPaused();
                    super.resetCodecOutput(true);
                    releaseCodec();
                    releaseCodec();
                    // Dav1d output state is cleared only when neither the input nor the output of
                    // the Dav1d stream has ended.
                    if (!dav1dOutputEnded && !dav1dInputEnded) {
                      clearDav1dOutputState();
                    }
                    try {
                      if (false) {
                        throw (cdj) null;
                      }
                      // Same error mapping as the MediaCodec setup: cdj is rethrown, and other
                      // exceptions are wrapped with code 4001.
                      initDav1dDecoder();
                    } catch (cdj e) {
                      throw e;
                    } catch (Exception e) {
                      throw o(e, inputFormat, false, 4001);
                    }
                    resetDav1dOutput();
                    startDav1dSession();
                  }
                }
                // Runs on every timeout, whether or not any decoder was rebuilt.
                resetSpliceState();
                // True exactly when usingDav1d differs from the snapshot taken before recovery;
                // otherwise false.
                decoderSwitched = wasUsingDav1d == this.usingDav1d ? false : switched;
                return;
              }
            }
            return;
          }
        } else if (firstFrameReady == 0) {
          return;
        }
        // With the first frame ready, a pending position event (a nonzero pendingEventPositionUs)
        // fires once the position plus the configured offset reaches it; zero means none is
        // pending.
        if (pendingEventPositionUs != 0L) {
          PlayerFeatureFlags offsetFlags = (PlayerFeatureFlags) featureFlags;
          FlagOverrides offsetOverrides = offsetFlags.overrides;
          long offsetUs;
          if (offsetOverrides != null) {
            offsetUs = offsetOverrides.positionEventOffsetUs;
          } else {
            FlagConfigHolder mediaFlags = offsetFlags.player.experiments.mediaFlags;
            if (mediaFlags.longFlagBase + 48 >= 0) {
              boolean registryReady = FlagRegistry.instance.initialized;
            }
            boolean registryReady = FlagRegistry.instance.initialized;
            ConfigSource source = mediaFlags.source;
            if (source != null) {
              ClientConfig config;
              if (source.cachedConfig == null) {
                RxObservable configStream = source.configStream;
                Object defaultConfig = ClientConfig.defaultInstance;
                RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                try {
                  RxBiFunction subscribeHook = RxStreamHooks.t;
                  configStream.e(subscriber);
                } catch (NullPointerException e) {
                  throw e;
                } catch (Throwable e) {
                  RxFatalErrors.a(e);
                  RxStreamHooks.a(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
                }
                Object first = subscriber.e();
                config = (ClientConfig) (first != null ? first : defaultConfig);
              } else {
                config = source.cachedConfig;
              }
              FlagValueMap flagValues = config.flagValues;
              if (flagValues == null) {
                flagValues = FlagValueMap.defaultInstance;
              }
              // The offset is a long entry (valueCase 2); an absent entry or any other case gives
              // 0, so the event fires only when the position itself reaches it.
              FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagValues.values).get(45774466L);
              if (flagValue != null && flagValue.valueCase == 2) {
                offsetUs = (Long) flagValue.value;
              } else {
                offsetUs = 0L;
              }
            } else {
              offsetUs = 0L;
            }
          }
          // Example: offset 20,000, position 980,000 and pending 1,000,000 sum to exactly
          // 1,000,000, so the event fires, pendingEventPositionUs is cleared and
          // lastEventPositionUs records 980,000.
          if (offsetUs + positionUs >= pendingEventPositionUs) {
            pendingEventPositionUs = 0L;
            lastEventPositionUs = positionUs;
            onPendingPositionReached();
          }
        }
      }
    } catch (Throwable undeclared) {
      // Any Throwable, including renderer errors built by o, is passed to rethrowUnchecked and its
      // result thrown, so the method declares no checked exceptions.
      throw rethrowUnchecked(undeclared);
    }
  }
}
