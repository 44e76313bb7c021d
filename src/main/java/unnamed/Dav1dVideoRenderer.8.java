/*
 * Runs one render step for a video renderer that can forward work to a delegate or run its own
 * decode path, with an optional pipelined pre-decode on a second decoder. Each call first reads
 * boolean feature flags. A flag comes from the host's FlagCache when one exists; otherwise it is
 * looked up by key in a client config fetched through a blocking subscription. Control then goes
 * to the unified delegate, the splice path, or one of two branches chosen by renderingEnabled.
 * Each branch renders, may cross over to the other render routine, and may pre-decode ahead. The
 * fields eosPending, codecErrored, outputBuffer and the codec references decide whether pre-decode
 * runs. A pre-decode failure before samples are consumed sets codecErrored, which stops later
 * pre-decode attempts; a failure after that point is thrown as a renderer exception.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;
import androidx.media3.decoder.VideoDecoderOutputBuffer;

import j$.util.DesugarCollections;

/**
 * Renderer whose render call either forwards to unifiedRenderer or drives its own decoding, with
 * an extra pre-decode step on a second decoder gated by experiment flags read from the playback
 * host.
 */
public final class Dav1dVideoRenderer extends BaseVideoRenderer {

  /**
   * When set together with started, render takes the splice path; while set, neither pre-decode
   * pipeline runs.
   */
  boolean eosPending;
  /**
   * Decoder used by the Dav1d pre-decode branch; it is checked for null before and after
   * createDecoder, and the pre-decode loop runs only when it is present.
   */
  CodecAdapter mediacodec;
  private FrameListener listener;
  /**
   * Read together with codecFlushed when a Dav1dDecodeException is caught: if either is set, the
   * error is rethrown instead of being absorbed.
   */
  boolean bufferQueued;
  /**
   * The Dav1d pre-decode loop runs only while this is null and stops once a decoded buffer is held
   * here.
   */
  private VideoDecoderOutputBuffer outputBuffer;
  private DecoderImplementation codecAdapter;
  private CurrentFormat format;
  private boolean codecFlushed;
  private long droppedFrameStartMs;
  private int droppedFrameCount;
  private int consecutiveDrops;
  /**
   * Set by every handled pre-decode failure; both pre-decode branches require it to be false, so
   * after one failure pre-decode stays off for this renderer.
   */
  private boolean codecErrored;
  /**
   * Holds the position from the most recent render call made while sleepTimerEnabled was true.
   */
  private long lastEventTimeUs;
  private final FfmpegVideoOutputBufferQueue bufferQueue;
  /**
   * Its handler, when non-null, receives the Dav1d decode error before that error is thrown.
   */
  private final EventDispatcher eventDispatcher;
  private int decoderStatus;
  /**
   * Together with a non-null unifiedRenderer, this makes render forward everything to the
   * delegate.
   */
  private final boolean hasDelegate;
  /**
   * When delegation applies, render calls this renderer's render and copies its decoderCounters
   * back.
   */
  public final UnifiedSwitchingVideoRenderer unifiedRenderer;

  /**
   * Drives one render step. The order is: read flags, forward to the delegate, check end of
   * stream, splice, then normal rendering. Normal rendering either runs decodeAndRender and may
   * fall back to super.render, or runs super.render and may cross to decodeAndRender. After
   * either, a pre-decode step may run: on MediaCodec in the first branch and on the Dav1d decoder
   * in the second. Each flag lookup is repeated inline with its own config key. Pre-decode errors
   * are handled in one of two ways, depending on whether samples were already consumed.
   */
  @Override
  public final void render(long positionUs, long elapsedRealtimeUs) {
    try {
      PlayerFeatureFlags featureFlags = (PlayerFeatureFlags) playbackHost;
      FlagCache flagCache = featureFlags.cache;
      // Starts false and is set only by the error-path flag lookups; a missing config entry there
      // leaves it false.
      boolean releaseOnError = false;
      boolean sleepTimerEnabled;
      // Flags come from the cache when present, else from the client experiment config.
      if (flagCache != null) {
        sleepTimerEnabled = flagCache.sleepTimerEnabled;
      } else {
        ExperimentState experiments = featureFlags.player.settings.experiments;
        if (experiments.offset + 503 >= 0) {
          boolean debugEnabled = ExperimentDebug.flags.enabled;
        }
        boolean debugEnabled = ExperimentDebug.flags.enabled;
        ClientContext context = experiments.context;
        if (context != null) {
          ClientConfig clientConfig;
          // With no cached config, the code subscribes a blocking observer to the source and
          // waits. A null result falls back to ClientConfig.DEFAULT.
          if (context.cached == null) {
            AsyncSource source = context.source;
            Object fallback = ClientConfig.DEFAULT;
            BlockingResultObserver observer = new BlockingResultObserverImpl();
            try {
              SubscribeHook hook = ErrorHooks.subscribeHook;
              source.subscribe(observer);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              FatalErrors.throwIfFatal(e);
              ErrorHooks.onError(e);
              NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              npe.initCause(e);
              throw npe;
            }
            Object result = observer.blockingGet();
            clientConfig = (ClientConfig) (result != null ? result : fallback);
          } else {
            clientConfig = context.cached;
          }
          // A config with a null inner config uses ExperimentConfig.DEFAULT, so the key lookup
          // below always has a map to read.
          ExperimentConfig config = clientConfig.config;
          if (config == null) {
            config = ExperimentConfig.DEFAULT;
          }
          // The key is read from an unmodifiable view of the map. Only an entry of type 1 is cast
          // to Boolean; a missing key or another type yields false.
          ConfigValue value = (ConfigValue) DesugarCollections.unmodifiableMap(config.map).get(45849092L);
          if (value != null && value.type == 1) {
            sleepTimerEnabled = (Boolean) value.value;
          } else {
            sleepTimerEnabled = false;
          }
        } else {
          sleepTimerEnabled = false;
        }
      }
      // This runs before delegation and the end-of-stream check, so the position is recorded even
      // on calls that return early.
      if (sleepTimerEnabled) {
        this.lastEventTimeUs = positionUs;
      }
      // If hasDelegate is set but unifiedRenderer is null, the method falls through to its own
      // rendering.
      if (hasDelegate) {
        UnifiedSwitchingVideoRenderer unifiedRenderer = this.unifiedRenderer;
        if (unifiedRenderer != null) {
          unifiedRenderer.render(positionUs, elapsedRealtimeUs);
          // Copying the delegate's counters makes this renderer report the delegate's decode
          // statistics. The return skips every later step, including pre-decode.
          decoderCounters = unifiedRenderer.decoderCounters;
          return;
        }
      }
      // Once the stream has ended, the flag reads and delegation above are all that run.
      if (!streamEnded) {
        // Splicing takes priority over both render branches and ends the call.
        if (eosPending && started) {
          renderWithSplice(positionUs, elapsedRealtimeUs);
          return;
        }
        // The branch chosen here also selects which pre-decode pipeline may run afterwards:
        // MediaCodec in this branch, Dav1d in the else branch.
        if (renderingEnabled) {
          decodeAndRender(positionUs, elapsedRealtimeUs);
          PlaybackHost gateHost = playbackHost;
          // The fallback below is checked when either premiumEnabled or, failing that,
          // nightModeEnabled is true. If both are false the gate is left and pre-decode is
          // considered. Example: premium false and nightMode false means super.render is not
          // reached from here.
          premiumGate: {
            if (gateHost != null) {
              PlayerFeatureFlags hostFlags = (PlayerFeatureFlags) gateHost;
              FlagCache hostCache = hostFlags.cache;
              boolean premiumEnabled;
              if (hostCache != null) {
                premiumEnabled = hostCache.premiumEnabled;
              } else {
                ExperimentState experiments = hostFlags.player.settings.experiments;
                if (experiments.offset + 504 >= 0) {
                  boolean debugEnabled = ExperimentDebug.flags.enabled;
                }
                boolean debugEnabled = ExperimentDebug.flags.enabled;
                ClientContext context = experiments.context;
                if (context != null) {
                  ClientConfig clientConfig;
                  if (context.cached == null) {
                    AsyncSource source = context.source;
                    Object fallback = ClientConfig.DEFAULT;
                    BlockingResultObserver observer = new BlockingResultObserverImpl();
                    try {
                      SubscribeHook hook = ErrorHooks.subscribeHook;
                      source.subscribe(observer);
                    } catch (NullPointerException e) {
                      throw e;
                    } catch (Throwable e) {
                      FatalErrors.throwIfFatal(e);
                      ErrorHooks.onError(e);
                      NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                      npe.initCause(e);
                      throw npe;
                    }
                    Object result = observer.blockingGet();
                    clientConfig = (ClientConfig) (result != null ? result : fallback);
                  } else {
                    clientConfig = context.cached;
                  }
                  ExperimentConfig config = clientConfig.config;
                  if (config == null) {
                    config = ExperimentConfig.DEFAULT;
                  }
                  // Uses the same key as the pre-decode gate further down, so one config entry
                  // controls both.
                  ConfigValue value = (ConfigValue) DesugarCollections.unmodifiableMap(config.map).get(45849242L);
                  if (value != null && value.type == 1) {
                    premiumEnabled = (Boolean) value.value;
                  } else {
                    premiumEnabled = false;
                  }
                } else {
                  premiumEnabled = false;
                }
              }
              // nightModeEnabled is read only when premiumEnabled is false, which saves a second
              // blocking lookup when premium is already on.
              if (!premiumEnabled) {
                PlayerFeatureFlags recheckFlags = (PlayerFeatureFlags) playbackHost;
                FlagCache recheckCache = recheckFlags.cache;
                boolean nightModeEnabled;
                if (recheckCache != null) {
                  nightModeEnabled = recheckCache.nightModeEnabled;
                } else {
                  ExperimentState experiments = recheckFlags.player.settings.experiments;
                  if (experiments.offset + 540 >= 0) {
                    boolean debugEnabled = ExperimentDebug.flags.enabled;
                  }
                  boolean debugEnabled = ExperimentDebug.flags.enabled;
                  ClientContext context = experiments.context;
                  if (context != null) {
                    ClientConfig clientConfig;
                    if (context.cached == null) {
                      AsyncSource source = context.source;
                      Object fallback = ClientConfig.DEFAULT;
                      BlockingResultObserver observer = new BlockingResultObserverImpl();
                      try {
                        SubscribeHook hook = ErrorHooks.subscribeHook;
                        source.subscribe(observer);
                      } catch (NullPointerException e) {
                        throw e;
                      } catch (Throwable e) {
                        FatalErrors.throwIfFatal(e);
                        ErrorHooks.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                      }
                      Object result = observer.blockingGet();
                      clientConfig = (ClientConfig) (result != null ? result : fallback);
                    } else {
                      clientConfig = context.cached;
                    }
                    ExperimentConfig config = clientConfig.config;
                    if (config == null) {
                      config = ExperimentConfig.DEFAULT;
                    }
                    ConfigValue value = (ConfigValue) DesugarCollections.unmodifiableMap(config.map).get(45863098L);
                    if (value != null && value.type == 1) {
                      nightModeEnabled = (Boolean) value.value;
                    } else {
                      nightModeEnabled = false;
                    }
                  } else {
                    nightModeEnabled = false;
                  }
                }
                if (!nightModeEnabled) {
                  break premiumGate;
                }
              }
              // renderingEnabled is read again after decodeAndRender. Only if it is now false does
              // the base render also run, and then the call ends without pre-decode.
              if (!renderingEnabled) {
                super.render(positionUs, elapsedRealtimeUs);
                return;
              }
            }
          }
          // Pipelined pre-decode with MediaCodec.
          PlaybackHost preDecodeHost = playbackHost;
          // With no host, no flag can be read and pre-decode is skipped.
          if (preDecodeHost != null) {
            PlayerFeatureFlags hostFlags = (PlayerFeatureFlags) preDecodeHost;
            FlagCache hostCache = hostFlags.cache;
            boolean premiumEnabled;
            if (hostCache != null) {
              premiumEnabled = hostCache.premiumEnabled;
            } else {
              ExperimentState experiments = hostFlags.player.settings.experiments;
              if (experiments.offset + 504 >= 0) {
                boolean debugEnabled = ExperimentDebug.flags.enabled;
              }
              boolean debugEnabled = ExperimentDebug.flags.enabled;
              ClientContext context = experiments.context;
              if (context != null) {
                ClientConfig clientConfig;
                if (context.cached == null) {
                  AsyncSource source = context.source;
                  Object fallback = ClientConfig.DEFAULT;
                  BlockingResultObserver observer = new BlockingResultObserverImpl();
                  try {
                    SubscribeHook hook = ErrorHooks.subscribeHook;
                    source.subscribe(observer);
                  } catch (NullPointerException e) {
                    throw e;
                  } catch (Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    ErrorHooks.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                  }
                  Object result = observer.blockingGet();
                  clientConfig = (ClientConfig) (result != null ? result : fallback);
                } else {
                  clientConfig = context.cached;
                }
                ExperimentConfig config = clientConfig.config;
                if (config == null) {
                  config = ExperimentConfig.DEFAULT;
                }
                ConfigValue value = (ConfigValue) DesugarCollections.unmodifiableMap(config.map).get(45849242L);
                if (value != null && value.type == 1) {
                  premiumEnabled = (Boolean) value.value;
                } else {
                  premiumEnabled = false;
                }
              } else {
                premiumEnabled = false;
              }
            }
            // The first read of premiumEnabled needs the renderer started and no splice pending.
            // The flag is then read a second time before the codec is touched.
            if (premiumEnabled && started && !eosPending) {
              PlaybackHost recheckHost = playbackHost;
              if (recheckHost != null) {
                PlayerFeatureFlags recheckFlags = (PlayerFeatureFlags) recheckHost;
                FlagCache recheckCache = recheckFlags.cache;
                boolean premiumRecheck;
                if (recheckCache != null) {
                  premiumRecheck = recheckCache.premiumEnabled;
                } else {
                  ExperimentState experiments = recheckFlags.player.settings.experiments;
                  if (experiments.offset + 504 >= 0) {
                    boolean debugEnabled = ExperimentDebug.flags.enabled;
                  }
                  boolean debugEnabled = ExperimentDebug.flags.enabled;
                  ClientContext context = experiments.context;
                  if (context != null) {
                    ClientConfig clientConfig;
                    if (context.cached == null) {
                      AsyncSource source = context.source;
                      Object fallback = ClientConfig.DEFAULT;
                      BlockingResultObserver observer = new BlockingResultObserverImpl();
                      // Unlike the lookups above, this one calls subscribeActual directly without
                      // the error-wrapping try block, so a failure leaves it unchanged.
                      source.subscribeActual(observer);
                      Object result = observer.blockingGet();
                      clientConfig = (ClientConfig) (result != null ? result : fallback);
                    } else {
                      clientConfig = context.cached;
                    }
                    ExperimentConfig config = clientConfig.config;
                    if (config == null) {
                      config = ExperimentConfig.DEFAULT;
                    }
                    ConfigValue value = (ConfigValue) DesugarCollections.unmodifiableMap(config.map).get(45849242L);
                    if (value != null && value.type == 1) {
                      premiumRecheck = (Boolean) value.value;
                    } else {
                      premiumRecheck = false;
                    }
                  } else {
                    premiumRecheck = false;
                  }
                }
                // Pre-decode also requires no earlier pre-decode failure, an initialized renderer,
                // no end of stream received, and pendingSamples below zero.
                if (premiumRecheck && !codecErrored && initialized && !eosReceived && pendingSamples < 0) {
                  TrackFormat currentFormat = this.inputFormat;
                  // Inputs whose format carries DRM init data are not pre-decoded.
                  if (currentFormat == null || currentFormat.drmInitData == null) {
                    // The codec is created lazily on the first eligible call; later calls reuse
                    // it.
                    if (codec == null) {
                      try {
                        if (false) {
                          throw (CodecSpliceException) null;
                        }
                        initializeCodec();
                      } catch (CodecSpliceException srcException) {
                        // The failure is absorbed: codecErrored blocks future attempts and the
                        // pending state is cleared so normal rendering can go on.
                        codecErrored = true;
                        clearPendingState();
                        if (started) {
                          PlayerFeatureFlags errorFlags = (PlayerFeatureFlags) playbackHost;
                          FlagCache errorCache = errorFlags.cache;
                          if (errorCache != null) {
                            releaseOnError = errorCache.nightModeEnabled;
                          } else {
                            ExperimentState experiments = errorFlags.player.settings.experiments;
                            if (experiments.offset + 540 >= 0) {
                              boolean debugEnabled = ExperimentDebug.flags.enabled;
                            }
                            boolean debugEnabled = ExperimentDebug.flags.enabled;
                            ClientContext context = experiments.context;
                            if (context != null) {
                              ClientConfig clientConfig;
                              if (context.cached == null) {
                                AsyncSource source = context.source;
                                Object fallback = ClientConfig.DEFAULT;
                                BlockingResultObserver observer = new BlockingResultObserverImpl();
                                source.subscribeActual(observer);
                                Object result = observer.blockingGet();
                                clientConfig = (ClientConfig) (result != null ? result : fallback);
                              } else {
                                clientConfig = context.cached;
                              }
                              ExperimentConfig config = clientConfig.config;
                              if (config == null) {
                                config = ExperimentConfig.DEFAULT;
                              }
                              // releaseOnError is assigned only for a type 1 entry; in every other
                              // case it keeps its initial false, so resources are not released.
                              ConfigValue value = (ConfigValue) DesugarCollections.unmodifiableMap(config.map)
                                  .get(45863098L);
                              if (value != null && value.type == 1) {
                                releaseOnError = (Boolean) value.value;
                              }
                            }
                          }
                          if (releaseOnError) {
                            super.releaseCodecResources();
                          }
                        }
                        synchronized (CodecLogger.lock) {
                          Log.e("CODEC_SPLICE_DAV1D",
                            CodecLogger.format("Error initializing MediaCodec for pipelined pre-decode: ",
                              srcException));
                        }
                        // Returning here keeps a failed initialization from reaching the drain
                        // step with a null codec.
                        return;
                      }
                    }
                    if (codec != null) {
                      Exception error;
                      try {
                        if (false) {
                          throw (CodecSpliceException) null;
                        }
                        // One drain runs unconditionally. More drains follow while pendingSamples
                        // stays below zero and hasPendingSamples reports more work. Success
                        // returns, so the code after the catch runs only on an exception.
                        drainCodecInput();
                        while (pendingSamples < 0 && hasPendingSamples()) {
                          drainCodecInput();
                        }
                        return;
                      } catch (CodecSpliceException srcException) {
                        error = srcException;
                      } catch (IllegalStateException stateException) {
                        // IllegalStateException is handled like CodecSpliceException; any other
                        // throwable is rethrown unchanged.
                        error = stateException;
                      } catch (Throwable other) {
                        throw other;
                      }
                      // With neither inputStopped nor outputStopped set, the error counts as
                      // happening before samples were consumed. It is recovered from locally, and
                      // the method returns.
                      if (!inputStopped && !outputStopped) {
                        clearPendingState();
                        if (started) {
                          PlaybackHost errorHost = playbackHost;
                          FlagCache errorCache = ((PlayerFeatureFlags) errorHost).cache;
                          if (errorCache != null) {
                            releaseOnError = errorCache.nightModeEnabled;
                          } else {
                            ExperimentState experiments = ((PlayerFeatureFlags) errorHost).player.settings.experiments;
                            if (experiments.offset + 540 >= 0) {
                              boolean debugEnabled = ExperimentDebug.flags.enabled;
                            }
                            boolean debugEnabled = ExperimentDebug.flags.enabled;
                            ClientContext context = experiments.context;
                            if (context != null) {
                              ClientConfig clientConfig;
                              if (context.cached == null) {
                                AsyncSource source = context.source;
                                Object fallback = ClientConfig.DEFAULT;
                                BlockingResultObserver observer = new BlockingResultObserverImpl();
                                source.subscribeActual(observer);
                                Object result = observer.blockingGet();
                                clientConfig = (ClientConfig) (result != null ? result : fallback);
                              } else {
                                clientConfig = context.cached;
                              }
                              ExperimentConfig config = clientConfig.config;
                              if (config == null) {
                                config = ExperimentConfig.DEFAULT;
                              }
                              ConfigValue value = (ConfigValue) DesugarCollections.unmodifiableMap(config.map)
                                  .get(45863098L);
                              if (value != null && value.type == 1) {
                                releaseOnError = (Boolean) value.value;
                              }
                            }
                          }
                          // Resources are released only when the renderer is started and the
                          // nightMode config entry is true.
                          if (releaseOnError) {
                            super.releaseCodecResources();
                          }
                        }
                        // Set after the cleanup steps, so later calls skip this pipeline entirely.
                        codecErrored = true;
                        synchronized (CodecLogger.lock) {
                          Log.e("CODEC_SPLICE_DAV1D",
                            CodecLogger.format("Error in MediaCodec pipelined pre-decode before consuming samples",
                              error));
                        }
                        return;
                      }
                      // Reached when input or output had already stopped. The error is not
                      // absorbed, because the consumed samples cannot be replayed on the main
                      // path.
                      synchronized (CodecLogger.lock) {
                        Log.e("CODEC_SPLICE_DAV1D",
                          CodecLogger.format("Video codec error during MediaCodec pipelined pre-decode",
                            error));
                      }
                      if (!(error instanceof CodecSpliceException)) {
                        TrackFormat errorFormat = this.inputFormat;
                        // Non-splice errors are wrapped with the current input format, or
                        // fallbackFormat when none is known, and code 4003. A CodecSpliceException
                        // is rethrown as it is.
                        throw createRendererException(error, errorFormat == null ? fallbackFormat : errorFormat, false, 4003);
                      }
                      throw (CodecSpliceException) error;
                    }
                  }
                }
              }
            }
          }
        } else {
          // In this branch the base render runs first; decodeAndRender is only a crossover reached
          // through the gate below.
          super.render(positionUs, elapsedRealtimeUs);
          PlaybackHost gateHost = playbackHost;
          // This mirrors the first branch's gate, with muteEnabled in place of premiumEnabled. If
          // muteEnabled is false, nightModeEnabled is consulted. If either is true and
          // renderingEnabled is now true, decodeAndRender runs and the call ends.
          muteGate: {
            if (gateHost != null) {
              PlayerFeatureFlags hostFlags = (PlayerFeatureFlags) gateHost;
              FlagCache hostCache = hostFlags.cache;
              boolean muteEnabled;
              if (hostCache != null) {
                muteEnabled = hostCache.muteEnabled;
              } else {
                ExperimentState experiments = hostFlags.player.settings.experiments;
                if (experiments.offset + 502 >= 0) {
                  boolean debugEnabled = ExperimentDebug.flags.enabled;
                }
                boolean debugEnabled = ExperimentDebug.flags.enabled;
                ClientContext context = experiments.context;
                if (context != null) {
                  ClientConfig clientConfig;
                  if (context.cached == null) {
                    AsyncSource source = context.source;
                    Object fallback = ClientConfig.DEFAULT;
                    BlockingResultObserver observer = new BlockingResultObserverImpl();
                    try {
                      SubscribeHook hook = ErrorHooks.subscribeHook;
                      source.subscribe(observer);
                    } catch (NullPointerException e) {
                      throw e;
                    } catch (Throwable e) {
                      FatalErrors.throwIfFatal(e);
                      ErrorHooks.onError(e);
                      NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                      npe.initCause(e);
                      throw npe;
                    }
                    Object result = observer.blockingGet();
                    clientConfig = (ClientConfig) (result != null ? result : fallback);
                  } else {
                    clientConfig = context.cached;
                  }
                  ExperimentConfig config = clientConfig.config;
                  if (config == null) {
                    config = ExperimentConfig.DEFAULT;
                  }
                  ConfigValue value = (ConfigValue) DesugarCollections.unmodifiableMap(config.map).get(45848351L);
                  if (value != null && value.type == 1) {
                    muteEnabled = (Boolean) value.value;
                  } else {
                    muteEnabled = false;
                  }
                } else {
                  muteEnabled = false;
                }
              }
              if (!muteEnabled) {
                PlayerFeatureFlags recheckFlags = (PlayerFeatureFlags) playbackHost;
                FlagCache recheckCache = recheckFlags.cache;
                boolean nightModeEnabled;
                if (recheckCache != null) {
                  nightModeEnabled = recheckCache.nightModeEnabled;
                } else {
                  ExperimentState experiments = recheckFlags.player.settings.experiments;
                  if (experiments.offset + 540 >= 0) {
                    boolean debugEnabled = ExperimentDebug.flags.enabled;
                  }
                  boolean debugEnabled = ExperimentDebug.flags.enabled;
                  ClientContext context = experiments.context;
                  if (context != null) {
                    ClientConfig clientConfig;
                    if (context.cached == null) {
                      AsyncSource source = context.source;
                      Object fallback = ClientConfig.DEFAULT;
                      BlockingResultObserver observer = new BlockingResultObserverImpl();
                      try {
                        SubscribeHook hook = ErrorHooks.subscribeHook;
                        source.subscribe(observer);
                      } catch (NullPointerException e) {
                        throw e;
                      } catch (Throwable e) {
                        FatalErrors.throwIfFatal(e);
                        ErrorHooks.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                      }
                      Object result = observer.blockingGet();
                      clientConfig = (ClientConfig) (result != null ? result : fallback);
                    } else {
                      clientConfig = context.cached;
                    }
                    ExperimentConfig config = clientConfig.config;
                    if (config == null) {
                      config = ExperimentConfig.DEFAULT;
                    }
                    ConfigValue value = (ConfigValue) DesugarCollections.unmodifiableMap(config.map).get(45863098L);
                    if (value != null && value.type == 1) {
                      nightModeEnabled = (Boolean) value.value;
                    } else {
                      nightModeEnabled = false;
                    }
                  } else {
                    nightModeEnabled = false;
                  }
                }
                if (!nightModeEnabled) {
                  break muteGate;
                }
              }
              // renderingEnabled is re-read after super.render; crossing over happens only if it
              // became true.
              if (renderingEnabled) {
                decodeAndRender(positionUs, elapsedRealtimeUs);
                return;
              }
            }
          }
          // Pipelined pre-decode with the Dav1d decoder.
          PlaybackHost preDecodeHost = playbackHost;
          // Dav1d pre-decode needs muteEnabled, a started renderer and no pending splice, checked
          // here and again after a second flag read.
          if (preDecodeHost != null) {
            PlayerFeatureFlags hostFlags = (PlayerFeatureFlags) preDecodeHost;
            FlagCache hostCache = hostFlags.cache;
            boolean muteEnabled;
            if (hostCache != null) {
              muteEnabled = hostCache.muteEnabled;
            } else {
              ExperimentState experiments = hostFlags.player.settings.experiments;
              if (experiments.offset + 502 >= 0) {
                boolean debugEnabled = ExperimentDebug.flags.enabled;
              }
              boolean debugEnabled = ExperimentDebug.flags.enabled;
              ClientContext context = experiments.context;
              if (context != null) {
                ClientConfig clientConfig;
                if (context.cached == null) {
                  AsyncSource source = context.source;
                  Object fallback = ClientConfig.DEFAULT;
                  BlockingResultObserver observer = new BlockingResultObserverImpl();
                  try {
                    SubscribeHook hook = ErrorHooks.subscribeHook;
                    source.subscribe(observer);
                  } catch (NullPointerException e) {
                    throw e;
                  } catch (Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    ErrorHooks.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                  }
                  Object result = observer.blockingGet();
                  clientConfig = (ClientConfig) (result != null ? result : fallback);
                } else {
                  clientConfig = context.cached;
                }
                ExperimentConfig config = clientConfig.config;
                if (config == null) {
                  config = ExperimentConfig.DEFAULT;
                }
                ConfigValue value = (ConfigValue) DesugarCollections.unmodifiableMap(config.map).get(45848351L);
                if (value != null && value.type == 1) {
                  muteEnabled = (Boolean) value.value;
                } else {
                  muteEnabled = false;
                }
              } else {
                muteEnabled = false;
              }
            }
            if (muteEnabled && started && !eosPending) {
              PlaybackHost recheckHost = playbackHost;
              if (recheckHost != null) {
                PlayerFeatureFlags recheckFlags = (PlayerFeatureFlags) recheckHost;
                FlagCache recheckCache = recheckFlags.cache;
                boolean muteRecheck;
                if (recheckCache != null) {
                  muteRecheck = recheckCache.muteEnabled;
                } else {
                  ExperimentState experiments = recheckFlags.player.settings.experiments;
                  if (experiments.offset + 502 >= 0) {
                    boolean debugEnabled = ExperimentDebug.flags.enabled;
                  }
                  boolean debugEnabled = ExperimentDebug.flags.enabled;
                  ClientContext context = experiments.context;
                  if (context != null) {
                    ClientConfig clientConfig;
                    if (context.cached == null) {
                      AsyncSource source = context.source;
                      Object fallback = ClientConfig.DEFAULT;
                      BlockingResultObserver observer = new BlockingResultObserverImpl();
                      source.subscribeActual(observer);
                      Object result = observer.blockingGet();
                      clientConfig = (ClientConfig) (result != null ? result : fallback);
                    } else {
                      clientConfig = context.cached;
                    }
                    ExperimentConfig config = clientConfig.config;
                    if (config == null) {
                      config = ExperimentConfig.DEFAULT;
                    }
                    ConfigValue value = (ConfigValue) DesugarCollections.unmodifiableMap(config.map).get(45848351L);
                    if (value != null && value.type == 1) {
                      muteRecheck = (Boolean) value.value;
                    } else {
                      muteRecheck = false;
                    }
                  } else {
                    muteRecheck = false;
                  }
                }
                // Also needs no prior failure, an initialized renderer, no end of stream received,
                // and no decoded buffer already held in outputBuffer.
                if (muteRecheck && !codecErrored && initialized && !eosReceived && outputBuffer == null) {
                  if (mediacodec == null) {
                    try {
                      // Any exception from creation is caught: the decoder is released,
                      // codecErrored is set, and the call returns after logging, so no half-built
                      // decoder is used.
                      createDecoder();
                    } catch (Exception e) {
                      releaseCodec();
                      codecErrored = true;
                      Object lock;
                      lock = CodecLogger.lock;
                      synchronized (lock) {
                        Log.e("CODEC_SPLICE_DAV1D",
                          CodecLogger.format("Error initializing Dav1dDecoder for pipelined pre-decode: ",
                            e));
                        return;
                      }
                    }
                  }
                  if (mediacodec != null) {
                    try {
                      if (false) {
                        throw (Dav1dDecodeException) null;
                      }
                      // Output is read first. Input is then fed and output read again until a
                      // buffer is held or feedInputBuffer returns false.
                      readDecoderOutput();
                      while (outputBuffer == null && feedInputBuffer()) {
                        readDecoderOutput();
                      }
                    } catch (Dav1dDecodeException srcException) {
                      // If a buffer was queued or the codec flushed, samples were already
                      // consumed. The error is logged and posted to the event handler when one
                      // exists, then thrown as a renderer exception with fallbackFormat and code
                      // 4003.
                      if (bufferQueued || codecFlushed) {
                        synchronized (CodecLogger.lock) {
                          Log.e("CODEC_SPLICE_DAV1D",
                            CodecLogger.format("Video codec error during pipelined pre-decode", srcException));
                        }
                        EventDispatcher eventDispatcher = this.eventDispatcher;
                        Handler handler = eventDispatcher.handler;
                        if (handler != null) {
                          handler.post(new EventDispatchRunnable(eventDispatcher, srcException));
                        }
                        throw createRendererException(srcException, fallbackFormat, false, 4003);
                      }
                      // No samples were consumed, so the decoder is released and codecErrored set.
                      // The method then runs to its end without a return and without rethrowing.
                      releaseCodec();
                      codecErrored = true;
                      Object lock;
                      lock = CodecLogger.lock;
                      synchronized (lock) {
                        Log.e("CODEC_SPLICE_DAV1D",
                          CodecLogger.format("Error in Dav1d pipelined pre-decode before consuming samples",
                            srcException));
                      }
                    } catch (Throwable e) {
                      // Throwables other than Dav1dDecodeException propagate unchanged to the
                      // outer handler.
                      throw e;
                    }
                  }
                }
              }
            }
          }
        }
      }
    } catch (Throwable undeclared) {
      // render declares no checked exceptions, so anything thrown in the body, including the codec
      // exceptions above, is passed to rethrowUnchecked and the result thrown.
      throw rethrowUnchecked(undeclared);
    }
  }
}
