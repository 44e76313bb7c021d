/*
 * Handles input format changes, splice enabling and the rendering of decoded AV1 output buffers
 * for a dav1d-backed renderer. onInputFormatChanged moves the session reference from the old
 * format to the new one. It then creates, keeps, defers or hands over the decoder, and posts a
 * format-changed event that carries a reuse result. renderOutputBuffer sends each frame to a
 * buffer renderer (mode 0) or a surface (mode 1), or skips or drops it. It updates the counters,
 * the reported video size and the first-frame state on the way. Many branches read a boolean
 * feature flag: a non-null cached settings object wins; otherwise the value comes from an
 * experiment config fetched synchronously, and a missing flag reads as false.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.VideoDecoderOutputBuffer;
import androidx.media3.decoder.av1.Dav1dDecoderException;

import j$.util.DesugarCollections;
import j$.util.Objects;
import java.util.Locale;

// AV1 video renderer backed by dav1d. This part handles input format changes, enabling and
// output buffer rendering, including the codec splice checks.
// Members used here and declared in other parts:
//   private final void createDecoder()
//   private final void resetDecoderCounters()
//   private final void onEnabled()
//   private final void releaseCodec()
//   private final void setOutput(Object outputSurface)
//   private final void recordDroppedBuffers(int droppedCount, int droppedSlots)
//   protected final void prepareSplice(TrackFormat format)
//   protected final void updateOutputSurfaceMode()
//   final void resetState()
//   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
public final class Dav1dVideoRenderer extends BaseDecoderVideoRenderer {

  /**
   * Receives the format, size and first-frame events; each post happens only when its handler is
   * non-null, so with no handler the events are silently skipped.
   */
  private final VideoEventDispatcher eventDispatcher;

  /**
   * Set to 3 when a format change hands over to a non-dav1d format and to 1 when buffers are still
   * queued; it is also printed in the render-error log message.
   */
  int decoderState;
  boolean outputStarted;
  boolean bufferQueued;
  boolean codecReady;
  boolean eosPending;
  private boolean codecErrored;
  private boolean codecInitialized;

  private boolean inputStreamEnded;
  boolean outputStreamEnded;

  /**
   * Its skipped and rendered output counters are incremented in renderOutputBuffer.
   */
  RenderCounters decoderCounters;
  CodecAdapter dav1dDecoder;
  /**
   * Last video size reported; each output buffer's width and height are compared against it, so a
   * size event is posted only on the first frame or when the dimensions change.
   */
  private DecoderInputFormat videoSink;

  private final DecoderInputBuffer inputBuffer;
  private DecoderInputBuffer inputBuffer2;
  private VideoDecoderOutputBuffer outputBuffer;
  /**
   * Holds the session acquired in onInputFormatChanged; comparing it with currentFormat decides
   * which reuse result a format change gets.
   */
  private CodecSession bufferPool;
  private CodecSession currentFormat;
  private TrackFormat decoderState2;
  private Object outputSurface;
  /**
   * Optional listener told the presentation time, the clock's current time and the format just
   * before each frame is shown.
   */
  private FrameMetadataListener drmSessionRef;
  /**
   * Target for mode 0 output buffers; when it is null, such buffers cannot be shown and are
   * skipped or dropped.
   */
  private OutputBufferRenderer frameListener;
  /**
   * Holds SystemClock.elapsedRealtime scaled from milliseconds by 1000, taken at the start of each
   * render.
   */
  private long lastRenderTimeUs;
  private long frameStartTime;
  private boolean dropOutputBuffer;
  /**
   * Reset to 0 after every frame that reaches the rendered-count step; the skip and drop paths
   * return before that step and leave it unchanged.
   */
  private int consecutiveDrops;
  private long droppedFrameStartMs;
  private int buffersInCodec;
  /**
   * renderOutputBuffer sets this to 3 on the first frame it renders, and the first-frame event
   * fires only on that transition, so repeated frames post nothing more.
   */
  private int decoderStatus;
  private int lastOutputIndex;

  @Override
  protected final boolean shouldSkipOutput(long time, boolean bufferAboutToBeDropped) {
    // True whenever dropOutputBuffer is set, or when time is below -500000 and the caller is not
    // already dropping the buffer. For example, time -600000 with false gives true; -400000
    // depends only on dropOutputBuffer.
    return dropOutputBuffer
      || (time < -500000 && !bufferAboutToBeDropped);
  }

  /**
   * Called with the holder for each new input format; it swaps sessions, records the old and new
   * format, and decides what happens to the existing decoder before it reports the change.
   */
  protected final void onInputFormatChanged(CodecSpliceFormat formatHolder) {
    codecReady = true;
    TrackFormat format = formatHolder.format;
    // Throws NullPointerException if the holder carries no format, before the session or
    // inputFormat fields are touched.
    format.getClass();
    CodecSession newSession = formatHolder.session;
    CodecSession oldSession = bufferPool;
    // The new session is acquired before the old one is released, and both steps are skipped when
    // they are the same object, so a session shared by both formats never loses its last reference
    // in between.
    if (oldSession != newSession) {
      if (newSession != null) {
        newSession.acquire(null);
      }
      if (oldSession != null) {
        oldSession.release(null);
      }
    }
    bufferPool = newSession;
    // The previous format is kept for the mime-type and dav1d-format comparisons below.
    TrackFormat oldFormat = this.inputFormat;
    this.inputFormat = format;
    // With no decoder yet, a new one is created and the change is reported with a null reuse
    // result; no reuse evaluation is needed.
    if (dav1dDecoder == null) {
      createDecoder();
      VideoEventDispatcher dispatcher = eventDispatcher;
      Handler handler = dispatcher.handler;
      if (handler != null) {
        handler.post(new InputFormatChangedTask(dispatcher, format, null));
      }
      return;
    }
    // A first format arriving while a decoder already exists is reported the same way, with no
    // reuse evaluation.
    if (oldFormat == null) {
      VideoEventDispatcher dispatcher = eventDispatcher;
      Handler handler = dispatcher.handler;
      if (handler != null) {
        handler.post(new InputFormatChangedTask(dispatcher, format, null));
      }
      return;
    }
    // Experiment flag, read from the cached settings or else from the experiment config.
    PlayerFeatureFlags flags = (PlayerFeatureFlags) playbackHost;
    // When the cached settings object is present, its field is the flag value and the config
    // lookup below is skipped entirely.
    PlayerFeatureSettings settings = flags.cache;
    boolean reuseWithoutEvaluation;
    if (settings != null) {
      reuseWithoutEvaluation = settings.historyEnabled;
    } else {
      ExperimentStore store = flags.player.handler.experiments;
      if (store.generation + 505 >= 0) {
        boolean gateEnabled = ExperimentGate.current.enabled;
      }
      boolean gateEnabled = ExperimentGate.current.enabled;
      ClientContext context = store.context;
      if (context != null) {
        ExperimentConfig2 config;
        // Without a cached config, the source is subscribed to on the calling thread and
        // awaitValue blocks until it emits; a null emission falls back to the default config.
        if (context.cachedConfig == null) {
          ConfigSource source = context.configSource;
          Object defaultConfig = ExperimentConfig2.DEFAULT_INSTANCE;
          BlockingValueObserver observer = new SingleValueObserver();
          try {
            SubscribeHook hook = StreamPlugins.onSubscribeHook;
            source.subscribeActual(observer);
          } catch (NullPointerException e) {
            // A NullPointerException passes through unchanged; any other throwable is checked for
            // fatality, handed to the plugin error hook, then wrapped as the cause of a new
            // NullPointerException, so only that unchecked type escapes.
            throw e;
          } catch (Throwable e) {
            StreamExceptions.throwIfFatal(e);
            StreamPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
          }
          Object value = observer.awaitValue();
          config = (ExperimentConfig2) (value != null ? value : defaultConfig);
        } else {
          config = context.cachedConfig;
        }
        ExperimentConfig experiments = config.experimentFlags;
        if (experiments == null) {
          experiments = ExperimentConfig.DEFAULT_INSTANCE;
        }
        // The map is keyed by flag id; the value counts only when valueCase is 1, and a missing
        // entry or any other case reads as false.
        ConfigValue flag = (ConfigValue) DesugarCollections.unmodifiableMap(experiments.values).get(45849618L);
        if (flag != null && flag.valueCase == 1) {
          reuseWithoutEvaluation = (Boolean) flag.value;
        } else {
          reuseWithoutEvaluation = false;
        }
      } else {
        reuseWithoutEvaluation = false;
      }
    }
    // When the flag is on, splicing is in progress, dav1d is not yet active, the session is
    // unchanged and the stream moves from a non-dav1d format to a dav1d one, the change is only
    // reported, with a null reuse result, and the decoder and decoderState are left as they are.
    if (reuseWithoutEvaluation && splicing && !dav1dActive
        && Objects.equals(bufferPool, currentFormat) && isDav1dFormat(format)
        && !isDav1dFormat(oldFormat)) {
      VideoEventDispatcher dispatcher = eventDispatcher;
      Handler handler = dispatcher.handler;
      if (handler != null) {
        handler.post(new InputFormatChangedTask(dispatcher, format, null));
      }
      return;
    }
    DecoderReuseResult reuseResult;
    // The three outcomes differ only in their last two arguments: (0, 128) when the session object
    // changed, (0, 8) when both mime types are known and differ, and (3, 0) otherwise.
    if (bufferPool != currentFormat) {
      reuseResult = new DecoderReuseResult(
          dav1dDecoder.decoder.getName(),
          oldFormat,
          format,
          0,
          128);
    } else {
      String decoderName = dav1dDecoder.decoder.getName();
      String oldMimeType = oldFormat.mimeType;
      String newMimeType;
      // A null mime type on either side counts as unchanged, so such a pair gets the (3, 0)
      // outcome.
      if (oldMimeType != null
          && (newMimeType = format.mimeType) != null && !oldMimeType.equals(newMimeType)) {
        reuseResult = new DecoderReuseResult(decoderName,
          oldFormat, format, 0, 8);
      } else {
        reuseResult = new DecoderReuseResult(decoderName,
          oldFormat, format, 3, 0);
      }
    }
    // Acts when the reuse result is 0 or the new format is not dav1d. A non-dav1d format is
    // checked first, so it always gets prepareSplice and state 3, even when the result is nonzero.
    if (reuseResult.result == 0 || !isDav1dFormat(this.inputFormat)) {
      if (!isDav1dFormat(this.inputFormat)) {
        prepareSplice(this.inputFormat);
        decoderState = 3;
      } else if (bufferQueued) {
        decoderState = 1;
      } else {
        // The old codec is released before the new one is created, so two decoders are never held
        // at once.
        releaseCodec();
        createDecoder();
      }
    }
    VideoEventDispatcher dispatcher = eventDispatcher;
    Handler handler = dispatcher.handler;
    // The reuse result is posted even when no decoder action was taken, so listeners also see the
    // (3, 0) outcome.
    if (handler == null) return;
    handler.post(new InputFormatChangedTask(dispatcher, format, reuseResult));
  }

  /**
   * Enables the renderer for a splice. When the flag is on, it first clears eosPending; it then
   * resets the decoder counters if dav1d is already active, or runs onEnabled otherwise. Every
   * throwable leaves through rethrowUnchecked, so no checked exception is declared.
   */
  final void enableSplice() {
    try {
      PlayerFeatureFlags flags = (PlayerFeatureFlags) playbackHost;
      PlayerFeatureSettings settings = flags.cache;
      boolean clearEosPending;
      if (settings != null) {
        clearEosPending = settings.sleepTimerEnabled;
      } else {
        ExperimentStore store = flags.player.handler.experiments;
        if (store.generation + 503 >= 0) {
          boolean gateEnabled = ExperimentGate.current.enabled;
        }
        boolean gateEnabled = ExperimentGate.current.enabled;
        ClientContext context = store.context;
        if (context != null) {
          ExperimentConfig2 config;
          if (context.cachedConfig == null) {
            ConfigSource source = context.configSource;
            Object defaultConfig = ExperimentConfig2.DEFAULT_INSTANCE;
            BlockingValueObserver observer = new SingleValueObserver();
            try {
              SubscribeHook hook = StreamPlugins.onSubscribeHook;
              source.subscribeActual(observer);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              StreamExceptions.throwIfFatal(e);
              StreamPlugins.onError(e);
              NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              npe.initCause(e);
              throw npe;
            }
            Object value = observer.awaitValue();
            config = (ExperimentConfig2) (value != null ? value : defaultConfig);
          } else {
            config = context.cachedConfig;
          }
          ExperimentConfig experiments = config.experimentFlags;
          if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
          }
          // The same flag id is read again in renderOutputBuffer, so one switch clears eosPending
          // here and sets it there, and, when the cached settings are present, all of these reads
          // use sleepTimerEnabled.
          ConfigValue flag = (ConfigValue) DesugarCollections.unmodifiableMap(experiments.values).get(45849092L);
          if (flag != null && flag.valueCase == 1) {
            clearEosPending = (Boolean) flag.value;
          } else {
            clearEosPending = false;
          }
        } else {
          clearEosPending = false;
        }
      }
      if (clearEosPending) {
        eosPending = false;
      }
      if (dav1dActive) {
        resetDecoderCounters();
      } else {
        try {
          // Lets the checked exception be caught below.
          if (false) {
            throw (CodecSpliceException) null;
          }
          onEnabled();
        } catch (CodecSpliceException e) {
          // Building and writing the log line happens under CodecLogger.lock, so it is serialized
          // with other code that holds that lock; the exception is then rethrown unchanged.
          synchronized (CodecLogger.lock) {
            Log.e("CODEC_SPLICE_DAV1D", CodecLogger.appendThrowableString("enable MediaCodec error", e));
          }
          throw e;
        }
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Shows one decoded buffer, or skips or drops it, then updates the counters, the size state and
   * the first-frame state. Every path that uses the surface releases the buffer in a finally
   * block, and any throwable is rethrown unchecked at the end.
   */
  final void renderOutputBuffer(
      VideoDecoderOutputBuffer outputBuffer, long presentationTimeUs, TrackFormat format) {
    try {
      PlayerFeatureFlags featureFlags = (PlayerFeatureFlags) playbackHost;
      PlayerFeatureSettings featureSettings = featureFlags.cache;
      // One id gates five steps here: outputProduced, eosPending, the surface-rendered
      // notification and the splice time reset.
      Long spliceFlagId = 45849092L;
      // Starts false because the later lookup assigns it only when the flag entry exists as a
      // boolean.
      boolean resetSpliceTime = false;
      boolean markOutputProduced;
      if (featureSettings != null) {
        markOutputProduced = featureSettings.sleepTimerEnabled;
      } else {
        ExperimentStore store = featureFlags.player.handler.experiments;
        if (store.generation + 503 >= 0) {
          boolean gateEnabled = ExperimentGate.current.enabled;
        }
        boolean gateEnabled = ExperimentGate.current.enabled;
        ClientContext context = store.context;
        if (context != null) {
          ExperimentConfig2 config;
          if (context.cachedConfig == null) {
            ConfigSource source = context.configSource;
            Object defaultConfig = ExperimentConfig2.DEFAULT_INSTANCE;
            BlockingValueObserver observer = new SingleValueObserver();
            try {
              SubscribeHook hook = StreamPlugins.onSubscribeHook;
              source.subscribeActual(observer);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              StreamExceptions.throwIfFatal(e);
              StreamPlugins.onError(e);
              NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              npe.initCause(e);
              throw npe;
            }
            Object value = observer.awaitValue();
            config = (ExperimentConfig2) (value != null ? value : defaultConfig);
          } else {
            config = context.cachedConfig;
          }
          ExperimentConfig experiments = config.experimentFlags;
          if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
          }
          ConfigValue flag = (ConfigValue) DesugarCollections.unmodifiableMap(experiments.values).get(spliceFlagId);
          if (flag != null && flag.valueCase == 1) {
            markOutputProduced = (Boolean) flag.value;
          } else {
            markOutputProduced = false;
          }
        } else {
          markOutputProduced = false;
        }
      }
      // outputProduced is set before the target checks, so it is set even for a buffer that is
      // later skipped or dropped.
      if (markOutputProduced) {
        outputProduced = true;
      }
      FrameMetadataListener metadataListener = drmSessionRef;
      if (metadataListener != null) {
        SessionFactory clock = this.clock;
        // Null check on the clock, which is needed only when a listener is present.
        clock.getClass();
        metadataListener.onFrameAboutToBeRendered(
            presentationTimeUs,
            clock.now(),
            format,
            null);
      }
      long elapsedRealtime = SystemClock.elapsedRealtime();
      int platformLevel = CipherConstants.level;
      // Milliseconds are scaled to microseconds, for example 1234 ms becomes 1234000; the two
      // guarded extreme values are stored unscaled.
      lastRenderTimeUs = elapsedRealtime != -9223372036854775807L && elapsedRealtime != Long.MIN_VALUE
          ? elapsedRealtime * 1000L : elapsedRealtime;
      // Mode 0 needs the buffer renderer and mode 1 needs a decoder surface; any other mode
      // matches neither and goes to the skip or drop branch.
      int mode = outputBuffer.mode;
      boolean renderToBufferRenderer = false;
      if (mode == 0) {
        renderToBufferRenderer = frameListener != null;
      }
      boolean renderToSurface = false;
      if (mode == 1) {
        renderToSurface = (decoderSurface != null);
      }
      // A surface that is no longer valid is cleared from the output, and this frame is treated as
      // having no surface target.
      if (renderToSurface && !decoderSurface.isValid()) {
        setOutput(null);
        renderToSurface = false;
      }
      // With no usable target, the flag decides between counting a skip and recording one dropped
      // buffer. Both paths release the buffer and return before the size, counter and first-frame
      // steps.
      if (!(renderToBufferRenderer || renderToSurface)) {
        PlayerFeatureFlags renderFlags = (PlayerFeatureFlags) playbackHost;
        PlayerFeatureSettings renderSettings = renderFlags.cache;
        boolean skipWithoutDrop;
        if (renderSettings != null) {
          skipWithoutDrop = renderSettings.thumbnailsEnabled;
        } else {
          ExperimentStore store = renderFlags.player.handler.experiments;
          if (store.generation + 524 >= 0) {
            boolean gateEnabled = ExperimentGate.current.enabled;
          }
          boolean gateEnabled = ExperimentGate.current.enabled;
          ClientContext context = store.context;
          if (context != null) {
            ExperimentConfig2 config;
            if (context.cachedConfig == null) {
              ConfigSource source = context.configSource;
              Object defaultConfig = ExperimentConfig2.DEFAULT_INSTANCE;
              BlockingValueObserver observer = new SingleValueObserver();
              try {
                SubscribeHook hook = StreamPlugins.onSubscribeHook;
                source.subscribeActual(observer);
              } catch (NullPointerException e) {
                throw e;
              } catch (Throwable e) {
                StreamExceptions.throwIfFatal(e);
                StreamPlugins.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
              }
              Object value = observer.awaitValue();
              config = (ExperimentConfig2) (value != null ? value : defaultConfig);
            } else {
              config = context.cachedConfig;
            }
            ExperimentConfig experiments = config.experimentFlags;
            if (experiments == null) {
              experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue flag = (ConfigValue) DesugarCollections.unmodifiableMap(experiments.values).get(45858895L);
            if (flag != null && flag.valueCase == 1) {
              skipWithoutDrop = (Boolean) flag.value;
            } else {
              skipWithoutDrop = false;
            }
          } else {
            skipWithoutDrop = false;
          }
        }
        if (skipWithoutDrop) {
          decoderCounters.skippedOutputBufferCount++;
          outputBuffer.release();
          return;
        }
        recordDroppedBuffers(0, 1);
        outputBuffer.release();
        return;
      }
      int width = outputBuffer.width;
      int height = outputBuffer.height;
      DecoderInputFormat currentSize = videoSink;
      // A new size object with a pixel ratio of 1.0 replaces the old one. For example, a 1920x1080
      // frame after a 1280x720 one posts a size-changed event, while a second 1920x1080 frame
      // posts nothing.
      if (currentSize == null
          || currentSize.width != width || currentSize.height != height) {
        DecoderInputFormat newSize = videoSink = new DecoderInputFormat(
          width, height, 1.0F);
        VideoEventDispatcher dispatcher = eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
          handler.post(new VideoSizeChangedTask(dispatcher, newSize));
        }
      }

      if (renderToBufferRenderer) {
        // The buffer is given to the buffer renderer and is not released in this method.
        frameListener.setOutputBuffer(outputBuffer);
      } else {
        Surface surface = decoderSurface;
        CodecAdapter codec = dav1dDecoder;
        // A missing decoder throws a Dav1dDecoderException with code -1, which reaches the outer
        // catch and is rethrown.
        if (codec == null) {
          throw new Dav1dDecoderException("Failed to render output buffer to surface: decoder is not initialized.", -1);
        }
        // The labeled block lets a tolerated render error jump straight to the counter updates,
        // while the finally clause still releases the buffer on every exit.
        render: {
          try {
            codec.decoder.renderToSurface(outputBuffer, surface);
          } catch (Dav1dDecoderException | IllegalStateException e) {
            // If the surface is still valid, the error is either tolerated or logged and rethrown.
            // If the surface has become invalid, the output is cleared, the state is reset when
            // splicing, and the frame still counts as rendered.
            if (surface.isValid()) {
              if (e instanceof Dav1dDecoderException) {
                int errorCode = ((Dav1dDecoderException) e).a;
                PlayerFeatureFlags errorFlags = (PlayerFeatureFlags) playbackHost;
                PlayerFeatureSettings errorSettings = errorFlags.cache;
                boolean ignoreRenderErrors;
                if (errorSettings != null) {
                  ignoreRenderErrors = errorSettings.shortsEnabled;
                } else {
                  ExperimentStore store = errorFlags.player.handler.experiments;
                  if (store.generation + 384 >= 0) {
                    boolean gateEnabled = ExperimentGate.current.enabled;
                  }
                  boolean gateEnabled = ExperimentGate.current.enabled;
                  ClientContext context = store.context;
                  if (context != null) {
                    ExperimentConfig2 config;
                    if (context.cachedConfig == null) {
                      ConfigSource source = context.configSource;
                      Object defaultConfig = ExperimentConfig2.DEFAULT_INSTANCE;
                      BlockingValueObserver observer = new SingleValueObserver();
                      source.subscribe(observer);
                      Object value = observer.awaitValue();
                      config = (ExperimentConfig2) (value != null ? value : defaultConfig);
                    } else {
                      config = context.cachedConfig;
                    }
                    ExperimentConfig experiments = config.experimentFlags;
                    if (experiments == null) {
                      experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ConfigValue flag = (ConfigValue) DesugarCollections.unmodifiableMap(experiments.values).get(45780069L);
                    if (flag != null && flag.valueCase == 1) {
                      ignoreRenderErrors = (Boolean) flag.value;
                    } else {
                      ignoreRenderErrors = false;
                    }
                  } else {
                    ignoreRenderErrors = false;
                  }
                }
                // Errors are ignored only when the flag is on and the code is one of the five
                // listed values; any other code falls through to logging and rethrowing.
                if (ignoreRenderErrors && (errorCode == -10 || errorCode == -11 || errorCode == -14
                    || errorCode == -15 || errorCode == -17)) {
                  break render;
                }
              }
              Surface currentDecoderSurface = decoderSurface;
              // Each surface is encoded as a letter. For example, a decoder surface that is also
              // the codec surface gives "ds:A;mcs:A;", a different codec surface gives "mcs:B",
              // and a null one gives "0".
              String decoderSurfaceState = (currentDecoderSurface != null) ? "A" : "0";
              Surface codecSurface = mediaCodecSurface;
              String codecSurfaceState = codecSurface != null
                  ? (codecSurface != currentDecoderSurface ? "B" : "A") : "0";
              long position = positionUs;
              String details = String.format(
                Locale.US,
                "st:%d, spl:%b, val:%b, mode:%d, pts:%d, pos:%d",
                decoderState,
                splicing,
                surface.isValid(),
                lastOutputIndex,
                outputBuffer.timeUs,
                position);
              String message = "ds:" + decoderSurfaceState + ";mcs:" + codecSurfaceState + ";" + details;
              PlaybackHost host = playbackHost;
              // The message is logged only when the controller exists and its mediaClock is an
              // EventLogger; an empty message is logged as "null_or_empty".
              PlaybackController controller = ((PlayerFeatureFlags) host).player.formatLimit;
              EventLogger logger = controller != null
                    ? controller.mediaClock : null;
              if (logger instanceof EventLogger) {
                logger.log("drfes", TextUtils.isEmpty(message) ? "null_or_empty" : message);
              }
              // The caught exception is rethrown with its original type, so callers still see
              // either an IllegalStateException or a Dav1dDecoderException.
              if (e instanceof IllegalStateException) {
                throw (IllegalStateException) e;
              }
              throw (Dav1dDecoderException) e;
            }
            // On an invalid surface the error is swallowed; the output is cleared, and resetState
            // runs only during a splice.
            setOutput(null);
            if (splicing) {
              resetState();
            }
          } finally {
            outputBuffer.release();
          }
        }
      }

      // This point is reached after a successful render, after a tolerated error, or after an
      // invalid-surface error.
      consecutiveDrops = 0;
      decoderCounters.renderedOutputBufferCount++;
      PlayerFeatureFlags counterFlags = (PlayerFeatureFlags) playbackHost;
      PlayerFeatureSettings counterSettings = counterFlags.cache;
      boolean setEosPending;
      if (counterSettings != null) {
        setEosPending = counterSettings.sleepTimerEnabled;
      } else {
        ExperimentStore store = counterFlags.player.handler.experiments;
        if (store.generation + 503 >= 0) {
          boolean gateEnabled = ExperimentGate.current.enabled;
        }
        boolean gateEnabled = ExperimentGate.current.enabled;
        ClientContext context = store.context;
        if (context != null) {
          ExperimentConfig2 config;
          if (context.cachedConfig == null) {
            ConfigSource source = context.configSource;
            Object defaultConfig = ExperimentConfig2.DEFAULT_INSTANCE;
            BlockingValueObserver observer = new SingleValueObserver();
            source.subscribe(observer);
            Object value = observer.awaitValue();
            config = (ExperimentConfig2) (value != null ? value : defaultConfig);
          } else {
            config = context.cachedConfig;
          }
          ExperimentConfig experiments = config.experimentFlags;
          if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
          }
          ConfigValue flag = (ConfigValue) DesugarCollections.unmodifiableMap(experiments.values).get(spliceFlagId);
          if (flag != null && flag.valueCase == 1) {
            setEosPending = (Boolean) flag.value;
          } else {
            setEosPending = false;
          }
        } else {
          setEosPending = false;
        }
      }
      if (setEosPending) {
        eosPending = true;
      }
      // The first frame after decoderStatus leaves 3 sets it back to 3. The event and
      // notifications below also need a non-null outputSurface; without one, the status still
      // changes, so a later surface gets no first-frame event from here.
      if (decoderStatus != 3) {
        decoderStatus = 3;
        Object output = outputSurface;
        if (output != null) {
          VideoEventDispatcher dispatcher = eventDispatcher;
          Handler handler = dispatcher.handler;
          if (handler != null) {
            long renderedAtMs = SystemClock.elapsedRealtime();
            handler.post(new FirstFrameRenderedTask(dispatcher, output, renderedAtMs));
          }
          PlayerFeatureFlags notifyFlags = (PlayerFeatureFlags) playbackHost;
          PlayerFeatureSettings notifySettings = notifyFlags.cache;
          boolean suppressSurfaceNotify;
          if (notifySettings != null) {
            suppressSurfaceNotify = notifySettings.sleepTimerEnabled;
          } else {
            ExperimentStore store = notifyFlags.player.handler.experiments;
            if (store.generation + 503 >= 0) {
              boolean gateEnabled = ExperimentGate.current.enabled;
            }
            boolean gateEnabled = ExperimentGate.current.enabled;
            ClientContext context = store.context;
            if (context != null) {
              ExperimentConfig2 config;
              if (context.cachedConfig == null) {
                ConfigSource source = context.configSource;
                Object defaultConfig = ExperimentConfig2.DEFAULT_INSTANCE;
                BlockingValueObserver observer = new SingleValueObserver();
                source.subscribe(observer);
                Object value = observer.awaitValue();
                config = (ExperimentConfig2) (value != null ? value : defaultConfig);
              } else {
                config = context.cachedConfig;
              }
              ExperimentConfig experiments = config.experimentFlags;
              if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
              }
              ConfigValue flag = (ConfigValue) DesugarCollections.unmodifiableMap(experiments.values).get(spliceFlagId);
              if (flag != null && flag.valueCase == 1) {
                suppressSurfaceNotify = (Boolean) flag.value;
              } else {
                suppressSurfaceNotify = false;
              }
            } else {
              suppressSurfaceNotify = false;
            }
          }
          // With the flag off, or when not splicing, the rendered notification goes to the decoder
          // surface if dav1d is active and to the MediaCodec surface otherwise; each is called
          // only when that surface is non-null.
          if (!suppressSurfaceNotify || !splicing) {
            if (dav1dActive) {
              if (decoderSurface != null) {
                onDecoderSurfaceRendered();
              }
            } else if (mediaCodecSurface != null) {
              onMediaCodecSurfaceRendered();
            }
          }
        }
      }
      // A pending notification is consumed once. The flag is cleared before the call, so later
      // frames do not repeat it, and it stays pending while dav1d is inactive or no decoder
      // surface exists.
      if (surfaceNotificationPending && dav1dActive && decoderSurface != null) {
        surfaceNotificationPending = false;
        onDecoderSurfaceRendered();
      }
      PlayerFeatureFlags spliceFlags = (PlayerFeatureFlags) playbackHost;
      PlayerFeatureSettings spliceSettings = spliceFlags.cache;
      if (spliceSettings != null) {
        resetSpliceTime = spliceSettings.sleepTimerEnabled;
      } else {
        ExperimentStore store = spliceFlags.player.handler.experiments;
        if (store.generation + 503 >= 0) {
          boolean gateEnabled = ExperimentGate.current.enabled;
        }
        boolean gateEnabled = ExperimentGate.current.enabled;
        ClientContext context = store.context;
        if (context != null) {
          ExperimentConfig2 config;
          if (context.cachedConfig == null) {
            ConfigSource source = context.configSource;
            Object defaultConfig = ExperimentConfig2.DEFAULT_INSTANCE;
            BlockingValueObserver observer = new SingleValueObserver();
            try {
              SubscribeHook hook = StreamPlugins.onSubscribeHook;
              source.subscribeActual(observer);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              StreamExceptions.throwIfFatal(e);
              StreamPlugins.onError(e);
              NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              npe.initCause(e);
              throw npe;
            }
            Object value = observer.awaitValue();
            config = (ExperimentConfig2) (value != null ? value : defaultConfig);
          } else {
            config = context.cachedConfig;
          }
          ExperimentConfig experiments = config.experimentFlags;
          if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
          }
          ConfigValue flag = (ConfigValue) DesugarCollections.unmodifiableMap(experiments.values).get(spliceFlagId);
          if (flag != null && flag.valueCase == 1) {
            resetSpliceTime = (Boolean) flag.value;
          }
        }
      }
      // Only during an active dav1d splice that is ready and not finished, and with the flag on,
      // spliceTimeUs is cleared to 0 and then updateOutputSurfaceMode is called.
      if (resetSpliceTime && splicing
          && dav1dActive && spliceReady
          && !spliceFinished) {
        spliceTimeUs = 0L;
        updateOutputSurfaceMode();
      }
    } catch (Throwable thrown) {
      // Checked exceptions from the render path, including a Dav1dDecoderException, leave through
      // rethrowUnchecked, so the method declares none.
      throw rethrowUnchecked(thrown);
    }
  }

}
