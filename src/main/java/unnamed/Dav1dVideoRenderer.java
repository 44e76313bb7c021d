package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.TimedValueQueue;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import androidx.media3.common.util.Log;

import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.VideoDecoderOutputBuffer;
import androidx.media3.decoder.av1.Dav1dDecoder;
import androidx.media3.decoder.av1.Dav1dLibrary;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.media3.exoplayer.video.VideoDecoderOutputBufferRenderer;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import java.util.Collections;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Locale;

import javax.inject.Provider;

/**
 * Renderer whose decode state lives in the fields below; createDecoder, flushDecoder,
 * readDecoderOutput and releaseDecoder all read and reset the same fields, so a change to one of
 * them has to keep the resets in the others consistent.
 */
public final class Dav1dVideoRenderer extends BaseVideoRenderer {
   /**
    * Set to 0 in the static block.
    */
   public static final int DEFAULT_STATE;
   /**
    * Input buffer size given to the decoder when the format reports maxInputSize as -1; assigned
    * in the static block.
    */
   private static final int DEFAULT_MAX_INPUT_SIZE;
   private static final DashFormat DEFAULT_FORMAT;
   boolean forceRenderNextFrame;
   /** Set while the dav1d decoder decodes ahead of the other path (no file writes it, so it stays false). */
   boolean warmingUp;
   boolean joiningEnabled;
   /**
    * Null whenever no decoder exists: createDecoder sets it only when it is null, and
    * releaseDecoder clears it after releasing the wrapped dav1d decoder.
    */
   CodecAdapter dav1dDecoder;
   private long initialPositionUs;
   private long joiningDeadlineMs;
   private PlaybackTracker playbackTracker;
   private long lastRenderTimeUs;
   /**
    * Passed to onStreamChanged by maybeReplayStream; when it is non-null, a replay can go ahead
    * even while formats are still queued.
    */
   private MediaPeriodId codecInfo;
   boolean inputStreamEnded;
   boolean outputStreamEnded;
   boolean bufferQueued;
   boolean waitingForKeys;
   boolean renderedFirstFrame;
   private boolean surfaceAttached;
   private boolean decoderReleased;
   private boolean pendingOutputFormatChange;
   private Format inputFormat;
   /**
    * Pending decoder input buffer; both flushDecoder and releaseDecoder drop it, so no input
    * survives a flush or release.
    */
   private DecoderInputBuffer inputBuffer2;
   /**
    * The single output buffer taken from the decoder; readDecoderOutput dequeues only while this
    * is null, so at most one frame is held at a time.
    */
   private VideoDecoderOutputBuffer outputBuffer;
   private Object output;
   private VideoDecoderOutputBufferRenderer outputBufferRenderer;
   private VideoFrameMetadataListener frameMetadataListener;
   /**
    * The DRM session currently bound to the decoder; createDecoder copies sourceSession into it,
    * and releaseDecoder releases and clears it.
    */
   private DrmSession decoderSession;
   /**
    * The session that comes with the incoming format; when it is non-null, the pendingFormat
    * fallback in createDecoder is not taken.
    */
   private DrmSession sourceSession;
   private boolean codecFlushed;
   private long lastOutputTimeUs;
   private boolean waitingForFirstSample;
   private boolean outputFormatChanged;
   private boolean tunnelingEnabled;
   private VideoSize lastVideoSize;
   private long outputStreamOffsetUs;
   private int droppedFrames;
   private int consecutiveDroppedFrames;
   /**
    * Count of buffers taken to be inside the codec; readDecoderOutput subtracts skipped outputs
    * from it, and flushDecoder and releaseDecoder reset it to 0.
    */
   private int buffersInCodec;
   private boolean droppedFrameReported;
   private boolean skippingEnabled;
   private boolean firstFrameReported;
   private long joiningTimeUs;
   private long lastEventTimeUs;
   private final long allowedJoiningTimeMs2;
   private final int maxConsecutiveDrops;
   private long clockTimeUs;
   private final TimedValueQueue<Format> bufferQueue;
   private final DecoderInputBuffer inputBuffer;
   private final VideoEventDispatcher eventDispatcher;
   /**
    * Decoder lifecycle state: releaseDecoder sets it to 0, and flushDecoder flushes in place only
    * for 0 or 4, rebuilding the decoder for any other value.
    */
   int decoderState;
   /**
    * Starts at -1 and is passed to setOutputMode on every decoder createDecoder builds.
    */
   private int lastOutputIndex;
   private int decoderStatus;
   /**
    * Accumulates skipped output buffers, decoder inits and decoder releases across decoder
    * instances.
    */
   DecoderCounters decoderCounters;
   /**
    * These four sizes and lowLatencyEnabled are passed to the Dav1dDecoder constructor; maxHeight
    * is also the default thread count in createDecoder.
    */
   private final int maxWidth;
   private final int maxHeight;
   private final int initialWidth;
   private final int initialHeight;
   private final boolean lowLatencyEnabled;
   private int playbackState;
   /**
    * Stored from the constructor argument; the fixed 5000 ms value sits in allowedJoiningTimeMs2
    * instead.
    */
   private final long allowedJoiningTimeMs;
   /**
    * Taken from the useCache field of the player settings value when the renderer is constructed.
    */
   private boolean hasPendingFrame;
   /**
    * Maximum playback speed from the host, used as the ceiling in computeLimit; on the first rate
    * path it applies only when it is greater than zero.
    */
   private final float maxLimit;
   /**
    * True when the delegate flag was on at construction; isComplete defers to unifiedRenderer only
    * while this is true and the renderer exists.
    */
   private final boolean hasDelegate;
   /**
    * Non-null only when the delegate flag was on at construction; its listener and frame callbacks
    * are set to this renderer's dispatcher and callback.
    */
   public final UnifiedSwitchingVideoRenderer unifiedRenderer;

   /**
    * Builds the base-class configuration from fixed values (a 5000 ms joining timeout, a 15000 ms
    * maximum joining time and 10 max dropped frames) and from two flags, one of which chooses the
    * frame rate and the other an optional delay.
    */
   private static BaseVideoRenderer.Builder newBuilder(Handler handler, VideoRendererEventListener eventListener, PlaybackHost playbackHost, SurfaceCallback surfaceCallback, Context context, CodecSelector codecSelector, Clock2 clockTicker) {
      BaseVideoRenderer.Builder builder = new BaseVideoRenderer.Builder(context);
      builder.clock = clockTicker;
      builder.codecSelector = codecSelector;
      builder.joiningTimeoutMs = 5000L;
      builder.eventHandler = handler;
      builder.eventListener = eventListener;
      builder.maxDroppedFrames = 10;
      // The host must be a PlayerFeatureFlags, or this cast throws ClassCastException before the
      // renderer is built.
      PlayerFeatureFlags flags = (PlayerFeatureFlags) playbackHost;
      CachedPlayerFlags cache = flags.cache;
      boolean cacheEnabled;
      // The cached flags object takes precedence; the config lookup below runs only when no cache
      // is attached.
      if (cache != null) {
         cacheEnabled = cache.cacheEnabled;
      } else {
         FlagGroup config = flags.player.playerConfig.primaryFlags;
         if (config.primaryOffset + 4 >= 0) {
            boolean enabled = FlagRegistry.instance.loaded;
         }

         boolean enabled = FlagRegistry.instance.loaded;
         FlagSnapshotSource source = config.snapshotSource;
         // With no snapshot source the flag counts as off.
         if (source != null) {
            ConfigMap settings = source.snapshot().configMap;
            // A snapshot without a config map is read as the default map, so the lookup below
            // never works on null.
            if (settings == null) {
               settings = ConfigMap.DEFAULT;
            }

            // The numeric key picks one entry; a missing key yields null, and the check below then
            // treats the flag as off.
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(settings.values).get(45361050L);
            // Only a valueCase of 1 carries a Boolean here; any other case, including an absent
            // entry, leaves the flag false.
            if (value != null && value.valueCase == 1) {
               cacheEnabled = (Boolean) value.value;
            } else {
               cacheEnabled = false;
            }
         } else {
            cacheEnabled = false;
         }
      }

      // Flag on gives 0.0F and flag off gives 30.0F; for example, an empty config map leaves
      // cacheEnabled false, so the builder gets 30.0F.
      builder.frameRate = cacheEnabled ? 0.0F : 30.0F;
      builder.surfaceCallback = surfaceCallback;
      builder.maxJoiningTimeMs = 15000L;
      // The second lookup reads a long value, either cached as bufferSizeBytes or fetched from the
      // client config.
      CachedPlayerFlags delayCache = flags.cache;
      long delayUs;
      if (delayCache != null) {
         delayUs = delayCache.bufferSizeBytes;
      } else {
         FlagGroup config = flags.player.playerConfig.primaryFlags;
         if (config.secondaryOffset + 52 >= 0) {
            boolean enabled = FlagRegistry.instance.loaded;
         }

         boolean enabled = FlagRegistry.instance.loaded;
         ClientContext clientContext = config.clientConfig;
         if (clientContext != null) {
            ClientConfig message;
            // With no cached config, subscribes a ResultHolderImpl to the stream and takes its
            // result, using ClientConfig.DEFAULT when the result is null.
            if (clientContext.cachedConfig == null) {
               ConfigStream protoSource = clientContext.configStream;
               Object defaultMessage = ClientConfig.DEFAULT;
               ResultHolder result = new ResultHolderImpl();
               protoSource.subscribe(result);
               Object loaded = result.get();
               message = (ClientConfig) (loaded != null ? loaded : defaultMessage);
            } else {
               message = clientContext.cachedConfig;
            }

            ConfigMap configMap = message.configMap;
            if (configMap == null) {
               configMap = ConfigMap.DEFAULT;
            }

            ConfigValue exp = (ConfigValue) Collections.unmodifiableMap(configMap.values).get(45792995L);
            // valueCase 2 carries a Long; any other case gives 0.
            if (exp != null && exp.valueCase == 2) {
               delayUs = (Long) exp.value;
            } else {
               delayUs = 0L;
            }
         } else {
            delayUs = 0L;
         }
      }

      // Only a positive value overrides the builder's delayUs; for example, 0 from an absent entry
      // leaves the builder's own default in place.
      if (delayUs > 0L) {
         builder.delayUs = delayUs;
      }
      return builder;
   }

   /**
    * Calls newBuilder before super, so newBuilder can use only its parameters and no instance
    * fields; every field below is set after the base constructor returns.
    */
   public Dav1dVideoRenderer(Handler handler, VideoRendererEventListener eventListener, int maxWidth, int maxHeight, int initialWidth, int initialHeight, boolean lowLatencyEnabled, PlaybackHost playbackHost, SurfaceCallback surfaceCallback, long allowedJoiningTimeMs, Context context, CodecSelector codecSelector, ClockSupplier clockSupplier, Clock2 clockTicker, Provider provider) {
      super(newBuilder(handler, eventListener, playbackHost, surfaceCallback, context, codecSelector, clockTicker));
      PlayerFeatureFlags flags = (PlayerFeatureFlags) playbackHost;
      boolean delegateEnabled = false;
      // -9223372036854775807L equals C.TIME_UNSET, so the two timestamps and clockTimeUs start out
      // unset.
      this.joiningTimeUs = -9223372036854775807L;
      this.lastEventTimeUs = -9223372036854775807L;
      this.allowedJoiningTimeMs2 = 5000L;
      this.maxConsecutiveDrops = 10;
      this.clockTimeUs = -9223372036854775807L;
      this.bufferQueue = new TimedValueQueue<>();
      // An input buffer created without data storage.
      this.inputBuffer = DecoderInputBuffer.newNoDataInstance();
      this.eventDispatcher = new VideoEventDispatcher(handler, eventListener);
      this.decoderState = 0;
      this.lastOutputIndex = -1;
      this.decoderStatus = 0;
      this.decoderCounters = new DecoderCounters();
      this.maxWidth = maxWidth;
      this.maxHeight = maxHeight;
      this.initialWidth = initialWidth;
      this.initialHeight = initialHeight;
      this.lowLatencyEnabled = lowLatencyEnabled;
      this.playbackState = C.FIRST_FRAME_NOT_RENDERED_ONLY_ALLOWED_IF_STARTED;
      // Stored here because the flag reads in the other methods reach the host through this field.
      this.playbackHost = playbackHost;
      this.allowedJoiningTimeMs = allowedJoiningTimeMs;
      this.clockSupplier = clockSupplier;
      // The settings getValue() result must be a SettingsBlob, or this cast fails during
      // construction.
      this.hasPendingFrame = ((SettingsBlob) flags.player.playerConfig.settings.getValue()).useCache;
      this.maxLimit = playbackHost.getMaxPlaybackSpeed();
      CachedPlayerFlags delegateCache = flags.cache;
      // delegateEnabled stays false unless the cache or a Boolean config entry turns it on.
      if (delegateCache != null) {
         delegateEnabled = delegateCache.delegateEnabled;
      } else {
         FlagGroup liveConfig = flags.player.playerConfig.secondaryFlags;
         if (liveConfig.primaryOffset + 360 >= 0) {
            boolean enabled = FlagRegistry.instance.loaded;
         }

         boolean enabled = FlagRegistry.instance.loaded;
         FlagSnapshotSource source = liveConfig.snapshotSource;
         if (source != null) {
            ConfigMap settings = source.snapshot().configMap;
            if (settings == null) {
               settings = ConfigMap.DEFAULT;
            }

            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(settings.values).get(45815565L);
            // Only a Boolean entry (valueCase 1) can enable the delegate; anything else keeps the
            // false default.
            if (value != null && value.valueCase == 1) {
               delegateEnabled = (Boolean) value.value;
            }
         }
      }

      this.hasDelegate = delegateEnabled;
      // The switching renderer is only built when the delegate experiment is on.
      UnifiedSwitchingVideoRenderer renderer;
      if (delegateEnabled) {
         // The provider must be a UnifiedRendererProvider; its components, callback, host, clock
         // and settings supply the switching renderer's constructor arguments.
         UnifiedRendererProvider rendererProvider = (UnifiedRendererProvider) provider;
         PlayerComponents components = rendererProvider.components;
         SurfaceCallback callback = rendererProvider.surfaceCallback;
         PlaybackHost host = rendererProvider.playbackHost;
         Clock2 ticker = rendererProvider.clockTicker;
         RendererSettings settings = rendererProvider.settings;
         renderer = new UnifiedSwitchingVideoRenderer(components.codecRegistry, callback, host, ticker, settings.decoderFactory);
      } else {
         renderer = null;
      }

      this.unifiedRenderer = renderer;
      // Points the delegate's events at this renderer's dispatcher and its frame callbacks at the
      // same surface callback, so listeners receive both renderers' events through one path.
      if (this.unifiedRenderer != null) {
         this.unifiedRenderer.eventListener = this.eventDispatcher;
         this.unifiedRenderer.frameCallbacks = surfaceCallback;
      }
   }

   static {
      DEFAULT_STATE = 0;
      int timeConstant = TimeConstants.DEFAULT;
      // Fallback input size that createDecoder uses when a format reports none.
      DEFAULT_MAX_INPUT_SIZE = 737280;
      DEFAULT_FORMAT = DashFormat.DASH_WEBM_VP9_720P;
   }

   // Logs the timing gaps seen around a stream splice.
   private final void reportSyncStats() {
      // The old stream's end time, taken as base plus offset; the variable names below are kept as
      // they appear in the log tags.
      long eftssUs = this.streamBaseUs + this.streamOffsetUs;
      // Sum of the two pending-switch fields; half of it is the reference point for all three gap
      // values.
      long pendingDurMs = this.pendingSwitchUs + this.pendingSwitchDurUs;
      long torriumDelta = this.spliceTimeUs;
      PlaybackHost host = this.playbackHost;
      long adjustedEftssUs;
      if (host != null) {
         PlayerFeatureFlags flags = (PlayerFeatureFlags) host;
         CachedPlayerFlags cache = flags.cache;
         boolean trimToStreamStart;
         if (cache != null) {
            trimToStreamStart = cache.prefetchEnabled;
         } else {
            FlagGroup config = flags.player.playerConfig.primaryFlags;
            if (config.primaryOffset + 484 >= 0) {
               boolean enabled = FlagRegistry.instance.loaded;
            }

            boolean enabled = FlagRegistry.instance.loaded;
            ClientContext clientContext = config.clientConfig;
            if (clientContext != null) {
               ClientConfig message;
               if (clientContext.cachedConfig == null) {
                  ConfigStream protoSource = clientContext.configStream;
                  Object defaultMessage = ClientConfig.DEFAULT;
                  ResultHolder result = new ResultHolderImpl();

                  // A NullPointerException passes through unchanged; any other throwable is
                  // reported twice and rethrown wrapped in a NullPointerException with the
                  // original as its cause, so only an unchecked exception leaves this block.
                  try {
                     SubscribeHook handler = StreamHooks.subscribeHook;
                     protoSource.subscribe(result);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     ErrorReporter.report(e);
                     ErrorSupport.report(e);
                     NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     npe.initCause(e);
                     throw npe;
                  }

                  Object loaded = result.get();
                  message = (ClientConfig) (loaded != null ? loaded : defaultMessage);
               } else {
                  message = clientContext.cachedConfig;
               }

               ConfigMap configMap = message.configMap;
               if (configMap == null) {
                  configMap = ConfigMap.DEFAULT;
               }

               ConfigValue value = (ConfigValue) Collections.unmodifiableMap(configMap.values).get(45838557L);
               if (value != null && value.valueCase == 1) {
                  trimToStreamStart = (Boolean) value.value;
               } else {
                  trimToStreamStart = false;
               }
            } else {
               trimToStreamStart = false;
            }
         }

         // When the flag is on and streamStartUs is set and positive, times are rebased to the
         // stream start; for example, eftssUs 5,000,000 with a start of 2,000,000 gives 3,000,000,
         // while a value below the start is left unchanged.
         if (trimToStreamStart) {
            long streamStartUs = this.streamStartUs;
            if (streamStartUs != -9223372036854775807L && streamStartUs > 0L) {
               if (eftssUs >= streamStartUs) {
                  adjustedEftssUs = eftssUs - streamStartUs;
               } else {
                  adjustedEftssUs = eftssUs;
               }

               // The splice time is rebased only when it is at or after the stream start, so it
               // never goes negative from this subtraction.
               if (torriumDelta >= streamStartUs) {
                  torriumDelta -= streamStartUs;
               }
            } else {
               adjustedEftssUs = eftssUs;
            }
         } else {
            adjustedEftssUs = eftssUs;
         }
      } else {
         adjustedEftssUs = eftssUs;
      }

      // Integer halving truncates; for example, a sum of 400,001 µs gives 200,000.
      long halfPendingUs = pendingDurMs / 2L;
      // Rendered time relative to the switch midpoint; like the two gaps below, it is positive
      // when it lies on the far side of that midpoint.
      long rgUs = this.renderedTimeUs - halfPendingUs;
      long eftssUs1 = halfPendingUs - adjustedEftssUs;
      long nfpgUs = torriumDelta - halfPendingUs;
      boolean spliceLoggingEnabled = false;
      // The csg entry is written only when at least one gap is positive; for example, a half of
      // 200,000 and an adjusted end of 150,000 give eftss 50,000 µs, logged as "eftss.50.00".
      if (eftssUs1 > 0L || rgUs > 0L || nfpgUs > 0L) {
         // Each gap is divided by 1000.0 to print milliseconds with two decimals, and Locale.US
         // keeps the decimal separator a dot on every device locale.
         String msg = "eftss." + String.format(Locale.US, "%.2f", Double.valueOf(eftssUs1 / 1000.0)) + ";rg."
               + String.format(Locale.US, "%.2f", Double.valueOf(rgUs / 1000.0)) + ";nfpg."
               + String.format(Locale.US, "%.2f", Double.valueOf(nfpgUs / 1000.0));
         VideoPlayback session = ((PlayerFeatureFlags) this.playbackHost).player.playback;
         EventLogger logger;
         if (session != null) {
            logger = session.eventLogger;
         } else {
            logger = null;
         }

         // instanceof is false for null, so no entry is written when no playback session or logger
         // exists.
         if (logger instanceof EventLogger) {
            logger.log("csg", msg);
         }
      }

      // Gap between the new stream's first timestamp and the old stream's end, both after any
      // rebasing above.
      long ptsGapUs = torriumDelta - adjustedEftssUs;
      PlayerFeatureFlags flags = (PlayerFeatureFlags) this.playbackHost;
      CachedPlayerFlags cache = flags.cache;
      if (cache != null) {
         spliceLoggingEnabled = cache.captionsEnabled;
      } else {
         FlagGroup liveConfig = flags.player.playerConfig.secondaryFlags;
         if (liveConfig.primaryOffset + 352 >= 0) {
            boolean enabled = FlagRegistry.instance.loaded;
         }

         boolean enabled = FlagRegistry.instance.loaded;
         ClientContext clientContext = liveConfig.clientConfig;
         if (clientContext != null) {
            ClientConfig message;
            if (clientContext.cachedConfig == null) {
               ConfigStream protoSource = clientContext.configStream;
               Object defaultMessage = ClientConfig.DEFAULT;
               ResultHolder result = new ResultHolderImpl();

               try {
                  SubscribeHook handler = StreamHooks.subscribeHook;
                  protoSource.subscribe(result);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  ErrorReporter.report(e);
                  ErrorSupport.report(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }

               Object loaded = result.get();
               message = (ClientConfig) (loaded != null ? loaded : defaultMessage);
            } else {
               message = clientContext.cachedConfig;
            }

            ConfigMap configMap = message.configMap;
            if (configMap == null) {
               configMap = ConfigMap.DEFAULT;
            }

            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(configMap.values).get(45800574L);
            if (value != null && value.valueCase == 1) {
               spliceLoggingEnabled = (Boolean) value.value;
            }
         }
      }

      // Values in the ecdi entry are whole milliseconds by integer division, which truncates
      // toward zero; for example, 1,999 µs is logged as 1.
      if (spliceLoggingEnabled) {
         String msg = "splice.v;pts_gap." + ptsGapUs / 1000L + ";eftss." + eftssUs1 / 1000L + ";rg." + rgUs / 1000L + ";nfpg."
               + nfpgUs / 1000L + ";old_end." + eftssUs / 1000L + ";new_pts." + this.spliceTimeUs / 1000L + ";sw_req." + this.pendingSwitchDurUs / 1000L
               + ";sw_done." + this.pendingSwitchUs / 1000L + ";new_rend." + this.renderedTimeUs / 1000L;
         VideoPlayback session = ((PlayerFeatureFlags) this.playbackHost).player.playback;
         if (session != null) {
            session.eventLogger.log("ecdi", msg);
         }
      }
   }

   /**
    * Fills outputBuffer from the decoder only when a decoder exists and no frame is already held,
    * so repeated calls never drop an undelivered frame.
    */
   private final void readDecoderOutput() throws DecoderException {
      CodecAdapter decoder = this.dav1dDecoder;
      if (decoder != null && this.outputBuffer == null) {
         VideoDecoderOutputBuffer buffer = decoder.dav1dDecoder.dequeueOutputBuffer();
         this.outputBuffer = buffer;
         if (buffer != null) {
            // An end-of-stream buffer carries no frame, so it is released at once and outputBuffer
            // goes back to null.
            if (buffer.isEndOfStream()) {
               buffer.release();
               this.outputBuffer = null;
            } else {
               // Frames the decoder skipped are added to the counters and taken off
               // buffersInCodec; for example, 5 in the codec with 2 skipped leaves 3.
               this.decoderCounters.skippedOutputBufferCount += buffer.skippedOutputBufferCount;
               this.buffersInCodec -= buffer.skippedOutputBufferCount;
            }
         }
      }
   }

   /**
    * Re-sends the current stream to the base class when the format holder has no stream offset yet
    * but a stream start is known, and either a period id is set or no formats are queued.
    */
   private final void maybeReplayStream() {
      if (this.formatHolder.lastStreamOffsetUs == -9223372036854775807L && this.streamStartUs != -9223372036854775807L && (this.codecInfo != null || this.formatQueue.size() == 0)) {
         Format format = this.pendingFormat;
         // The pending format goes in as a one-element array, or an empty array when there is
         // none.
         super.onStreamChanged(format != null ? new Format[]{format} : new Format[0], this.streamPositionUs, this.streamStartUs, this.codecInfo);
      }
   }

   /**
    * Resets the decoder for a seek or discontinuity; buffersInCodec goes to 0 on both paths.
    */
   private final void flushDecoder() {
      this.buffersInCodec = 0;
      int state = this.decoderState;
      // Any state other than 0 or 4 is not flushed in place; the decoder is released and created
      // anew, which also runs the format and DRM checks in createDecoder again.
      if (state != 0 && state != 4) {
         this.releaseDecoder();
         this.createDecoder();
      } else {
         this.inputBuffer2 = null;
         VideoDecoderOutputBuffer buffer = this.outputBuffer;
         if (buffer != null) {
            buffer.release();
            this.outputBuffer = null;
         }

         CodecAdapter adapter = this.dav1dDecoder;
         // getClass() throws NullPointerException when there is no adapter, so the in-place flush
         // requires a decoder to exist.
         adapter.getClass();
         Dav1dDecoder decoder = adapter.dav1dDecoder;
         decoder.flush();
         // The output start time is reset to the current stream position after the flush, as
         // createDecoder does for a new decoder.
         decoder.setOutputStartTimeUs(this.streamPositionUs);
         this.bufferQueued = false;
         this.codecFlushed = false;
         FrameDependencyTracker tracker = this.dependencyTracker;
         if (tracker != null) {
            // Clears the tracker's key-frame data and moves the scratch buffer's position to its
            // limit, leaving no remaining bytes to read.
            tracker.keyFrameData = null;
            ByteBuffer data = tracker.scratch;
            ((Buffer) data).position(data.limit());
         }
      }
   }

    /**
     * Read by isComplete only while overrideEndState is set.
     */
    private boolean outputEnded;
    /** Whether isComplete reads outputEnded rather than the base's end (no file writes it, so it stays false). */
    boolean overrideEndState;

    /**
     * Chooses a rate limit: -1 when the disable flag is on, a flag-supplied rate capped by
     * maxLimit and the codec's maximum when that rate is positive, otherwise a limit from the base
     * class or the current frame rate, capped by maxLimit.
     */
    @Override
    protected final float computeLimit(float speed, Format format, Format[] formats) {
        boolean skipRate;
        PlayerFeatureFlags featureFlags = (PlayerFeatureFlags) this.playbackHost;
        if (featureFlags.cache != null) {
            skipRate = featureFlags.cache.widePlayer;
        } else {
            ClientContext values = featureFlags.player.playerConfig.clientConfig;
            ClientConfig config;
            if (values.cachedConfig == null) {
                // Blocks on the source for its first value, falling back to the default instance.
                RxObservable source = values.configStream;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    source.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e2) {
                    RxFatalErrors.a(e2);
                    RxStreamHooks.a(e2);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e2);
                    throw npe;
                }
                Object result = observer.e();
                config = (ClientConfig) (result != null ? result : fallback);
            } else {
                config = values.cachedConfig;
            }
            ExperimentFlags flags = config.experimentFlags;
            PlaybackFlags2 mediaFlags = (PlaybackFlags2) (flags == null ? ExperimentFlags.DEFAULT_INSTANCE : flags).playbackFlags;
            skipRate = (mediaFlags == null ? PlaybackFlags2.DEFAULT_INSTANCE : mediaFlags).disableOperatingRate;
        }
        // -1.0f is returned before any other flag is read, so the disable flag overrides every
        // later path.
        if (skipRate) {
            return -1.0f;
        }

        PlayerFeatureFlags rateFlags = (PlayerFeatureFlags) this.playbackHost;
        float operatingRate;

        if (rateFlags.cache != null) {
            // With the cache present, the rate comes from its durationMs field, converted to
            // float.
            operatingRate = rateFlags.cache.durationMs;
        } else {
            FlagGroup holder = rateFlags.player.playerConfig.primaryFlags;
            // The state flag is read here, but its value is not used.
            if (holder.secondaryOffset + 57 >= 0) {
                boolean ready = FlagRegistry.instance.loaded;
            }
            boolean ready = FlagRegistry.instance.loaded;

            ClientContext values = holder.clientConfig;
            long value = 0L;
            if (values != null) {
                ClientConfig config;
                if (values.cachedConfig == null) {
                    RxObservable source = values.configStream;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                    try {
                        RxBiFunction subscribeHook = RxStreamHooks.t;
                        source.e(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e2) {
                        RxFatalErrors.a(e2);
                        RxStreamHooks.a(e2);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e2);
                        throw npe;
                    }
                    Object result = observer.e();
                    config = (ClientConfig) (result != null ? result : fallback);
                } else {
                    config = values.cachedConfig;
                }
                ExperimentConfig experimentConfig = config.configMap;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45836294L);
                if (configValue != null && configValue.valueCase == 2) {
                    value = (Long) configValue.value;
                }
            }
            // The long config value becomes a float; an absent entry or a wrong valueCase leaves
            // it at 0, which sends control past the positive-rate path.
            operatingRate = value;
        }

        if (operatingRate > 0.0f) {
            // For example, a rate of 60 with maxLimit 30 gives 30; with maxLimit at 0 or below,
            // the rate is kept as is.
            float min = this.maxLimit > 0.0f ? Math.min(operatingRate, this.maxLimit) : operatingRate;
            MediaCodecInfo table;
            // The codec cap applies only when codec info exists and both dimensions are known (not
            // -1); for example, a cap of 24 at 1920x1080 lowers 30 to 24.
            if ((table = this.getCodecInfo()) != null && format.width != -1 && format.height != -1) {
                float cap;
                // A cap of zero or less from the codec is ignored.
                if ((cap = table.getMaxSupportedFrameRate(format.width, format.height)) > 0.0f) {
                    min = Math.min(min, cap);
                }
            }
            return min;
        }

        PlayerFeatureFlags limitFlags = (PlayerFeatureFlags) this.playbackHost;
        boolean autoplayEnabled;

        if (limitFlags.cache != null) {
            autoplayEnabled = limitFlags.cache.autoplayEnabled;
        } else {
            FlagGroup holder = limitFlags.player.playerConfig.primaryFlags;
            // The state flag is read here, but its value is not used.
            if (holder.primaryOffset + 479 >= 0) {
                boolean ready = FlagRegistry.instance.loaded;
            }
            boolean ready = FlagRegistry.instance.loaded;

            ClientContext values = holder.clientConfig;
            if (values != null) {
                ClientConfig config;
                if (values.cachedConfig == null) {
                    RxObservable source = values.configStream;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                    try {
                        RxBiFunction subscribeHook = RxStreamHooks.t;
                        source.e(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e2) {
                        RxFatalErrors.a(e2);
                        RxStreamHooks.a(e2);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e2);
                        throw npe;
                    }
                    Object result = observer.e();
                    config = (ClientConfig) (result != null ? result : fallback);
                } else {
                    config = values.cachedConfig;
                }
                ExperimentConfig experimentConfig = config.configMap;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45836295L);
                if (configValue != null && configValue.valueCase == 1) {
                    autoplayEnabled = (Boolean) configValue.value;
                } else {
                    autoplayEnabled = false;
                }
            } else {
                autoplayEnabled = false;
            }
        }

        float limit;
        // With this flag on, the base-class limit is used, capped by maxLimit.
        if (autoplayEnabled) {
            limit = Math.min(super.computeLimit(speed, format, formats), this.maxLimit);
        } else {
            FrameRateSource frameRateSource = ((PlayerFeatureFlags) this.playbackHost).player.frameRateSource;
            // Frame rate assumed when the source reports none.
            float frameRate = 30.0F;
            // A missing source or a non-positive current rate keeps the 30 fps default.
            if (frameRateSource != null) {
                float current = frameRateSource.current().frameRate();
                if (current > 0.0F) {
                    frameRate = current;
                }
            }
            // The limit is the frame rate scaled by speed and capped by maxLimit; for example, 25
            // fps at speed 2 gives 50, and a maxLimit of 40 brings it down to 40.
            limit = frameRate > 0.0F
                    ? Math.min(frameRate * speed, this.maxLimit)
                    : Math.min(super.computeLimit(speed, format, formats), this.maxLimit);
        }
        return limit;
    }

    @Override
    public final boolean isComplete() {
        // With the delegate active, completion needs the delegate's reading position to be
        // Long.MIN_VALUE (C.TIME_END_OF_SOURCE) and its stream to have ended; otherwise
        // outputEnded decides when overrideEndState is set, and the base class decides in every
        // other case.
        return this.hasDelegate && this.unifiedRenderer != null ? this.unifiedRenderer.getReadingPositionUs() == Long.MIN_VALUE && unifiedRenderer.streamEnded : overrideEndState ? this.outputEnded : super.isComplete();
    }

    /**
     * Clears every piece of per-decoder state before touching the decoder, so the fields are reset
     * even when no decoder exists.
     */
    private final void releaseDecoder() {
        this.inputBuffer2 = null;
        this.outputBuffer = null;
        this.decoderState = 0;
        this.bufferQueued = false;
        this.codecFlushed = false;
        this.buffersInCodec = 0;
        CodecAdapter codecAdapter = this.dav1dDecoder;
        if (codecAdapter != null) {
            // The release count rises only when a decoder was actually present.
            this.decoderCounters.decoderReleaseCount++;
            codecAdapter.dav1dDecoder.release();
            VideoEventDispatcher eventDispatcher = this.eventDispatcher;
            // The name is read before dav1dDecoder is set to null, and the posted lambda captures
            // it, so the listener gets the name after the field is cleared.
            String name = this.dav1dDecoder.dav1dDecoder.getName();
            Handler handler = eventDispatcher.handler;
            if (handler != null) {
                handler.post(() -> eventDispatcher.listener.onVideoDecoderReleased(name));
            }
            this.dav1dDecoder = null;
        }
        DrmSession formatTracker = this.decoderSession;
        if (formatTracker != null) {
            // The decoder's DRM session reference is released and the field is cleared on both
            // paths, leaving sourceSession to be adopted again by the next createDecoder.
            formatTracker.release(null);
        }
        this.decoderSession = null;
    }

    /**
     * Builds the decoder only when none exists; the format must be decodable, and when it is not,
     * a flag may let a DRM-free pendingFormat be used instead.
     */
    private final void createDecoder() {
        try {
            if (this.dav1dDecoder == null) {
                Format format = this.inputFormat;
                formatCheck:
                {
                    // A null or undecodable input format ends creation unless the flag below
                    // allows the pendingFormat fallback.
                    if (format == null || !this.canDecode(format)) {
                        PlaybackHost host = this.playbackHost;
                        if (host != null) {
                            PlayerFeatureFlags flags = (PlayerFeatureFlags) host;
                            CachedPlayerFlags cache = flags.cache;
                            boolean nightModeEnabled;
                            if (cache != null) {
                                nightModeEnabled = cache.tunnelingEnabled;
                            } else {
                                // No cached value: read the flag from the current overrides snapshot
                                FlagGroup group = flags.player.playerConfig.primaryFlags;
                                if (group.primaryOffset + 540 >= 0) {
                                    boolean ready = FlagRegistry.instance.loaded;
                                }
                                boolean ready = FlagRegistry.instance.loaded;
                                ClientContext source = group.clientConfig;
                                if (source != null) {
                                    ClientConfig snapshot;
                                    if (source.cachedConfig == null) {
                                        ConfigStream stream = source.configStream;
                                        Object fallback = ClientConfig.DEFAULT;
                                        ResultHolder collector = new ResultHolderImpl();
                                        try {
                                            SubscribeHook hook = StreamHooks.subscribeHook;
                                            stream.subscribeActual(collector);
                                        } catch (NullPointerException e) {
                                            throw e;
                                        } catch (Throwable e) {
                                            ErrorSupport.throwIfFatal(e);
                                            ErrorSupport.report(e);
                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            npe.initCause(e);
                                            throw npe;
                                        }
                                        Object result = collector.get();
                                        snapshot = (ClientConfig) (result != null ? result : fallback);
                                    } else {
                                        snapshot = source.cachedConfig;
                                    }
                                    ConfigMap overrides = snapshot.configMap;
                                    if (overrides == null) {
                                        overrides = ConfigMap.DEFAULT;
                                    }
                                    ConfigValue flagValue = (ConfigValue) Collections.unmodifiableMap(overrides.values).get(45863098L);
                                    if (flagValue != null && flagValue.valueCase == 1) {
                                        nightModeEnabled = (Boolean) flagValue.value;
                                    } else {
                                        nightModeEnabled = false;
                                    }
                                } else {
                                    nightModeEnabled = false;
                                }
                            }
                            if (nightModeEnabled) {
                                Format pendingFormat = this.pendingFormat;
                                // The fallback needs a pending format with no DRM init data, no
                                // source session and a decodable type; the labeled break then
                                // skips the unsupported-format exit with format replaced.
                                if (pendingFormat != null && pendingFormat.drmInitData == null && this.sourceSession == null && this.canDecode(pendingFormat)) {
                                    format = this.pendingFormat;
                                    break formatCheck;
                                }
                            }
                        }
                        // A null format returns silently; a non-null undecodable format is logged
                        // before returning, and no decoder is created in either case.
                        if (format != null) handleUnsupportedFormat();
                        return;
                    }
                }
                // The new session is acquired before the old one is released, so a session shared
                // by both is never released down to zero references in between.
                DrmSession newSession = this.sourceSession;
                DrmSession oldSession = this.decoderSession;
                if (oldSession != newSession) {
                    if (newSession != null) newSession.acquire(null);
                    if (oldSession != null) oldSession.release(null);
                }
                this.decoderSession = newSession;
                // Creation goes ahead with no session, with a session that has a crypto config, or
                // with a session that has an error; otherwise this call ends with no decoder
                // built.
                if (newSession == null || newSession.getCryptoConfig() != null || this.decoderSession.getError() != null)
                    try {
                        if (false) {
                            throw (DecoderException) null;
                        }
                        long initStartTime = SystemClock.elapsedRealtime();
                        int maxInputSize = format.maxInputSize;
                        // For example, a format with maxInputSize -1 gets 737,280 bytes; any other
                        // value is passed through.
                        int inputSize = maxInputSize == -1 ? DEFAULT_MAX_INPUT_SIZE : maxInputSize;

                        int threadCount, initialWidth, initialHeight, maxWidth;
                        boolean lowLatencyEnabled;
                        int stallTimeoutSeconds;
                        boolean name;
                        Dav1dDecoder dav1d_decoder;
                        PlaybackHost host = this.playbackHost;
                        if (host != null) {
                            PlayerFeatureFlags flags = (PlayerFeatureFlags) host;
                            CachedPlayerFlags cache = flags.cache;
                            boolean threadScalingEnabled;
                            if (cache != null) {
                                threadScalingEnabled = cache.threadScalingEnabled;
                            } else {
                                FlagGroup group = flags.player.playerConfig.secondaryFlags;
                                if (group.primaryOffset + 358 >= 0) {
                                    boolean ready = FlagRegistry.instance.loaded;
                                }
                                boolean ready = FlagRegistry.instance.loaded;
                                ClientContext source = group.clientConfig;
                                if (source != null) {
                                    ClientConfig snapshot;
                                    if (source.cachedConfig == null) {
                                        ConfigStream stream = source.configStream;
                                        Object fallback = ClientConfig.DEFAULT;
                                        ResultHolder collector = new ResultHolderImpl();
                                        stream.subscribe(collector);
                                        Object result = collector.get();
                                        snapshot = (ClientConfig) (result != null ? result : fallback);
                                    } else {
                                        snapshot = source.cachedConfig;
                                    }
                                    ConfigMap overrides = snapshot.configMap;
                                    if (overrides == null) {
                                        overrides = ConfigMap.DEFAULT;
                                    }
                                    ConfigValue flagValue = (ConfigValue) Collections.unmodifiableMap(overrides.values).get(45807264L);
                                    if (flagValue != null && flagValue.valueCase == 1) {
                                        threadScalingEnabled = (Boolean) flagValue.value;
                                    } else {
                                        threadScalingEnabled = false;
                                    }
                                } else {
                                    threadScalingEnabled = false;
                                }
                            }
                            // Thread scaling derives the count from the four stored dimensions;
                            // otherwise the count is taken from the maxHeight field.
                            if (threadScalingEnabled) {
                                threadCount = ThreadCountUtil.computeThreadCount(this.maxHeight, this.maxWidth, this.initialWidth, this.initialHeight);
                            } else {
                                threadCount = this.maxHeight;
                            }
                        } else {
                            threadCount = this.maxHeight;
                        }
                        initialWidth = this.initialWidth;
                        initialHeight = this.initialHeight;
                        maxWidth = this.maxWidth;
                        lowLatencyEnabled = this.lowLatencyEnabled;

                        PlaybackHost host_ = this.playbackHost;
                        if (host_ != null) {
                            PlayerFeatureFlags flags = (PlayerFeatureFlags) host_;
                            CachedPlayerFlags cache = flags.cache;
                            if (cache != null) {
                                // The cached timeout is used directly; the config path reads a
                                // Long and narrows it to int.
                                stallTimeoutSeconds = cache.dav1dTimeoutSeconds;
                            } else {
                                FlagGroup group = flags.player.playerConfig.secondaryFlags;
                                if (group.secondaryOffset + 57 >= 0) {
                                    boolean ready = FlagRegistry.instance.loaded;
                                }
                                boolean ready = FlagRegistry.instance.loaded;
                                ClientContext source = group.clientConfig;
                                long timeout = 0L;
                                if (source != null) {
                                    ClientConfig snapshot;
                                    if (source.cachedConfig == null) {
                                        ConfigStream stream = source.configStream;
                                        Object fallback = ClientConfig.DEFAULT;
                                        ResultHolder collector = new ResultHolderImpl();
                                        stream.subscribe(collector);
                                        Object result = collector.get();
                                        snapshot = (ClientConfig) (result != null ? result : fallback);
                                    } else {
                                        snapshot = source.cachedConfig;
                                    }
                                    ConfigMap overrides = snapshot.configMap;
                                    if (overrides == null) {
                                        overrides = ConfigMap.DEFAULT;
                                    }
                                    ConfigValue flagValue = (ConfigValue) Collections.unmodifiableMap(overrides.values).get(45820951L);
                                    if (flagValue != null && flagValue.valueCase == 2) {
                                        timeout = (Long) flagValue.value;
                                    }
                                }
                                stallTimeoutSeconds = (int) timeout;
                            }
                        } else {
                            // With no host, -99 is passed to the decoder as the timeout.
                            stallTimeoutSeconds = -99;
                        }

                        // Constructor arguments in order: initial width, initial height, input
                        // size, max width, thread count, low-latency flag and timeout.
                        dav1d_decoder = new Dav1dDecoder(initialWidth, initialHeight, inputSize, maxWidth, threadCount, lowLatencyEnabled, stallTimeoutSeconds);
                        CodecAdapter codecAdapter = this.dav1dDecoder = new CodecAdapter(dav1d_decoder);

                        long outputStartTime = this.streamPositionUs;
                        // The new decoder starts output at the current stream position and gets
                        // lastOutputIndex as its output mode before any input is queued.
                        codecAdapter.dav1dDecoder.setOutputStartTimeUs(outputStartTime);
                        int lastOutputIndex = this.lastOutputIndex;
                        CodecAdapter currentAdapter = this.dav1dDecoder;
                        if (currentAdapter != null) {
                            currentAdapter.dav1dDecoder.setOutputMode(lastOutputIndex);
                        }

                        long initEndTime = SystemClock.elapsedRealtime();
                        String decoderName = this.dav1dDecoder.dav1dDecoder.getName();
                        VideoEventDispatcher eventDispatcher = this.eventDispatcher;
                        // Initialization time in elapsedRealtime milliseconds, covering
                        // construction and the setup calls above.
                        long initDuration = initEndTime - initStartTime;
                        Handler handler = eventDispatcher.handler;
                        if (handler != null) {
                            // The init event is posted only when the dispatcher has a handler.
                            handler.post(new DecoderInitPost(eventDispatcher, decoderName, initEndTime, initDuration));
                        }
                        PlayerFeatureFlags host__ = (PlayerFeatureFlags) this.playbackHost;
                        CachedPlayerFlags cache = host__.cache;
                        if (cache != null) {
                            name = cache.captionsEnabled;
                        } else {
                            FlagGroup group = host__.player.playerConfig.secondaryFlags;
                            if (group.primaryOffset + 352 >= 0) {
                                boolean ready = FlagRegistry.instance.loaded;
                            }
                            boolean ready = FlagRegistry.instance.loaded;
                            ClientContext source = group.clientConfig;
                            if (source != null) {
                                ClientConfig snapshot;
                                if (source.cachedConfig == null) {
                                    ConfigStream stream = source.configStream;
                                    Object fallback = ClientConfig.DEFAULT;
                                    ResultHolder collector = new ResultHolderImpl();
                                    try {
                                        SubscribeHook hook = StreamHooks.subscribeHook;
                                        stream.subscribeActual(collector);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        ErrorSupport.throwIfFatal(e);
                                        ErrorSupport.report(e);
                                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        npe.initCause(e);
                                        throw npe;
                                    }
                                    Object result = collector.get();
                                    snapshot = (ClientConfig) (result != null ? result : fallback);
                                } else {
                                    snapshot = source.cachedConfig;
                                }
                                ConfigMap overrides = snapshot.configMap;
                                if (overrides == null) {
                                    overrides = ConfigMap.DEFAULT;
                                }
                                ConfigValue flagValue = (ConfigValue) Collections.unmodifiableMap(overrides.values).get(45800574L);
                                if (flagValue != null && flagValue.valueCase == 1) {
                                    name = (Boolean) flagValue.value;
                                } else {
                                    name = false;
                                }
                            } else {
                                name = false;
                            }
                        }
                        if (name) {
                            // The event name separates warmup decoders from normal ones, and an
                            // empty decoder name is logged as "unknown".
                            String event = this.warmingUp ? "warmup_codec_created.v" : "codec_created.v";
                            String log = event + ";name." + (decoderName.isEmpty() ? "unknown" : decoderName);
                            VideoPlayback playbackSession = ((PlayerFeatureFlags) this.playbackHost).player.playback;
                            if (playbackSession != null) playbackSession.eventLogger.log("ecdi", log);
                        }
                        // Incremented only after every setup step has succeeded, so a failed
                        // creation does not count as an init.
                        this.decoderCounters.decoderInitCount++;
                    } catch (DecoderException codecError) {
                        // A decoder error is logged and posted to the listener, then rethrown as a
                        // renderer exception; 4001 is
                        // PlaybackException.ERROR_CODE_DECODER_INIT_FAILED.
                        Log.e("CODEC_SPLICE_DAV1D", "Video codec error", codecError);
                        VideoEventDispatcher eventDispatcher = this.eventDispatcher;
                        Handler handler = eventDispatcher.handler;
                        if (handler != null) {
                            handler.post(() -> eventDispatcher.listener.onVideoCodecError(codecError));
                        }
                        throw this.createRendererException(codecError, format, false, 4001);
                    } catch (OutOfMemoryError outOfMemory) {
                        // Running out of memory while building the decoder is reported with the
                        // same decoder-init error code.
                        throw this.createRendererException(outOfMemory, format, false, 4001);
                    }
            }
        } catch (Throwable undeclared) {
            // Any other throwable is rethrown unchanged; the RuntimeException return type lets
            // this be written as a throw statement.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Whether the dav1d decoder takes the format: an AV1 stream, with the dav1d library present
     * (no piece holds this member; written from its two callers in createDecoder).
     */
    private boolean canDecode(Format format) {
        return MimeTypes.VIDEO_AV1.equals(format.sampleMimeType) && Dav1dLibrary.isAvailable();
    }

    /** Reports an input format the dav1d decoder can't take (written from its caller, as canDecode). */
    private void handleUnsupportedFormat() {
        Log.w("Dav1dVideoRenderer", "Unsupported format: " + Format.toLogString(this.inputFormat));
    }

    /** Throws any throwable on unchanged, as the renderer's undeclared paths do. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is, and the
        // compiler does not require a checked type to be declared.
        throw (T) thrown;
    }
}
