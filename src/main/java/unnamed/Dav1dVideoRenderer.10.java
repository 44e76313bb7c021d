package unnamed;
import android.media.MediaCodecInfo;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.VideoDecoderOutputBuffer;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.DesugarCollections;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

/**
 * dav1d-based video decoder renderer.
 */
public final class Dav1dVideoRenderer extends BaseVideoRenderer {

  public static final int DEFAULT_STATE;
  private static final DashFormat DEFAULT_FORMAT;
  boolean outputStarted;
  boolean eosPending;
  /**
   * Updated only when shouldForceRenderFrame returns false.
   */
  private long lastRenderTimeUs;
  private Format2 sampleBuffer;
  boolean firstFrameRendered;
  private VideoDecoderOutputBuffer outputBuffer;
  private EventDispatcher eventDispatcher;
  private boolean codecStarted;
  private boolean skipInputOnly;
  private long lastEventTimeUs;
  /**
   * Holds an elapsedRealtime deadline in ms, or -9223372036854775807L when no deadline is active.
   * isReady compares against this exact value.
   */
  private long joiningDeadlineMs;
  private final DecoderInputFormat videoSink;
  private int lastOutputIndex;
  private int decoderStatus;
  DecoderCounters decoderCounters;
  private final int maxWidth;
  private final int maxHeight;
  private final int initialHeight;
  private ClockSync clockSync;
  private final long allowedJoiningTimeMs;
  private boolean hasPendingFrame;
  private final boolean hasDelegate;
  public final UnifiedSwitchingVideoRenderer unifiedRenderer;

  @Override
  protected final boolean isMimeTypeSupported(String mimeType) {
    // With a host attached, the flag below gates the whole check: when it is off, the result is
    // false without reading the mode. Without a host, the mode logic runs directly.
    boolean attached = this.hostAttached;
    boolean result = false;
    if (attached) {
      PlayerFeatureFlags flags = (PlayerFeatureFlags) playbackHost;
      FeatureOverrides overrides = flags.overrides;
      boolean enabled;
      if (overrides != null) {
        enabled = overrides.reportSurfaceWorkaround;
      } else {
        FlagProvider provider = flags.player.config.videoFlags;
        if (provider.revision + 405 >= 0) {
          boolean initialized = FlagDefaults.current.initialized;
        }
        boolean initialized = FlagDefaults.current.initialized;
        ConfigSource source = provider.source;
        if (source != null) {
          ClientConfig config;
          if (source.cached == null) {
            // Blocks on the first emitted config when none is cached yet.
            ConfigObservable observable = source.observable;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver observer = new BlockingFirstObserver();
            try {
              SubscribeHook hook = ReactivePlugins.onObservableSubscribe;
              observable.subscribe(observer);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              ReactiveExceptions.throwIfFatal(e);
              ReactivePlugins.onError(e);
              NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              wrapped.initCause(e);
              throw wrapped;
            }
            Object value = observer.blockingGet();
            // A null first value falls back to the default config instance, so the experiment
            // lookup below always has a config to read.
            config = (ClientConfig) (value != null ? value : defaultConfig);
          } else {
            config = source.cached;
          }
          ExperimentFlags experiments = config.experiments;
          if (experiments == null) {
            experiments = ExperimentFlags.DEFAULT_INSTANCE;
          }
          // The flag counts only when its value case is 1, which holds a Boolean. A missing entry
          // or any other case reads as false.
          FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(experiments.values).get(45791374L);
          if (flagValue != null && flagValue.valueCase == 1) {
            enabled = (Boolean) flagValue.value;
          } else {
            enabled = false;
          }
        } else {
          enabled = false;
        }
      }
      if (!enabled) {
        return result;
      }
    }
    PlayerFeatureFlags flags = (PlayerFeatureFlags) playbackHost;
    FeatureOverrides overrides = flags.overrides;
    int mode;
    if (overrides != null) {
      mode = overrides.surfaceWorkaroundMode;
    } else {
      ConfigSource source = flags.player.config.surfaceSource;
      ClientConfig config;
      if (source.cached == null) {
        ConfigObservable observable = source.observable;
        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
        BlockingObserver observer = new BlockingFirstObserver();
        try {
          SubscribeHook hook = ReactivePlugins.onObservableSubscribe;
          observable.subscribe(observer);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          ReactiveExceptions.throwIfFatal(e);
          ReactivePlugins.onError(e);
          NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(e);
          throw wrapped;
        }
        Object value = observer.blockingGet();
        config = (ClientConfig) (value != null ? value : defaultConfig);
      } else {
        config = source.cached;
      }
      VideoConfig videoConfig = config.videoConfig;
      SurfaceConfig surfaceConfig = (videoConfig == null ? VideoConfig.DEFAULT_INSTANCE : videoConfig).surfaceConfig;
      // A workaround mode of 0 from config is treated as 1 before the shift, so an unset value
      // behaves the same as the first defined one.
      mode = SurfaceWorkaroundMode.fromValue((surfaceConfig == null ? SurfaceConfig.DEFAULT_INSTANCE : surfaceConfig).workaroundMode);
      if (mode == 0) {
        mode = 1;
      }
      mode--;
    }
    // Modes 2 and 3 force the result; other non-default modes report the computed one.
    if (mode != 0 && mode != 1) {
      if (mode != 2) {
        if (mode != 3) {
          if (hasPendingFrame || super.isMimeTypeSupported(mimeType)) {
            result = true;
          }
          // The published status matches the value returned. The listener runs on the direct
          // executor, so the callback runs on whichever thread completes the future.
          ListenableFuture future = ((PlayerFeatureFlags) playbackHost).player.config.surfaceWorkaroundStatus.update(new SurfaceWorkaroundResult(result));
          WorkaroundStatusCallback callback = new WorkaroundStatusCallback();
          Executor mainExecutor = Callbacks.mainExecutor;
          DirectExecutor directExecutor = DirectExecutor.INSTANCE;
          ErrorHandler errorHandler = Callbacks.defaultErrorHandler;
          FutureCallbackAdapter adapter = new FutureCallbackAdapter(errorHandler, null, callback);
          long traceStartNanos = TraceTime.startNanos;
          TraceContext context = (TraceContext) Tracing.currentContext.get();
          Trace currentTrace = context.trace;
          // Reuses the current trace unless it is null or the empty trace, in which case a new one
          // is started for the callback.
          Trace trace = currentTrace == null || currentTrace == Traces.EMPTY ? TraceManager.newTrace(context) : currentTrace;
          TracedFutureCallback tracedCallback = new TracedFutureCallback(trace, adapter);
          future.addListener(new CallbackListener(future, tracedCallback), directExecutor);
          return result;
        }
        // Mode 3 publishes false. The returned result keeps its initial false.
        ListenableFuture future = ((PlayerFeatureFlags) playbackHost).player.config.surfaceWorkaroundStatus.update(new SurfaceWorkaroundResult(false));
        WorkaroundStatusCallback callback = new WorkaroundStatusCallback();
        Executor mainExecutor = Callbacks.mainExecutor;
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        ErrorHandler errorHandler = Callbacks.defaultErrorHandler;
        FutureCallbackAdapter adapter = new FutureCallbackAdapter(errorHandler, null, callback);
        long traceStartNanos = TraceTime.startNanos;
        TraceContext context = (TraceContext) Tracing.currentContext.get();
        Trace currentTrace = context.trace;
        Trace trace = currentTrace == null || currentTrace == Traces.EMPTY ? TraceManager.newTrace(context) : currentTrace;
        TracedFutureCallback tracedCallback = new TracedFutureCallback(trace, adapter);
        future.addListener(new CallbackListener(future, tracedCallback), directExecutor);
      } else {
        ListenableFuture future = ((PlayerFeatureFlags) playbackHost).player.config.surfaceWorkaroundStatus.update(new SurfaceWorkaroundResult(true));
        WorkaroundStatusCallback callback = new WorkaroundStatusCallback();
        Executor mainExecutor = Callbacks.mainExecutor;
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        ErrorHandler errorHandler = Callbacks.defaultErrorHandler;
        FutureCallbackAdapter adapter = new FutureCallbackAdapter(errorHandler, null, callback);
        long traceStartNanos = TraceTime.startNanos;
        TraceContext context = (TraceContext) Tracing.currentContext.get();
        Trace currentTrace = context.trace;
        Trace trace = currentTrace == null || currentTrace == Traces.EMPTY ? TraceManager.newTrace(context) : currentTrace;
        TracedFutureCallback tracedCallback = new TracedFutureCallback(trace, adapter);
        future.addListener(new CallbackListener(future, tracedCallback), directExecutor);
        result = true;
      }
    } else {
      result = super.isMimeTypeSupported(mimeType);
    }
    return result;
  }

  @Override
  protected final boolean isFrameAvailable() {
    return firstFrameRendered;
  }

  @Override
  protected final boolean isStarted() {
    return started;
  }

  @Override
  protected final boolean skipSource(long positionUs, boolean sourceNotReadyBeforeSkipped) {
    if (!skipInputOnly) {
      return super.skipSource(positionUs, sourceNotReadyBeforeSkipped);
    }
    SampleQueue sampleQueue = this.sampleQueue;
    // Fails fast with a NullPointerException if no sample queue is set.
    sampleQueue.getClass();
    // Sample queue timestamps are relative to the stream offset, so the position is shifted before
    // skipping. For example, a position of 10_000_000 with an offset of 1_000_000 skips up to
    // 9_000_000.
    int skipCount = sampleQueue.skipCount(positionUs - streamOffsetUs);
    if (skipCount == 0) {
      return false;
    }
    DecoderCounters decoderCounters = this.decoderCounters;
    // If the source was not ready, all skipped samples count as skipped buffers. Otherwise the
    // drop count rises by only one, however many were skipped, and the same number of output
    // buffers is discarded.
    if (sourceNotReadyBeforeSkipped) {
      decoderCounters.skippedBufferCount += skipCount;
    } else {
      decoderCounters.droppedBufferCount++;
      skipOutputBuffers(skipCount, 0);
    }
    // This path always returns false, even when samples were skipped.
    return false;
  }

  @Override
  protected final boolean shouldForceRenderFrame(
      long elapsedSinceLastRender, long scheduledReleaseTimeNs, boolean isLastBuffer) {
    // The timeout can only trigger when allowedJoiningTimeMs is positive. It compares against the
    // time stored on the last non-forced call.
    boolean timeout =
        allowedJoiningTimeMs > 0
            && (scheduledReleaseTimeNs - lastRenderTimeUs) > allowedJoiningTimeMs;
    // Returns false and records the time when timed out, for the last buffer, or when
    // elapsedSinceLastRender is at least -30000. Only a value below that, such as -40000, with no
    // timeout and not the last buffer, returns true and leaves the stored time unchanged.
    if (timeout || elapsedSinceLastRender >= -30000L || isLastBuffer) {
      lastRenderTimeUs = scheduledReleaseTimeNs;
      return false;
    }
    return true;
  }

  @Override
  public final boolean isBufferTooLate(long positionUs, long elapsedRealtimeUs) {
    // Both bounds must hold. For example, -40000 with 150000 is too late, while -40000 with 90000
    // is not.
    return positionUs < -30000L && elapsedRealtimeUs > 100000L;
  }

  @Override
  protected final boolean canReuseCodec(DecoderInfo decoderInfo) {
    // Always reports false, so no codec instance is kept across this check.
    return false;
  }

  @Override
  protected final void updateOutputSurfaceMode() {
    PlaybackHost host = playbackHost;
    if (host != null) {
      PlayerFeatureFlags flags = (PlayerFeatureFlags) host;
      FeatureOverrides overrides = flags.overrides;
      boolean readyWhenStopped = false;
      boolean keepSurfaceReady;
      if (overrides != null) {
        keepSurfaceReady = overrides.keepSurfaceReady;
      } else {
        FlagProvider provider = flags.player.config.videoFlags;
        if (provider.revision + 503 >= 0) {
          boolean initialized = FlagDefaults.current.initialized;
        }
        boolean initialized = FlagDefaults.current.initialized;
        ConfigSource source = provider.source;
        if (source != null) {
          ClientConfig config;
          if (source.cached == null) {
            ConfigObservable observable = source.observable;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver observer = new BlockingFirstObserver();
            try {
              SubscribeHook hook = ReactivePlugins.onObservableSubscribe;
              observable.subscribe(observer);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              ReactiveExceptions.throwIfFatal(e);
              ReactivePlugins.onError(e);
              NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              wrapped.initCause(e);
              throw wrapped;
            }
            Object value = observer.blockingGet();
            config = (ClientConfig) (value != null ? value : defaultConfig);
          } else {
            config = source.cached;
          }
          ExperimentFlags experiments = config.experiments;
          if (experiments == null) {
            experiments = ExperimentFlags.DEFAULT_INSTANCE;
          }
          FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(experiments.values).get(45849092L);
          if (flagValue != null && flagValue.valueCase == 1) {
            keepSurfaceReady = (Boolean) flagValue.value;
          } else {
            keepSurfaceReady = false;
          }
        } else {
          keepSurfaceReady = false;
        }
      }
      // Either flag being on sets forceOutputSurface. This method only ever sets it to true, never
      // back to false.
      if (!keepSurfaceReady) {
        PlayerFeatureFlags hostFlags = (PlayerFeatureFlags) playbackHost;
        FeatureOverrides hostOverrides = hostFlags.overrides;
        if (hostOverrides != null) {
          readyWhenStopped = hostOverrides.readyWhenStopped;
        } else {
          FlagProvider provider = hostFlags.player.config.videoFlags;
          if (provider.revision + 504 >= 0) {
            boolean initialized = FlagDefaults.current.initialized;
          }
          boolean initialized = FlagDefaults.current.initialized;
          ConfigSource source = provider.source;
          if (source != null) {
            ClientConfig config;
            if (source.cached == null) {
              ConfigObservable observable = source.observable;
              Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
              BlockingObserver observer = new BlockingFirstObserver();
              try {
                SubscribeHook hook = ReactivePlugins.onObservableSubscribe;
                observable.subscribe(observer);
              } catch (NullPointerException e) {
                throw e;
              } catch (Throwable e) {
                ReactiveExceptions.throwIfFatal(e);
                ReactivePlugins.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
              }
              Object value = observer.blockingGet();
              config = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
              config = source.cached;
            }
            ExperimentFlags experiments = config.experiments;
            if (experiments == null) {
              experiments = ExperimentFlags.DEFAULT_INSTANCE;
            }
            // A missing or non-Boolean entry leaves readyWhenStopped at its initial false.
            FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(experiments.values).get(45849242L);
            if (flagValue != null && flagValue.valueCase == 1) {
              readyWhenStopped = (Boolean) flagValue.value;
            }
          }
        }
        if (readyWhenStopped) {
          forceOutputSurface = true;
        }
      } else {
        forceOutputSurface = true;
      }
    }

    // Attaches the output surface exactly when surfaceAttached equals started:
    // attached-and-started or detached-and-stopped attach, and the other two combinations detach.
    if (!surfaceAttached) {
      if (!started) {
        attachOutputSurface();
      } else {
        detachOutputSurface();
      }
    } else if (started) {
      attachOutputSurface();
    } else {
      detachOutputSurface();
    }
  }

  @Override
  public final boolean isReady() {
    // With a delegate present, readiness comes entirely from it. A missing delegate falls back to
    // the checks below.
    if (hasDelegate) {
      UnifiedSwitchingVideoRenderer unifiedRenderer = this.unifiedRenderer;
      if (unifiedRenderer != null) {
        return unifiedRenderer.isReady();
      }
    }
    PlayerFeatureFlags flags = (PlayerFeatureFlags) playbackHost;
    FeatureOverrides overrides = flags.overrides;
    boolean surfaceReady = false;
    boolean keepSurfaceReady;
    if (overrides != null) {
      keepSurfaceReady = overrides.keepSurfaceReady;
    } else {
      FlagProvider provider = flags.player.config.videoFlags;
      if (provider.revision + 503 >= 0) {
        boolean initialized = FlagDefaults.current.initialized;
      }
      boolean initialized = FlagDefaults.current.initialized;
      ConfigSource source = provider.source;
      if (source != null) {
        ClientConfig config;
        if (source.cached == null) {
          ConfigObservable observable = source.observable;
          Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
          BlockingObserver observer = new BlockingFirstObserver();
          try {
            SubscribeHook hook = ReactivePlugins.onObservableSubscribe;
            observable.subscribe(observer);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            ReactiveExceptions.throwIfFatal(e);
            ReactivePlugins.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
          }
          Object value = observer.blockingGet();
          config = (ClientConfig) (value != null ? value : defaultConfig);
        } else {
          config = source.cached;
        }
        ExperimentFlags experiments = config.experiments;
        if (experiments == null) {
          experiments = ExperimentFlags.DEFAULT_INSTANCE;
        }
        FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(experiments.values).get(45849092L);
        if (flagValue != null && flagValue.valueCase == 1) {
          keepSurfaceReady = (Boolean) flagValue.value;
        } else {
          keepSurfaceReady = false;
        }
      } else {
        keepSurfaceReady = false;
      }
    }
    // Returns true at once only when keepSurfaceReady is on, the host is attached, and either no
    // surface is attached or the first frame has rendered while tunneled. Every other combination
    // goes through the checks below.
    if (!keepSurfaceReady || !hostAttached || surfaceAttached && (!firstFrameRendered || !isTunneled())) {
      if (hostAttached) {
        PlaybackHost host = playbackHost;
        if (host != null) {
          if (started) {
            PlayerFeatureFlags hostFlags = (PlayerFeatureFlags) host;
            FeatureOverrides hostOverrides = hostFlags.overrides;
            boolean readyWithOutputBuffer;
            if (hostOverrides != null) {
              readyWithOutputBuffer = hostOverrides.readyWithOutputBuffer;
            } else {
              FlagProvider provider = hostFlags.player.config.videoFlags;
              if (provider.revision + 502 >= 0) {
                boolean initialized = FlagDefaults.current.initialized;
              }
              boolean initialized = FlagDefaults.current.initialized;
              ConfigSource source = provider.source;
              if (source != null) {
                ClientConfig config;
                if (source.cached == null) {
                  ConfigObservable observable = source.observable;
                  Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                  BlockingObserver observer = new BlockingFirstObserver();
                  try {
                    SubscribeHook hook = ReactivePlugins.onObservableSubscribe;
                    observable.subscribe(observer);
                  } catch (NullPointerException e) {
                    throw e;
                  } catch (Throwable e) {
                    ReactiveExceptions.throwIfFatal(e);
                    ReactivePlugins.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                  }
                  Object value = observer.blockingGet();
                  config = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                  config = source.cached;
                }
                ExperimentFlags experiments = config.experiments;
                if (experiments == null) {
                  experiments = ExperimentFlags.DEFAULT_INSTANCE;
                }
                FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(experiments.values).get(45848351L);
                if (flagValue != null && flagValue.valueCase == 1) {
                  readyWithOutputBuffer = (Boolean) flagValue.value;
                } else {
                  readyWithOutputBuffer = false;
                }
              } else {
                readyWithOutputBuffer = false;
              }
            }
            // While started, a held output buffer counts as ready only when this flag is on.
            // Otherwise the joining logic below decides.
            if (readyWithOutputBuffer && outputBuffer != null) {
              return true;
            }
          }
          if (!started) {
            PlayerFeatureFlags hostFlags = (PlayerFeatureFlags) playbackHost;
            FeatureOverrides hostOverrides = hostFlags.overrides;
            boolean readyWhenStopped;
            if (hostOverrides != null) {
              readyWhenStopped = hostOverrides.readyWhenStopped;
            } else {
              FlagProvider provider = hostFlags.player.config.videoFlags;
              if (provider.revision + 504 >= 0) {
                boolean initialized = FlagDefaults.current.initialized;
              }
              boolean initialized = FlagDefaults.current.initialized;
              ConfigSource source = provider.source;
              if (source != null) {
                ClientConfig config;
                if (source.cached == null) {
                  ConfigObservable observable = source.observable;
                  Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                  BlockingObserver observer = new BlockingFirstObserver();
                  try {
                    SubscribeHook hook = ReactivePlugins.onObservableSubscribe;
                    observable.subscribe(observer);
                  } catch (NullPointerException e) {
                    throw e;
                  } catch (Throwable e) {
                    ReactiveExceptions.throwIfFatal(e);
                    ReactivePlugins.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                  }
                  Object value = observer.blockingGet();
                  config = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                  config = source.cached;
                }
                ExperimentFlags experiments = config.experiments;
                if (experiments == null) {
                  experiments = ExperimentFlags.DEFAULT_INSTANCE;
                }
                FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(experiments.values).get(45849242L);
                if (flagValue != null && flagValue.valueCase == 1) {
                  readyWhenStopped = (Boolean) flagValue.value;
                } else {
                  readyWhenStopped = false;
                }
              } else {
                readyWhenStopped = false;
              }
            }
            // While stopped, a non-negative output index means an output is held. The clock is
            // synced before reporting ready, as on the base-ready path.
            if (readyWhenStopped && outputIndex >= 0) {
              clockSync.sync();
              return true;
            }
          }
        }
      }
      if (started) {
        boolean ready;
        // Ready needs three things: a codec, an output buffer unless tunneled, and either
        // decoderStatus 3 or a last output index of -1. Meeting all three also clears the joining
        // deadline.
        if (codec == null || !isTunneled() && outputBuffer == null || decoderStatus != 3 && lastOutputIndex != -1) {
          // Stays ready until the joining deadline passes.
          if (joiningDeadlineMs != -9223372036854775807L) {
            Clock clock = this.clock;
            clock.getClass();
            if (clock.elapsedRealtime() < joiningDeadlineMs) {
              ready = true;
            } else {
              // Once the deadline has passed it is set back to the unset value, so later calls
              // report not ready without reading the clock.
              joiningDeadlineMs = -9223372036854775807L;
              ready = false;
            }
          } else {
            ready = false;
          }
        } else {
          joiningDeadlineMs = -9223372036854775807L;
          ready = true;
        }
        PlayerFeatureFlags hostFlags = (PlayerFeatureFlags) playbackHost;
        FeatureOverrides hostOverrides = hostFlags.overrides;
        boolean reportOutputStarted;
        if (hostOverrides != null) {
          reportOutputStarted = hostOverrides.reportOutputStarted;
        } else {
          FlagProvider provider = hostFlags.player.config.playbackFlags;
          if (provider.revision + 382 >= 0) {
            boolean initialized = FlagDefaults.current.initialized;
          }
          boolean initialized = FlagDefaults.current.initialized;
          ConfigSource source = provider.source;
          if (source != null) {
            ClientConfig config;
            if (source.cached == null) {
              ConfigObservable observable = source.observable;
              Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
              BlockingObserver observer = new BlockingFirstObserver();
              try {
                SubscribeHook hook = ReactivePlugins.onObservableSubscribe;
                observable.subscribe(observer);
              } catch (NullPointerException e) {
                throw e;
              } catch (Throwable e) {
                ReactiveExceptions.throwIfFatal(e);
                ReactivePlugins.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
              }
              Object value = observer.blockingGet();
              config = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
              config = source.cached;
            }
            ExperimentFlags experiments = config.experiments;
            if (experiments == null) {
              experiments = ExperimentFlags.DEFAULT_INSTANCE;
            }
            FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(experiments.values).get(45832950L);
            if (flagValue != null && flagValue.valueCase == 1) {
              reportOutputStarted = (Boolean) flagValue.value;
            } else {
              reportOutputStarted = false;
            }
          } else {
            reportOutputStarted = false;
          }
        }
        boolean reportedState;
        if (!reportOutputStarted) {
          PlayerFeatureFlags surfaceFlags = (PlayerFeatureFlags) playbackHost;
          FeatureOverrides surfaceOverrides = surfaceFlags.overrides;
          if (surfaceOverrides != null) {
            surfaceReady = surfaceOverrides.keepSurfaceReady;
          } else {
            FlagProvider provider = surfaceFlags.player.config.videoFlags;
            if (provider.revision + 503 >= 0) {
              boolean initialized = FlagDefaults.current.initialized;
            }
            boolean initialized = FlagDefaults.current.initialized;
            ConfigSource source = provider.source;
            if (source != null) {
              ClientConfig config;
              if (source.cached == null) {
                ConfigObservable observable = source.observable;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new BlockingFirstObserver();
                try {
                  SubscribeHook hook = ReactivePlugins.onObservableSubscribe;
                  observable.subscribe(observer);
                } catch (NullPointerException e) {
                  throw e;
                } catch (Throwable e) {
                  ReactiveExceptions.throwIfFatal(e);
                  ReactivePlugins.onError(e);
                  NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  wrapped.initCause(e);
                  throw wrapped;
                }
                Object value = observer.blockingGet();
                config = (ClientConfig) (value != null ? value : defaultConfig);
              } else {
                config = source.cached;
              }
              ExperimentFlags experiments = config.experiments;
              if (experiments == null) {
                experiments = ExperimentFlags.DEFAULT_INSTANCE;
              }
              FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(experiments.values).get(45849092L);
              if (flagValue != null && flagValue.valueCase == 1) {
                surfaceReady = (Boolean) flagValue.value;
              }
            }
          }
          if (!surfaceReady) {
            reportedState = frameReady;
          } else {
            reportedState = outputStarted;
          }
        } else {
          reportedState = outputStarted;
        }
        // The reported state is outputStarted when either reportOutputStarted or keepSurfaceReady
        // is on, and frameReady only when both are off. The started path always returns from here
        // and never reaches the base readiness check.
        reportReadiness(ready, reportedState, "dav1d");
        return ready;
      }
      // When not started, readiness comes from the base class. The clock is synced only when that
      // reports ready.
      if (!super.isReady()) {
        return false;
      }
      clockSync.sync();
    }
    return true;
  }

  @Override
  protected final CodecMaxSize getCodecMaxSize(
      DecoderInfo codecInfo,
      Format format,
      Format[] streamFormats) {
    int maxWidth = Integer.MAX_VALUE;
    int maxHeight = Integer.MAX_VALUE;
    MediaCodecInfo.CodecCapabilities capabilities = codecInfo.codecCapabilities;
    if (capabilities != null) {
        MediaCodecInfo.VideoCapabilities videoCaps = capabilities.getVideoCapabilities();
        if (videoCaps != null) {
            // Without codec capabilities the caps stay at Integer.MAX_VALUE, so only the default
            // size and the base size limit the result.
            maxWidth = videoCaps.getSupportedWidths().getUpper();
            maxHeight = videoCaps.getSupportedHeights().getUpper();
        }
    }

    CodecMaxSize baseSize = super.getCodecMaxSize(codecInfo, format, streamFormats);
    boolean widthBiggerThanHeight = baseSize.width >= baseSize.height;

    int defaultWidth;
    int defaultHeight;
    // Width and height of the default are swapped for portrait base sizes. A square base size
    // counts as landscape.
    if (widthBiggerThanHeight) {
        defaultWidth = DEFAULT_FORMAT.defaultWidth;
        defaultHeight = DEFAULT_FORMAT.defaultHeight;
    } else {
        defaultWidth = DEFAULT_FORMAT.defaultHeight;
        defaultHeight = DEFAULT_FORMAT.defaultWidth;
    }

    // The result never falls below the base size, and the default is clipped to what the codec
    // supports. For example, a base of 1280x720 with a default of 1920x1080 and caps of 1920x1088
    // gives 1920x1080. A base of 3840x2160 stays 3840x2160.
    int finalWidth = Math.max(baseSize.width, Math.min(defaultWidth, maxWidth));
    int finalHeight = Math.max(baseSize.height, Math.min(defaultHeight, maxHeight));

    FormatBuilder formatBuilder = new FormatBuilder();
    formatBuilder.width = finalWidth;
    formatBuilder.height = finalHeight;
    formatBuilder.colorInfo = ColorUtil.defaultColorInfo(format.colorInfo);

    Format modifiedFormat = new Format(formatBuilder);
    // The input size limit is derived from a format carrying the final size and default color
    // info, not from the incoming format's dimensions.
    int maxInputSize = BaseVideoRenderer.getMaxInputSize(codecInfo, modifiedFormat, false);

    return new CodecMaxSize(finalWidth, finalHeight, maxInputSize);
  }

  @Override
  protected final void maybeRestartCodec() {
    // Runs only when a state change is pending and a surface is attached. The flag is cleared
    // first, so each pending request triggers one update.
    if (codecStatePending && surfaceAttached) {
      codecStatePending = false;
      updateCodecState();
    }
  }

  @Override
  protected final void handleSupplementalData(DecoderInputBuffer decoderInputBuffer) {
    // Before the codec starts, supplemental data goes straight to the host's sink instead of the
    // base handling.
    if (!codecStarted) {
      long startTimeUs = streamInfo.startPositionUs;
      PlaybackHost host = playbackHost;
      ByteBuffer data = decoderInputBuffer.supplementalData;
      long timeUs = decoderInputBuffer.timeUs;
      // Times are made relative to the stream start when it is set. For example, 5_000_000 with a
      // start of 2_000_000 gives 3_000_000. With the unset start value the absolute time passes
      // through.
      if (startTimeUs != -9223372036854775807L) {
        timeUs -= startTimeUs;
      }
      ((PlayerFeatureFlags) host).player.supplementalSink.onSupplementalData(data, timeUs);
    } else {
      super.handleSupplementalData(decoderInputBuffer);
    }
  }
}
