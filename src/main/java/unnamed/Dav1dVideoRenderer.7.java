package unnamed;
import android.os.SystemClock;

import androidx.media3.decoder.DecoderInputBuffer;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import j$.util.DesugarCollections;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Video renderer that either forwards its lifecycle to a unified switching renderer, when one is
 * present, or drives a dav1d or MediaCodec decoder itself.
 */
public final class Dav1dVideoRenderer extends BaseVideoRenderer {

  boolean skipBeforeFirstOutput;
  CodecAdapter dav1dDecoder;
  private long frameStartTime;
  private long lastOutputTimeUs;
  private DecoderImplementation pendingImplementation;
  private long lastRenderTimeUs;
  private PeriodId lastPeriodId;
  boolean dav1dActive;
  boolean firstFrameRendered;
  private boolean deferredSwitchPending;
  private boolean deferredSkip;
  private boolean deferredResetDone;
  private boolean codecFlushed;
  private long firstFrameDeadlineMs;
  private boolean codecInitialized;
  private boolean inputEndReached;
  private boolean outputEnded;
  private int consecutiveDrops;
  private boolean dropOutputBuffer;
  private long checkActivationInterval;
  private final long allowedJoiningTimeMs;
  private long clockTimeUs;
  private final BufferPool bufferQueue;
  private int decoderGeneration;
  private int decoderStatus;
  private ClockSync clockSync;
  private boolean hasPendingFrame;
  private final boolean hasDelegate;
  public final UnifiedSwitchingVideoRenderer unifiedRenderer;

  // Decides whether an input buffer that lies before the start position can be dropped, or
  // trims it to the part that is still needed.
  private final boolean shouldSkipInputBuffer(DecoderInputBuffer buffer) {
    PlayerFeatureFlags flags = (PlayerFeatureFlags) featureFlags;
    FlagOverrides overrides = flags.overrides;
    boolean skip = true;
    boolean skipEnabled;
    // Overrides take precedence over the server flag map. Without overrides and without server
    // flags the option is off.
    if (overrides != null) {
      skipEnabled = overrides.skipInputEnabled;
    } else {
      FlagGate gate = flags.environment.experiments.playbackGate;
      if (gate.accessOffset + 378 >= 0) {
        boolean enabled = FlagRegistry.INSTANCE.enabled;
      }
      boolean enabled = FlagRegistry.INSTANCE.enabled;
      ServerFlags serverFlags = gate.serverFlags;
      if (serverFlags != null) {
        FlagMap flagMap = serverFlags.current().flagMap;
        if (flagMap == null) {
          flagMap = FlagMap.DEFAULT;
        }
        flagMap.getClass();
        FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.values).get(45831384L);
        if (value != null && value.valueCase == 1) {
          skipEnabled = (Boolean) value.value;
        } else {
          skipEnabled = false;
        }
      } else {
        skipEnabled = false;
      }
    }
    // Only plain media buffers are considered; end-of-stream, encrypted and supplemental-data
    // buffers always return false and are never dropped or trimmed here.
    if (skipEnabled && !buffer.isEndOfStream() && !buffer.hasSupplementalData() && !buffer.isEncrypted()) {
      long thresholdUs = skipUntilTimeUs;
      if (thresholdUs <= 0L) {
        thresholdUs = streamStartTimeUs;
      }
      PlayerFeatureFlags flagsForOutput = (PlayerFeatureFlags) featureFlags;
      FlagOverrides overridesForOutput = flagsForOutput.overrides;
      boolean useFirstOutput;
      if (overridesForOutput != null) {
        useFirstOutput = overridesForOutput.skipUsesFirstOutput;
      } else {
        FlagGate gate = flagsForOutput.environment.experiments.playbackGate;
        if (gate.accessOffset + 382 >= 0) {
          boolean enabled = FlagRegistry.INSTANCE.enabled;
        }
        boolean enabled = FlagRegistry.INSTANCE.enabled;
        FlagStore store = gate.flagStore;
        if (store != null) {
          FlagBundle bundle;
          if (store.cachedBundle == null) {
            // Nothing cached yet: read the bundle synchronously.
            ConfigSource source = store.source;
            Object fallback = FlagBundle.DEFAULT;
            BlockingResult result = new BlockingResultObserver();
            // Any non-fatal failure from subscribe is rethrown as a NullPointerException carrying
            // the original as its cause, so callers only ever see that type. An existing
            // NullPointerException passes through unchanged.
            try {
              SubscribeHook hook = ReactiveHooks.onSubscribe;
              source.subscribe(result);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              ExceptionHelper.throwIfFatal(e);
              ReactiveHooks.onError(e);
              NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              wrapped.initCause(e);
              throw wrapped;
            }
            Object loaded = result.get();
            // A null result falls back to FlagBundle.DEFAULT, and a null flag map to
            // FlagMap.DEFAULT. A missing entry, or one whose valueCase is not 1, counts as false.
            bundle = (FlagBundle) (loaded != null ? loaded : fallback);
          } else {
            bundle = store.cachedBundle;
          }
          FlagMap flagMap = bundle.flagMap;
          if (flagMap == null) {
            flagMap = FlagMap.DEFAULT;
          }
          flagMap.getClass();
          FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.values).get(45832950L);
          if (value != null && value.valueCase == 1) {
            useFirstOutput = (Boolean) value.value;
          } else {
            useFirstOutput = false;
          }
        } else {
          useFirstOutput = false;
        }
      }
      boolean beforeStart;
      // When the first-output flag is on, skipBeforeFirstOutput is used directly. Otherwise it is
      // used only when period tracking is on, and skipBeforeStart is used when tracking is off.
      if (!useFirstOutput) {
        PlayerFeatureFlags flagsForTracking = (PlayerFeatureFlags) featureFlags;
        FlagOverrides overridesForTracking = flagsForTracking.overrides;
        boolean trackingEnabled;
        if (overridesForTracking != null) {
          trackingEnabled = overridesForTracking.periodTrackingEnabled;
        } else {
          FlagGate gate = flagsForTracking.environment.experiments.decoderGate;
          if (gate.accessOffset + 503 >= 0) {
            boolean enabled = FlagRegistry.INSTANCE.enabled;
          }
          boolean enabled = FlagRegistry.INSTANCE.enabled;
          FlagStore store = gate.flagStore;
          if (store != null) {
            FlagBundle bundle;
            if (store.cachedBundle == null) {
              ConfigSource source = store.source;
              Object fallback = FlagBundle.DEFAULT;
              BlockingResult result = new BlockingResultObserver();
              try {
                SubscribeHook hook = ReactiveHooks.onSubscribe;
                source.subscribe(result);
              } catch (NullPointerException e) {
                throw e;
              } catch (Throwable e) {
                ExceptionHelper.throwIfFatal(e);
                ReactiveHooks.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
              }
              Object loaded = result.get();
              bundle = (FlagBundle) (loaded != null ? loaded : fallback);
            } else {
              bundle = store.cachedBundle;
            }
            FlagMap flagMap = bundle.flagMap;
            if (flagMap == null) {
              flagMap = FlagMap.DEFAULT;
            }
            flagMap.getClass();
            FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.values).get(45849092L);
            if (value != null && value.valueCase == 1) {
              trackingEnabled = (Boolean) value.value;
            } else {
              trackingEnabled = false;
            }
          } else {
            trackingEnabled = false;
          }
        }
        if (!trackingEnabled) {
          beforeStart = skipBeforeStart;
        } else {
          beforeStart = skipBeforeFirstOutput;
        }
      } else {
        beforeStart = skipBeforeFirstOutput;
      }
      // A buffer is before the start when its time is strictly below the threshold; with a
      // threshold of 5_000_000 µs, a buffer at 4_960_000 µs qualifies and one at 5_000_000 µs does
      // not. When neither skipUntilTimeUs nor streamStartTimeUs is positive, the beforeStart flag
      // decides instead of the timestamp.
      if (this.startSkipEnabled && (thresholdUs > 0L ? buffer.timeUs < thresholdUs : beforeStart)) {
        if (buffer.notDependedOn()) {
          return skip;
        }
        SampleParser parser = sampleParser;
        if (parser != null) {
          ByteBuffer data = buffer.data;
          if (data != null) {
            if (buffer.isKeyFrame()) {
              ByteBuffer keyFrameData = data.duplicate();
              ((Buffer) keyFrameData).flip();
              parser.parseKeyFrame(keyFrameData);
            }
            ByteBuffer readOnly = buffer.data.asReadOnlyBuffer();
            ((Buffer) readOnly).flip();
            int offset = parser.scanFrame(readOnly, true);
            // If the scan ends where the view's position stands, nothing in the buffer is kept and
            // the whole buffer is dropped.
            if (offset == readOnly.position()) {
              return skip;
            }
            // Otherwise the original buffer's position moves to the scanned offset and the buffer
            // is kept. An offset equal to the limit, or at or past capacity, leaves the position
            // unchanged.
            if (offset != readOnly.limit() && offset < readOnly.capacity()) {
              ((Buffer) buffer.data).position(offset);
            }
          }
        }
      }
    }
    return false;
  }

  @Override
  protected final void onInit() {
    if (hasDelegate) {
      RendererBase delegate = this.unifiedRenderer;
      if (delegate != null) {
        int value = this.rendererIndex;
        PlayerContext context = this.playerContext;
        // These getClass calls throw NullPointerException on a null context or time source before
        // any delegate field is written, so the delegate is never left half set.
        context.getClass();
        TimeSource source = this.timeSource;
        source.getClass();
        delegate.rendererIndex = value;
        delegate.playerContext = context;
        delegate.timeSource = source;
      }
    }
  }

  @Override
  public final void onPositionReset(long positionUs, boolean enableAudioTrack, boolean forceResetRenderClock) {
    inputReady = false;
    PlayerFeatureFlags flags = (PlayerFeatureFlags) featureFlags;
    FlagOverrides overrides = flags.overrides;
    boolean trackingEnabled;
    if (overrides != null) {
      trackingEnabled = overrides.periodTrackingEnabled;
    } else {
      FlagGate gate = flags.environment.experiments.decoderGate;
      if (gate.accessOffset + 503 >= 0) {
        boolean enabled = FlagRegistry.INSTANCE.enabled;
      }
      boolean enabled = FlagRegistry.INSTANCE.enabled;
      FlagStore store = gate.flagStore;
      if (store != null) {
        FlagBundle bundle;
        if (store.cachedBundle == null) {
          ConfigSource source = store.source;
          Object fallback = FlagBundle.DEFAULT;
          BlockingResult result = new BlockingResultObserver();
          try {
            SubscribeHook hook = ReactiveHooks.onSubscribe;
            source.subscribe(result);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            ExceptionHelper.throwIfFatal(e);
            ReactiveHooks.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
          }
          Object loaded = result.get();
          bundle = (FlagBundle) (loaded != null ? loaded : fallback);
        } else {
          bundle = store.cachedBundle;
        }
        FlagMap flagMap = bundle.flagMap;
        if (flagMap == null) {
          flagMap = FlagMap.DEFAULT;
        }
        flagMap.getClass();
        FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.values).get(45849092L);
        if (value != null && value.valueCase == 1) {
          trackingEnabled = (Boolean) value.value;
        } else {
          trackingEnabled = false;
        }
      } else {
        trackingEnabled = false;
      }
    }
    // -9223372036854775807 is Long.MIN_VALUE + 1 and serves as "no deadline". It stays that way
    // unless enableAudioTrack is set and a positive joining time is configured.
    long deadline = -9223372036854775807L;
    // Done before the delegate check so the first-frame state is cleared on both the delegate and
    // the direct path.
    if (trackingEnabled) {
      firstFrameRendered = false;
      checkActivationInterval = -9223372036854775807L;
    }
    if (hasDelegate) {
      UnifiedSwitchingVideoRenderer delegate = this.unifiedRenderer;
      // When a delegate exists, only it is reset. The skip counters, super.onPositionReset and the
      // local decoder state below are left untouched on this path.
      if (delegate != null) {
        ((Dav1dVideoRenderer) (Object) delegate).superOnPositionReset(positionUs, forceResetRenderClock);
        return;
      }
    }
    if (startSkipEnabled) {
      resetState();
    }
    skipUntilTimeUs = 0L;
    skippedInputCount = 0L;
    skippedInputUs = 0L;
    skippedOutputCount = 0L;
    skippedOutputUs = 0L;
    super.onPositionReset(positionUs, enableAudioTrack, forceResetRenderClock);
    inputEndReached = false;
    outputEnded = false;
    // Caps the status at 1; lower values are kept as they are.
    decoderStatus = Math.min(decoderStatus, 1);
    firstFrameDeadlineMs = -9223372036854775807L;
    consecutiveDrops = 0;
    if (dav1dDecoder != null) {
      flushDecoder();
    }
    if (enableAudioTrack) {
      codecInitialized = false;
      long joiningTimeMs = this.allowedJoiningTimeMs;
      if (joiningTimeMs > 0L) {
        // Measured in elapsed-realtime milliseconds. With elapsedRealtime() at 10_000 and a
        // joining time of 200, the deadline is 10_200.
        deadline = SystemClock.elapsedRealtime() + joiningTimeMs;
      }
    }
    clockTimeUs = deadline;
    bufferQueue.reset();
    lastRenderTimeUs = 0L;
    frameStartTime = 0L;
    lastOutputTimeUs = 0L;
    dav1dActive = false;
  }

  @Override
  protected final void onDisabled() {
    if (hasDelegate) {
      UnifiedSwitchingVideoRenderer delegate = this.unifiedRenderer;
      if (delegate != null) {
        // A deferred switch is dropped when disabling, so a later stream change does not re-enable
        // the delegate with stale flags.
        deferredSwitchPending = false;
        if (delegate.state == 0) {
          delegate.onDisabled();
        } else {
          delegate.onDisabled();
        }
      }
    }
  }

  @Override
  protected final void onReset() {
    inputReady = false;
    PlayerFeatureFlags flags = (PlayerFeatureFlags) featureFlags;
    FlagOverrides overrides = flags.overrides;
    boolean trackingEnabled;
    if (overrides != null) {
      trackingEnabled = overrides.periodTrackingEnabled;
    } else {
      FlagGate gate = flags.environment.experiments.decoderGate;
      if (gate.accessOffset + 503 >= 0) {
        boolean enabled = FlagRegistry.INSTANCE.enabled;
      }
      boolean enabled = FlagRegistry.INSTANCE.enabled;
      FlagStore store = gate.flagStore;
      if (store != null) {
        FlagBundle bundle;
        if (store.cachedBundle == null) {
          ConfigSource source = store.source;
          Object fallback = FlagBundle.DEFAULT;
          BlockingResult result = new BlockingResultObserver();
          try {
            SubscribeHook hook = ReactiveHooks.onSubscribe;
            source.subscribe(result);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            ExceptionHelper.throwIfFatal(e);
            ReactiveHooks.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
          }
          Object loaded = result.get();
          bundle = (FlagBundle) (loaded != null ? loaded : fallback);
        } else {
          bundle = store.cachedBundle;
        }
        FlagMap flagMap = bundle.flagMap;
        if (flagMap == null) {
          flagMap = FlagMap.DEFAULT;
        }
        flagMap.getClass();
        FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.values).get(45849092L);
        if (value != null && value.valueCase == 1) {
          trackingEnabled = (Boolean) value.value;
        } else {
          trackingEnabled = false;
        }
      } else {
        trackingEnabled = false;
      }
    }
    if (trackingEnabled) {
      firstFrameRendered = false;
      checkActivationInterval = -9223372036854775807L;
    }
    if (hasDelegate) {
      UnifiedSwitchingVideoRenderer delegate = this.unifiedRenderer;
      if (delegate != null) {
        // Unlike the other callbacks, this one does not return after the delegate. The base reset
        // and counter clearing always run.
        deferredSwitchPending = false;
        delegate.onReset();
      }
    }
    super.onReset();
    skipUntilTimeUs = 0L;
    skippedInputCount = 0L;
    skippedInputUs = 0L;
    skippedOutputCount = 0L;
    skippedOutputUs = 0L;
  }

  @Override
  protected final void onStarted() {
    if (hasDelegate) {
      RendererBase delegate = this.unifiedRenderer;
      if (delegate != null) {
        try {
          if (false) {
            throw (RendererException) null;
          }
          // Only a delegate in state 1 moves to 2. Any other state is left as it is, and the local
          // start logic is skipped.
          if (delegate.state == 1) {
            delegate.state = 2;
          }
          return;
        } catch (RendererException e) {
          throw new IllegalStateException("Failed to start unified renderer", e);
        }
      }
    }
    if (usingDav1d) {
      onDecoderStarted();
    } else {
      PlaybackConfigHolder videoConfig = ((PlayerFeatureFlags) featureFlags).environment.playbackConfig;
      // A missing player config or tuning falls back to the defaults. The flag is read before
      // super.onStarted, and clock sync starts only after it.
      PlaybackTuning playbackFlags = (videoConfig != null ? videoConfig.playerConfigModel : PlayerConfigModel.DEFAULT).config.playbackTuning;
      dropOutputBuffer = (playbackFlags == null ? PlaybackTuning.DEFAULT : playbackFlags).dropOutputBuffers;
      super.onStarted();
      clockSync.start();
    }
    // The render target and frame queue are created only when absent, so repeated starts reuse
    // them.
    if (renderTarget == null) {
      createRenderTarget();
    }
    if (frameQueue == null) {
      createFrameQueue();
    }
  }

  @Override
  protected final void onStopped() {
    if (hasDelegate) {
      RendererBase delegate = this.unifiedRenderer;
      if (delegate != null) {
        // Mirrors onStarted: only state 2 goes back to 1.
        if (delegate.state == 2) {
          delegate.state = 1;
        }
        return;
      }
    }
    // The deadline is cleared before stopInternal, so no stale deadline survives a stop.
    clockTimeUs = -9223372036854775807L;
    stopInternal();
    super.onStopped();
  }

  @Override
  protected final void onStreamChanged(TrackFormat[] formats, long startPositionUs, long offsetUs, PeriodId periodId) {
    PlayerFeatureFlags flags = (PlayerFeatureFlags) featureFlags;
    FlagOverrides overrides = flags.overrides;
    Long flagKey = 45849092L;
    boolean resetScheduler = false;
    boolean trackingEnabled;
    if (overrides != null) {
      trackingEnabled = overrides.periodTrackingEnabled;
    } else {
      FlagGate gate = flags.environment.experiments.decoderGate;
      if (gate.accessOffset + 503 >= 0) {
        boolean enabled = FlagRegistry.INSTANCE.enabled;
      }
      boolean enabled = FlagRegistry.INSTANCE.enabled;
      FlagStore store = gate.flagStore;
      if (store != null) {
        FlagBundle bundle;
        if (store.cachedBundle == null) {
          ConfigSource source = store.source;
          Object fallback = FlagBundle.DEFAULT;
          BlockingResult result = new BlockingResultObserver();
          try {
            SubscribeHook hook = ReactiveHooks.onSubscribe;
            source.subscribe(result);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            ExceptionHelper.throwIfFatal(e);
            ReactiveHooks.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
          }
          Object loaded = result.get();
          bundle = (FlagBundle) (loaded != null ? loaded : fallback);
        } else {
          bundle = store.cachedBundle;
        }
        FlagMap flagMap = bundle.flagMap;
        if (flagMap == null) {
          flagMap = FlagMap.DEFAULT;
        }
        flagMap.getClass();
        FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.values).get(flagKey);
        if (value != null && value.valueCase == 1) {
          trackingEnabled = (Boolean) value.value;
        } else {
          trackingEnabled = false;
        }
      } else {
        trackingEnabled = false;
      }
    }
    int periodChanged;
    if (trackingEnabled) {
      // The first stream, with no earlier period, counts as a period change. lastPeriodId is only
      // updated while tracking is on.
      PeriodId previousPeriodId = this.lastPeriodId;
      if (previousPeriodId != null && previousPeriodId.equals(periodId)) {
        periodChanged = 0;
      } else {
        periodChanged = 1;
      }
      this.lastPeriodId = periodId;
    } else {
      periodChanged = 0;
    }
    if (hasDelegate) {
      UnifiedSwitchingVideoRenderer delegate = this.unifiedRenderer;
      if (delegate != null) {
        // A switch deferred earlier becomes a full enable carrying the saved skip and reset flags.
        // Otherwise the delegate only swaps in the new stream.
        if (deferredSwitchPending) {
          deferredSwitchPending = false;
          RendererSettings rendererSettings;
          // The settings are read only once this renderer has left state 0; before that the
          // defaults are passed.
          if (state != 0) {
            rendererSettings = this.settings;
            rendererSettings.getClass();
          } else {
            rendererSettings = RendererSettings.DEFAULT;
          }
          delegate.enable(rendererSettings, formats, this.sampleStream, deferredSkip, deferredResetDone, startPositionUs, offsetUs, periodId);
        } else {
          delegate.replaceStream(formats, this.sampleStream, startPositionUs, offsetUs, periodId);
        }
        // The stream state mirrors the delegate's, since this renderer's own stream handling is
        // skipped.
        streamState = delegate.currentStreamState;
        return;
      }
    }
    DecoderImplementation pending = this.pendingImplementation;
    TrackFormat noFormat = null;
    // A pending implementation wins over the format-based choice and is used once. An empty
    // formats array passes null to shouldUseDav1d.
    if (pending != null) {
      setDecoderImplementation(pending);
      this.pendingImplementation = null;
    } else {
      boolean useDav1d = shouldUseDav1d(formats.length > 0 ? formats[0] : noFormat);
      boolean currentlyDav1d = this.usingDav1d;
      // The implementation is set again only when forced or when the choice differs from the
      // current one.
      if (forceImplementationUpdate || useDav1d != currentlyDav1d) {
        setDecoderImplementation(useDav1d ? DecoderImplementation.LIBDAV1D : DecoderImplementation.MEDIA_CODEC_HARDWARE_ONLY);
      }
    }
    PlayerFeatureFlags flagsAfterSwitch = (PlayerFeatureFlags) featureFlags;
    FlagOverrides overridesAfterSwitch = flagsAfterSwitch.overrides;
    boolean trackingAfterSwitch;
    if (overridesAfterSwitch != null) {
      trackingAfterSwitch = overridesAfterSwitch.periodTrackingEnabled;
    } else {
      FlagGate gate = flagsAfterSwitch.environment.experiments.decoderGate;
      if (gate.accessOffset + 503 >= 0) {
        boolean enabled = FlagRegistry.INSTANCE.enabled;
      }
      boolean enabled = FlagRegistry.INSTANCE.enabled;
      FlagStore store = gate.flagStore;
      if (store != null) {
        FlagBundle bundle;
        if (store.cachedBundle == null) {
          ConfigSource source = store.source;
          Object fallback = FlagBundle.DEFAULT;
          BlockingResult result = new BlockingResultObserver();
          try {
            SubscribeHook hook = ReactiveHooks.onSubscribe;
            source.subscribe(result);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            ExceptionHelper.throwIfFatal(e);
            ReactiveHooks.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
          }
          Object loaded = result.get();
          bundle = (FlagBundle) (loaded != null ? loaded : fallback);
        } else {
          bundle = store.cachedBundle;
        }
        FlagMap flagMap = bundle.flagMap;
        if (flagMap == null) {
          flagMap = FlagMap.DEFAULT;
        }
        flagMap.getClass();
        FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.values).get(flagKey);
        if (value != null && value.valueCase == 1) {
          trackingAfterSwitch = (Boolean) value.value;
        } else {
          trackingAfterSwitch = false;
        }
      } else {
        trackingAfterSwitch = false;
      }
    }
    // With dav1d active and tracking off, the base stream change is skipped entirely.
    if (trackingAfterSwitch || !this.usingDav1d) {
      super.onStreamChanged(formats, startPositionUs, offsetUs, periodId);
      PlayerFeatureFlags currentFlags = (PlayerFeatureFlags) featureFlags;
      FlagOverrides currentOverrides = currentFlags.overrides;
      if (currentOverrides != null) {
        resetScheduler = currentOverrides.periodTrackingEnabled;
      } else {
        FlagGate gate = currentFlags.environment.experiments.decoderGate;
        if (gate.accessOffset + 503 >= 0) {
          boolean enabled = FlagRegistry.INSTANCE.enabled;
        }
        boolean enabled = FlagRegistry.INSTANCE.enabled;
        FlagStore store = gate.flagStore;
        if (store != null) {
          FlagBundle bundle;
          if (store.cachedBundle == null) {
            ConfigSource source = store.source;
            Object fallback = FlagBundle.DEFAULT;
            BlockingResult result = new BlockingResultObserver();
            try {
              SubscribeHook hook = ReactiveHooks.onSubscribe;
              source.subscribe(result);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              ExceptionHelper.throwIfFatal(e);
              ReactiveHooks.onError(e);
              NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              wrapped.initCause(e);
              throw wrapped;
            }
            Object loaded = result.get();
            bundle = (FlagBundle) (loaded != null ? loaded : fallback);
          } else {
            bundle = store.cachedBundle;
          }
          FlagMap flagMap = bundle.flagMap;
          if (flagMap == null) {
            flagMap = FlagMap.DEFAULT;
          }
          flagMap.getClass();
          FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.values).get(flagKey);
          if (value != null && value.valueCase == 1) {
            resetScheduler = (Boolean) value.value;
          }
        }
      }
      // The scheduler is reset only for a stream within the same period, off dav1d, and after a
      // first frame has been rendered. A missing flag store or flag value leaves resetScheduler
      // false.
      if (resetScheduler && periodChanged == 0 && !this.usingDav1d && firstFrameRendered) {
        frameScheduler.reset();
      }
    }
  }

  @Override
  public final void setPlaybackSpeed(float playbackSpeed, float targetSpeed) {
    if (hasDelegate) {
      UnifiedSwitchingVideoRenderer delegate = this.unifiedRenderer;
      if (delegate != null) {
        // The delegate's renderers receive only the target speed; the current playback speed is
        // not forwarded to them.
        DelegateRenderer primary = delegate.primaryRenderer;
        if (primary != null) {
          primary.setTargetSpeed(targetSpeed);
        }
        DelegateRenderer secondary = delegate.secondaryRenderer;
        if (secondary != null) {
          secondary.setTargetSpeed(targetSpeed);
        }
        return;
      }
    }
    this.playbackSpeed = playbackSpeed;
    this.targetSpeed = targetSpeed;
    applyOutputFormat(outputFormat);
    frameScheduler.setSpeed(playbackSpeed);
  }
}
