/*
 * Switches a video renderer between its main media codec and a secondary decoder each time
 * toggleCodecSplice runs. The entry values of pendingSplice and spliceActive pick one of four
 * setups, and spliceActive is then inverted, so every later check sees the new path. After the
 * switch, several experiment flags decide whether the pending output frame is rendered at once,
 * whether frame release timing is reset and joined, and whether the output start time is cleared.
 * Each flag comes from the config overrides when present, otherwise from a lookup in a flag
 * group's experiment config. State is shared with BaseVideoRenderer through fields such as
 * frameReleaseControl, pendingTimeUs, spliceFrameRendered, outputBufferIndex and secondaryCodec.
 */
package unnamed;
import android.os.Handler;
import android.util.Log;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import j$.util.DesugarCollections;

public final class Dav1dVideoRenderer extends BaseVideoRenderer {

  /**
   * Output readiness of the secondary path. After the flip it is consulted instead of
   * primaryOutputReady when spliceActive is set and any of the ready-check, reset or skip flags is
   * on.
   */
  boolean secondaryOutputReady;
  /**
   * Read at entry to choose the branch and captured again as wasPendingSplice. The reset and skip
   * flag paths clear it, so the next call no longer takes a pending branch.
   */
  boolean pendingSplice;
  /**
   * May be null. When set, its target receives the sentinel start time in the skip path near the
   * end of toggleCodecSplice.
   */
  OutputStartTimeSetter outputStartTimeSetter;
  /**
   * Gates frameReleaseControl.join() after a main-codec restart with the reset flag on, and after
   * a release-timing reset when the main path becomes active.
   */
  boolean joinOnSplice;
  private long lastSpliceTimeUs;
  private boolean spliceDrained;
  private boolean spliceFlushed;
  private boolean spliceEnabled;
  private SpliceInfo spliceInfo;
  /**
   * Copied from the media common config each time the main codec path restarts. It falls back to
   * MediaCommonConfig.DEFAULT when the player config has none.
   */
  private boolean mediaSpliceFlag;
  /**
   * Set to -9223372036854775807 whenever the main path restarts, the same value later written to
   * lastReleaseTimeUs and to the output start time.
   */
  private long spliceStartTimeUs;
  /**
   * Its handler, when non-null, receives the enabled event carrying the fresh CodecCounters.
   */
  private final EventDispatcher eventDispatcher;
  /**
   * Optional. It is notified through onRenderStarted only in the two branches that restart
   * rendering on the main codec.
   */
  private RenderListener renderListener;

  /**
   * Switches the codec splice on or off, then applies the splice-related experiment flags.
   * Each flag is read from the config overrides when present, otherwise from the experiment config.
   */
  private final void toggleCodecSplice() {
    // Both snapshots are taken before spliceActive is inverted below, so the branch reflects the
    // entry state: pending and active, pending only, active only, or neither.
    boolean pendingSplice = this.pendingSplice;
    boolean spliceActive = this.spliceActive;
    // Key of the splice-reset flag, read up to four times in one call. Each read repeats the full
    // lookup, so every read must keep using this one key.
    Long spliceResetKey = 45849092L;
    // Stays false unless the render-on-splice flag is found with kind 1, because the final lookup
    // has no else branches that assign it.
    boolean renderOnSplice = false;
    if (pendingSplice) {
      // Used whenever the joining time from overrides or flags is zero or negative.
      long defaultJoiningTimeUs = 50000L;
      // Entry with spliceActive set: codecs are flushed and rendering restarts on the main codec,
      // and spliceActive becomes false further down.
      if (spliceActive) {
        spliceStartTimeUs = -9223372036854775807L;
        resetSplice();
        flushCodecs(true);
        // Counters start fresh, so the enabled event reports only decoding after this switch.
        this.codecCounters = new CodecCounters();
        EventDispatcher eventDispatcher = this.eventDispatcher;
        CodecCounters counters = this.codecCounters;
        Handler handler = eventDispatcher.handler;
        // Without a handler, the enabled event is not posted at all.
        if (handler != null) {
          handler.post(new EnabledEventRunnable(eventDispatcher, counters));
        }
        PlayerRendererConfig playerConfig = (PlayerRendererConfig) config;
        ConfigOverrides overrides = playerConfig.overrides;
        long joiningTimeUs;
        // Overrides take precedence, and their joiningTimeUs is used as is. A zero there is turned
        // into 50000 by the clamp below.
        if (overrides != null) {
          joiningTimeUs = overrides.joiningTimeUs;
        } else {
          FlagGroup mediaFlags = playerConfig.playerContext.flagStore.mediaFlags;
          if (mediaFlags.altIndex + 52 >= 0) {
            boolean flagsEnabled = ExperimentFlags.instance.enabled;
          }
          boolean flagsEnabled = ExperimentFlags.instance.enabled;
          // Without a flag source the joining time is zero and so falls back to the default.
          FlagSource source = mediaFlags.source;
          if (source != null) {
            ExperimentConfig experimentConfig;
            // With no cached config, a FirstValueObserver is subscribed to the config stream and
            // its blockingGet result is used, or ExperimentConfig.DEFAULT when that result is
            // null. This repeats on every lookup while cachedConfig stays null.
            if (source.cachedConfig == null) {
              ConfigStream stream = source.configStream;
              Object defaultConfig = ExperimentConfig.DEFAULT;
              BlockingObserver observer = new FirstValueObserver();
              try {
                SubscribeHook hook = StreamPlugins.onSubscribeHook;
                stream.subscribe(observer);
              } catch (NullPointerException e) {
                throw e;
              } catch (Throwable e) {
                StreamExceptions.throwIfFatal(e);
                StreamPlugins.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
              }
              Object result = observer.blockingGet();
              experimentConfig = (ExperimentConfig) (result != null ? result : defaultConfig);
            } else {
              experimentConfig = source.cachedConfig;
            }
            FlagValues values = experimentConfig.flagValues;
            // A config without flag values is read as FlagValues.DEFAULT, so the map lookup never
            // runs on null.
            if (values == null) {
              values = FlagValues.DEFAULT;
            }
            FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(values.entries).get(45792995L);
            // Kind 2 entries hold a Long. A missing key or an entry of another kind yields zero.
            if (flagValue != null && flagValue.kind == 2) {
              joiningTimeUs = (Long) flagValue.value;
            } else {
              joiningTimeUs = 0L;
            }
          } else {
            joiningTimeUs = 0L;
          }
        }
        // Example: an override or flag of 120000 keeps 120000, while 0 or -5 gives 50000.
        frameReleaseControl.joiningTimeUs = joiningTimeUs > 0L ? joiningTimeUs : defaultJoiningTimeUs;
        PlaybackData playbackData = ((PlayerRendererConfig) config).playerContext.playbackData;
        // Falls back to PlayerConfigModel.DEFAULT when no playback data is attached, then to
        // MediaCommonConfig.DEFAULT when the player config has no media common config.
        MediaCommonConfig mediaCommonConfig = (playbackData != null ? playbackData.playerConfig : PlayerConfigModel.DEFAULT).config.mediaCommonConfig;
        mediaSpliceFlag = (mediaCommonConfig == null ? MediaCommonConfig.DEFAULT : mediaCommonConfig).spliceFlag;
        // Rendering starts only after the codecs, counters, joining time and splice flag are set,
        // so the listener is told once the path is fully prepared.
        super.startRendering();
        if (renderListener != null) {
          renderListener.onRenderStarted();
        }
      } else {
        // Entry with only pendingSplice: the current codec is stopped and released and a secondary
        // decoder is rebuilt, and spliceActive becomes true below.
        super.stopRendering();
        super.releaseCodec(true);
        resetCodecState();
        // The existing secondary decoder is released here, before initSecondaryDecoder creates a
        // new one at the end of this branch.
        releaseSecondaryDecoder();
        PlayerRendererConfig playerConfig = (PlayerRendererConfig) config;
        ConfigOverrides overrides = playerConfig.overrides;
        long joiningTimeUs;
        if (overrides != null) {
          joiningTimeUs = overrides.joiningTimeUs;
        } else {
          // Same joining-time lookup as the first branch, so both pending branches leave
          // frameReleaseControl.joiningTimeUs at the found value or 50000.
          FlagGroup mediaFlags = playerConfig.playerContext.flagStore.mediaFlags;
          if (mediaFlags.altIndex + 52 >= 0) {
            boolean flagsEnabled = ExperimentFlags.instance.enabled;
          }
          boolean flagsEnabled = ExperimentFlags.instance.enabled;
          FlagSource source = mediaFlags.source;
          if (source != null) {
            ExperimentConfig experimentConfig;
            if (source.cachedConfig == null) {
              ConfigStream stream = source.configStream;
              Object defaultConfig = ExperimentConfig.DEFAULT;
              BlockingObserver observer = new FirstValueObserver();
              try {
                SubscribeHook hook = StreamPlugins.onSubscribeHook;
                stream.subscribe(observer);
              } catch (NullPointerException e) {
                throw e;
              } catch (Throwable e) {
                StreamExceptions.throwIfFatal(e);
                StreamPlugins.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
              }
              Object result = observer.blockingGet();
              experimentConfig = (ExperimentConfig) (result != null ? result : defaultConfig);
            } else {
              experimentConfig = source.cachedConfig;
            }
            FlagValues values = experimentConfig.flagValues;
            if (values == null) {
              values = FlagValues.DEFAULT;
            }
            FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(values.entries).get(45792995L);
            if (flagValue != null && flagValue.kind == 2) {
              joiningTimeUs = (Long) flagValue.value;
            } else {
              joiningTimeUs = 0L;
            }
          } else {
            joiningTimeUs = 0L;
          }
        }
        frameReleaseControl.joiningTimeUs = joiningTimeUs > 0L ? joiningTimeUs : defaultJoiningTimeUs;
        // Created only after the joining time is set, so the new decoder starts with the updated
        // release timing.
        initSecondaryDecoder();
      }
    } else if (spliceActive) {
      spliceStartTimeUs = -9223372036854775807L;
      resetSplice();
      flushCodecs(true);
      try {
        if (false) {
          throw (CodecEnableException) null;
        }
        enableMediaCodec();
      } catch (CodecEnableException e) {
        synchronized (LogUtil.lock) {
          Log.e("CODEC_SPLICE_DAV1D", LogUtil.formatThrowable("enable media codec error during codec splice: ", e));
        }
      }
      PlaybackData playbackData = ((PlayerRendererConfig) config).playerContext.playbackData;
      MediaCommonConfig mediaCommonConfig = (playbackData != null ? playbackData.playerConfig : PlayerConfigModel.DEFAULT).config.mediaCommonConfig;
      mediaSpliceFlag = (mediaCommonConfig == null ? MediaCommonConfig.DEFAULT : mediaCommonConfig).spliceFlag;
      super.startRendering();
      if (renderListener != null) {
        renderListener.onRenderStarted();
      }
      // Here the reset flag decides whether frame release joins right after the restart, which
      // happens only when joinOnSplice is also true.
      PlayerRendererConfig playerConfig = (PlayerRendererConfig) config;
      ConfigOverrides overrides = playerConfig.overrides;
      boolean spliceReset;
      if (overrides != null) {
        spliceReset = overrides.spliceResetEnabled;
      } else {
        FlagGroup mediaFlags = playerConfig.playerContext.flagStore.mediaFlags;
        if (mediaFlags.index + 503 >= 0) {
          boolean flagsEnabled = ExperimentFlags.instance.enabled;
        }
        boolean flagsEnabled = ExperimentFlags.instance.enabled;
        FlagSource source = mediaFlags.source;
        if (source != null) {
          ExperimentConfig experimentConfig;
          if (source.cachedConfig == null) {
            ConfigStream stream = source.configStream;
            Object defaultConfig = ExperimentConfig.DEFAULT;
            BlockingObserver observer = new FirstValueObserver();
            try {
              SubscribeHook hook = StreamPlugins.onSubscribeHook;
              stream.subscribe(observer);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              StreamExceptions.throwIfFatal(e);
              StreamPlugins.onError(e);
              NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              wrapped.initCause(e);
              throw wrapped;
            }
            Object result = observer.blockingGet();
            experimentConfig = (ExperimentConfig) (result != null ? result : defaultConfig);
          } else {
            experimentConfig = source.cachedConfig;
          }
          FlagValues values = experimentConfig.flagValues;
          if (values == null) {
            values = FlagValues.DEFAULT;
          }
          FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(values.entries).get(spliceResetKey);
          // Kind 1 entries hold a Boolean. Anything else reads as false.
          if (flagValue != null && flagValue.kind == 1) {
            spliceReset = (Boolean) flagValue.value;
          } else {
            spliceReset = false;
          }
        } else {
          spliceReset = false;
        }
      }
      if (spliceReset && joinOnSplice) {
        frameReleaseControl.join();
      }
    } else {
      super.stopRendering();
      super.releaseCodec(true);
      resetCodecState();
      releaseSecondaryDecoder();
      initSecondaryDecoder();
    }
    // Captured before the reset and skip paths clear pendingSplice. The final render-on-splice
    // step uses it and runs only for calls that were not pending on entry.
    boolean wasPendingSplice = this.pendingSplice;
    // Inverts the path. Every later use of this.spliceActive sees the new state, while the local
    // spliceActive above keeps the entry value.
    this.spliceActive ^= true;
    PlayerRendererConfig playerConfig = (PlayerRendererConfig) config;
    ConfigOverrides overrides = playerConfig.overrides;
    boolean readyCheckEnabled;
    if (overrides != null) {
      readyCheckEnabled = overrides.readyCheckEnabled;
    } else {
      // The ready-check flag is read from the player flag group, unlike the splice flags, which
      // come from the media group.
      FlagGroup playerFlags = playerConfig.playerContext.flagStore.playerFlags;
      if (playerFlags.index + 382 >= 0) {
        boolean flagsEnabled = ExperimentFlags.instance.enabled;
      }
      boolean flagsEnabled = ExperimentFlags.instance.enabled;
      FlagSource source = playerFlags.source;
      if (source != null) {
        ExperimentConfig experimentConfig;
        if (source.cachedConfig == null) {
          ConfigStream stream = source.configStream;
          Object defaultConfig = ExperimentConfig.DEFAULT;
          BlockingObserver observer = new FirstValueObserver();
          try {
            SubscribeHook hook = StreamPlugins.onSubscribeHook;
            stream.subscribe(observer);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            StreamExceptions.throwIfFatal(e);
            StreamPlugins.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
          }
          Object result = observer.blockingGet();
          experimentConfig = (ExperimentConfig) (result != null ? result : defaultConfig);
        } else {
          experimentConfig = source.cachedConfig;
        }
        FlagValues values = experimentConfig.flagValues;
        if (values == null) {
          values = FlagValues.DEFAULT;
        }
        FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(values.entries).get(45832950L);
        if (flagValue != null && flagValue.kind == 1) {
          readyCheckEnabled = (Boolean) flagValue.value;
        } else {
          readyCheckEnabled = false;
        }
      } else {
        readyCheckEnabled = false;
      }
    }
    // Becomes 1 when the ready-check, splice-reset or splice-skip flag is on, checked in that
    // order and stopping at the first true one. It is 0 only when all three are off.
    int useReadyFlags;
    if (!readyCheckEnabled) {
      PlayerRendererConfig resetCheckConfig = (PlayerRendererConfig) config;
      ConfigOverrides resetCheckOverrides = resetCheckConfig.overrides;
      boolean resetEnabled;
      if (resetCheckOverrides != null) {
        resetEnabled = resetCheckOverrides.spliceResetEnabled;
      } else {
        FlagGroup mediaFlags = resetCheckConfig.playerContext.flagStore.mediaFlags;
        if (mediaFlags.index + 503 >= 0) {
          boolean flagsEnabled = ExperimentFlags.instance.enabled;
        }
        boolean flagsEnabled = ExperimentFlags.instance.enabled;
        FlagSource source = mediaFlags.source;
        if (source != null) {
          ExperimentConfig experimentConfig;
          if (source.cachedConfig == null) {
            ConfigStream stream = source.configStream;
            Object defaultConfig = ExperimentConfig.DEFAULT;
            BlockingObserver observer = new FirstValueObserver();
            try {
              SubscribeHook hook = StreamPlugins.onSubscribeHook;
              stream.subscribe(observer);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              StreamExceptions.throwIfFatal(e);
              StreamPlugins.onError(e);
              NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              wrapped.initCause(e);
              throw wrapped;
            }
            Object result = observer.blockingGet();
            experimentConfig = (ExperimentConfig) (result != null ? result : defaultConfig);
          } else {
            experimentConfig = source.cachedConfig;
          }
          FlagValues values = experimentConfig.flagValues;
          if (values == null) {
            values = FlagValues.DEFAULT;
          }
          FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(values.entries).get(spliceResetKey);
          if (flagValue != null && flagValue.kind == 1) {
            resetEnabled = (Boolean) flagValue.value;
          } else {
            resetEnabled = false;
          }
        } else {
          resetEnabled = false;
        }
      }
      // The reset flag is checked only when the ready check is off, and the skip flag only when
      // reset is off too.
      if (!resetEnabled) {
        PlayerRendererConfig skipCheckConfig = (PlayerRendererConfig) config;
        ConfigOverrides skipCheckOverrides = skipCheckConfig.overrides;
        boolean skipEnabled;
        if (skipCheckOverrides != null) {
          skipEnabled = skipCheckOverrides.spliceSkipEnabled;
        } else {
          FlagGroup mediaFlags = skipCheckConfig.playerContext.flagStore.mediaFlags;
          if (mediaFlags.index + 540 >= 0) {
            boolean flagsEnabled = ExperimentFlags.instance.enabled;
          }
          boolean flagsEnabled = ExperimentFlags.instance.enabled;
          FlagSource source = mediaFlags.source;
          if (source != null) {
            ExperimentConfig experimentConfig;
            if (source.cachedConfig == null) {
              ConfigStream stream = source.configStream;
              Object defaultConfig = ExperimentConfig.DEFAULT;
              BlockingObserver observer = new FirstValueObserver();
              try {
                SubscribeHook hook = StreamPlugins.onSubscribeHook;
                stream.subscribe(observer);
              } catch (NullPointerException e) {
                throw e;
              } catch (Throwable e) {
                StreamExceptions.throwIfFatal(e);
                StreamPlugins.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
              }
              Object result = observer.blockingGet();
              experimentConfig = (ExperimentConfig) (result != null ? result : defaultConfig);
            } else {
              experimentConfig = source.cachedConfig;
            }
            FlagValues values = experimentConfig.flagValues;
            if (values == null) {
              values = FlagValues.DEFAULT;
            }
            FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(values.entries).get(45863098L);
            if (flagValue != null && flagValue.kind == 1) {
              skipEnabled = (Boolean) flagValue.value;
            } else {
              skipEnabled = false;
            }
          } else {
            skipEnabled = false;
          }
        }
        if (!skipEnabled) {
          useReadyFlags = 0;
        } else {
          useReadyFlags = 1;
        }
      } else {
        useReadyFlags = 1;
      }
    } else {
      useReadyFlags = 1;
    }
    // The skip flag is read again here for the needsRender test, separate from its earlier use in
    // choosing useReadyFlags.
    PlayerRendererConfig skipConfig = (PlayerRendererConfig) config;
    ConfigOverrides skipOverrides = skipConfig.overrides;
    boolean spliceSkipEnabled;
    if (skipOverrides != null) {
      spliceSkipEnabled = skipOverrides.spliceSkipEnabled;
    } else {
      FlagGroup mediaFlags = skipConfig.playerContext.flagStore.mediaFlags;
      if (mediaFlags.index + 540 >= 0) {
        boolean flagsEnabled = ExperimentFlags.instance.enabled;
      }
      boolean flagsEnabled = ExperimentFlags.instance.enabled;
      FlagSource source = mediaFlags.source;
      if (source != null) {
        ExperimentConfig experimentConfig;
        if (source.cachedConfig == null) {
          ConfigStream stream = source.configStream;
          Object defaultConfig = ExperimentConfig.DEFAULT;
          BlockingObserver observer = new FirstValueObserver();
          try {
            SubscribeHook hook = StreamPlugins.onSubscribeHook;
            stream.subscribe(observer);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            StreamExceptions.throwIfFatal(e);
            StreamPlugins.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
          }
          Object result = observer.blockingGet();
          experimentConfig = (ExperimentConfig) (result != null ? result : defaultConfig);
        } else {
          experimentConfig = source.cachedConfig;
        }
        FlagValues values = experimentConfig.flagValues;
        if (values == null) {
          values = FlagValues.DEFAULT;
        }
        FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(values.entries).get(45863098L);
        if (flagValue != null && flagValue.kind == 1) {
          spliceSkipEnabled = (Boolean) flagValue.value;
        } else {
          spliceSkipEnabled = false;
        }
      } else {
        spliceSkipEnabled = false;
      }
    }
    int needsRender;
    // By operator precedence this is (skip flag and main path now active and no secondary codec)
    // OR readiness. Readiness is outputReady when useReadyFlags is 0, otherwise
    // secondaryOutputReady or primaryOutputReady by the new spliceActive. Example: with all flags
    // off and outputReady false, needsRender is 1. With skip on, spliceActive now true and
    // secondaryOutputReady true, it is 0.
    if (spliceSkipEnabled && !this.spliceActive && secondaryCodec == null || (useReadyFlags != 0 ? this.spliceActive ? secondaryOutputReady : primaryOutputReady : outputReady)) {
      needsRender = 0;
    } else {
      needsRender = 1;
    }
    PlayerRendererConfig resetConfig = (PlayerRendererConfig) config;
    ConfigOverrides resetOverrides = resetConfig.overrides;
    boolean spliceResetEnabled;
    if (resetOverrides != null) {
      spliceResetEnabled = resetOverrides.spliceResetEnabled;
    } else {
      FlagGroup mediaFlags = resetConfig.playerContext.flagStore.mediaFlags;
      if (mediaFlags.index + 503 >= 0) {
        boolean flagsEnabled = ExperimentFlags.instance.enabled;
      }
      boolean flagsEnabled = ExperimentFlags.instance.enabled;
      FlagSource source = mediaFlags.source;
      if (source != null) {
        ExperimentConfig experimentConfig;
        if (source.cachedConfig == null) {
          ConfigStream stream = source.configStream;
          Object defaultConfig = ExperimentConfig.DEFAULT;
          BlockingObserver observer = new FirstValueObserver();
          try {
            SubscribeHook hook = StreamPlugins.onSubscribeHook;
            stream.subscribe(observer);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            StreamExceptions.throwIfFatal(e);
            StreamPlugins.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
          }
          Object result = observer.blockingGet();
          experimentConfig = (ExperimentConfig) (result != null ? result : defaultConfig);
        } else {
          experimentConfig = source.cachedConfig;
        }
        FlagValues values = experimentConfig.flagValues;
        if (values == null) {
          values = FlagValues.DEFAULT;
        }
        FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(values.entries).get(spliceResetKey);
        if (flagValue != null && flagValue.kind == 1) {
          spliceResetEnabled = (Boolean) flagValue.value;
        } else {
          spliceResetEnabled = false;
        }
      } else {
        spliceResetEnabled = false;
      }
    }
    // With the reset flag on, the splice stops being pending whatever else this block does.
    if (spliceResetEnabled) {
      this.pendingSplice = false;
      // When output is not ready and no splice frame has been rendered yet, pendingTimeUs is
      // cleared and the pending output is rendered at once.
      if (needsRender != 0 && !spliceFrameRendered) {
        pendingTimeUs = 0L;
        renderPendingOutput();
      } else if (!this.spliceActive && needsRender == 0) {
        pendingTimeUs = 0L;
        FrameReleaseControl releaseControl = frameReleaseControl;
        releaseControl.firstFrameState = 1;
        FrameReleaseHelper releaseHelper = releaseControl.releaseHelper;
        releaseHelper.lastAdjustedFrameIndex = -1L;
        releaseHelper.lastFrameIndex = -1L;
        releaseHelper.lastReleaseTimeUs = -9223372036854775807L;
        releaseHelper.frameIndex = 0L;
        releaseHelper.pendingFrameIndex = 0L;
        // Joining follows this timing reset only when joinOnSplice is set.
        if (joinOnSplice) {
          releaseControl.join();
        }
      }
    }
    // The skip flag is read a third time, now for the output-start step.
    PlayerRendererConfig postSkipConfig = (PlayerRendererConfig) config;
    ConfigOverrides postSkipOverrides = postSkipConfig.overrides;
    boolean skipAfterSplice;
    if (postSkipOverrides != null) {
      skipAfterSplice = postSkipOverrides.spliceSkipEnabled;
    } else {
      FlagGroup mediaFlags = postSkipConfig.playerContext.flagStore.mediaFlags;
      if (mediaFlags.index + 540 >= 0) {
        boolean flagsEnabled = ExperimentFlags.instance.enabled;
      }
      boolean flagsEnabled = ExperimentFlags.instance.enabled;
      FlagSource source = mediaFlags.source;
      if (source != null) {
        ExperimentConfig experimentConfig;
        if (source.cachedConfig == null) {
          ConfigStream stream = source.configStream;
          Object defaultConfig = ExperimentConfig.DEFAULT;
          BlockingObserver observer = new FirstValueObserver();
          try {
            SubscribeHook hook = StreamPlugins.onSubscribeHook;
            stream.subscribe(observer);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            StreamExceptions.throwIfFatal(e);
            StreamPlugins.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
          }
          Object result = observer.blockingGet();
          experimentConfig = (ExperimentConfig) (result != null ? result : defaultConfig);
        } else {
          experimentConfig = source.cachedConfig;
        }
        FlagValues values = experimentConfig.flagValues;
        if (values == null) {
          values = FlagValues.DEFAULT;
        }
        FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(values.entries).get(45863098L);
        if (flagValue != null && flagValue.kind == 1) {
          skipAfterSplice = (Boolean) flagValue.value;
        } else {
          skipAfterSplice = false;
        }
      } else {
        skipAfterSplice = false;
      }
    }
    outputStartCheck: {
      // Runs only when the secondary path is now active and its output is ready. It clears the
      // pending splice and pendingTimeUs before deciding about the output start time.
      if (skipAfterSplice && this.spliceActive && needsRender == 0) {
        this.pendingSplice = false;
        pendingTimeUs = 0L;
        PlayerRendererConfig resetAfterConfig = (PlayerRendererConfig) config;
        ConfigOverrides resetAfterOverrides = resetAfterConfig.overrides;
        boolean resetAfterSplice;
        if (resetAfterOverrides != null) {
          resetAfterSplice = resetAfterOverrides.spliceResetEnabled;
        } else {
          FlagGroup mediaFlags = resetAfterConfig.playerContext.flagStore.mediaFlags;
          if (mediaFlags.index + 503 >= 0) {
            boolean flagsEnabled = ExperimentFlags.instance.enabled;
          }
          boolean flagsEnabled = ExperimentFlags.instance.enabled;
          FlagSource source = mediaFlags.source;
          if (source != null) {
            ExperimentConfig experimentConfig;
            if (source.cachedConfig == null) {
              ConfigStream stream = source.configStream;
              Object defaultConfig = ExperimentConfig.DEFAULT;
              BlockingObserver observer = new FirstValueObserver();
              try {
                SubscribeHook hook = StreamPlugins.onSubscribeHook;
                stream.subscribe(observer);
              } catch (NullPointerException e) {
                throw e;
              } catch (Throwable e) {
                StreamExceptions.throwIfFatal(e);
                StreamPlugins.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
              }
              Object result = observer.blockingGet();
              experimentConfig = (ExperimentConfig) (result != null ? result : defaultConfig);
            } else {
              experimentConfig = source.cachedConfig;
            }
            FlagValues values = experimentConfig.flagValues;
            if (values == null) {
              values = FlagValues.DEFAULT;
            }
            FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(values.entries).get(spliceResetKey);
            if (flagValue != null && flagValue.kind == 1) {
              resetAfterSplice = (Boolean) flagValue.value;
            } else {
              resetAfterSplice = false;
            }
          } else {
            resetAfterSplice = false;
          }
        }
        // With the reset flag on, the start time is cleared without further checks. Otherwise the
        // clear-output-start flag must be on, or the labelled block is left and the start time
        // stays as it is.
        if (!resetAfterSplice) {
          PlayerRendererConfig clearConfig = (PlayerRendererConfig) config;
          ConfigOverrides clearOverrides = clearConfig.overrides;
          boolean clearOutputStart;
          if (clearOverrides != null) {
            clearOutputStart = clearOverrides.clearOutputStartEnabled;
          } else {
            FlagGroup playerFlags = clearConfig.playerContext.flagStore.playerFlags;
            if (playerFlags.index + 379 >= 0) {
              boolean flagsEnabled = ExperimentFlags.instance.enabled;
            }
            boolean flagsEnabled = ExperimentFlags.instance.enabled;
            // This lookup takes the config from the player group's configProvider instead of a
            // flag source stream, so it has no subscribe step. With no provider, the flag reads as
            // false.
            ConfigProvider provider = playerFlags.configProvider;
            if (provider != null) {
              FlagValues values = provider.getConfig().flagValues;
              if (values == null) {
                values = FlagValues.DEFAULT;
              }
              FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(values.entries).get(45831385L);
              if (flagValue != null && flagValue.kind == 1) {
                clearOutputStart = (Boolean) flagValue.value;
              } else {
                clearOutputStart = false;
              }
            } else {
              clearOutputStart = false;
            }
          }
          if (!clearOutputStart) {
            break outputStartCheck;
          }
        }
        // A null setter leaves the start time unchanged even when the flags asked to clear it.
        OutputStartTimeSetter outputStartTimeSetter = this.outputStartTimeSetter;
        if (outputStartTimeSetter != null) {
          outputStartTimeSetter.target.setOutputStartTimeUs(-9223372036854775807L);
        }
      }
    }
    // Final step, only for calls that were not pending on entry, with a non-null config and the
    // main path now active.
    if (!wasPendingSplice) {
      RendererConfig rendererConfig = config;
      if (rendererConfig != null && !this.spliceActive) {
        PlayerRendererConfig renderConfig = (PlayerRendererConfig) rendererConfig;
        ConfigOverrides renderOverrides = renderConfig.overrides;
        if (renderOverrides != null) {
          renderOnSplice = renderOverrides.renderOnSpliceEnabled;
        } else {
          FlagGroup mediaFlags = renderConfig.playerContext.flagStore.mediaFlags;
          if (mediaFlags.index + 504 >= 0) {
            boolean flagsEnabled = ExperimentFlags.instance.enabled;
          }
          boolean flagsEnabled = ExperimentFlags.instance.enabled;
          FlagSource source = mediaFlags.source;
          if (source != null) {
            ExperimentConfig experimentConfig;
            if (source.cachedConfig == null) {
              ConfigStream stream = source.configStream;
              Object defaultConfig = ExperimentConfig.DEFAULT;
              BlockingObserver observer = new FirstValueObserver();
              try {
                SubscribeHook hook = StreamPlugins.onSubscribeHook;
                stream.subscribe(observer);
              } catch (NullPointerException e) {
                throw e;
              } catch (Throwable e) {
                StreamExceptions.throwIfFatal(e);
                StreamPlugins.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
              }
              Object result = observer.blockingGet();
              experimentConfig = (ExperimentConfig) (result != null ? result : defaultConfig);
            } else {
              experimentConfig = source.cachedConfig;
            }
            FlagValues values = experimentConfig.flagValues;
            if (values == null) {
              values = FlagValues.DEFAULT;
            }
            // Reads the render-on-splice flag. A missing key or a kind other than 1 leaves
            // renderOnSplice at its initial false.
            FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(values.entries).get(45849242L);
            if (flagValue != null && flagValue.kind == 1) {
              renderOnSplice = (Boolean) flagValue.value;
            }
          }
        }
        // Renders the frame held at outputBufferIndex at most once per splice, tracked by
        // spliceFrameRendered. A negative outputBufferIndex skips the render, and pendingTimeUs is
        // cleared only when it happens.
        if (renderOnSplice && outputBufferIndex >= 0 && !spliceFrameRendered) {
          renderPendingOutput();
          spliceFrameRendered = true;
          pendingTimeUs = 0L;
        }
      }
    }
  }
}
