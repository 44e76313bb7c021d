package unnamed;

import androidx.media3.common.Format;
import android.content.Context;
import android.os.Handler;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.VideoDecoderOutputBuffer;
import androidx.media3.decoder.av1.Dav1dDecoder;
import androidx.media3.exoplayer.DecoderCounters;

import java.util.Collections;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Locale;

import javax.inject.Provider;

public final class Dav1dVideoRenderer extends BaseVideoRenderer {
   public static final int DEFAULT_STATE;
   private static final int DEFAULT_MAX_INPUT_SIZE;
   private static final DashFormat DEFAULT_FORMAT;
   boolean forceRenderNextFrame;
   boolean joiningEnabled;
   CodecAdapter dav1dDecoder;
   private long initialPositionUs;
   private long joiningDeadlineMs;
   private PlaybackTracker playbackTracker;
   private long lastRenderTimeUs;
   private CodecInfo codecInfo;
   boolean inputStreamEnded;
   boolean outputStreamEnded;
   boolean bufferQueued;
   boolean waitingForKeys;
   boolean renderedFirstFrame;
   private boolean surfaceAttached;
   private boolean decoderReleased;
   private boolean pendingOutputFormatChange;
   private Format inputFormat;
   private DecoderInputBuffer inputBuffer2;
   private VideoDecoderOutputBuffer outputBuffer;
   private Object output;
   private OutputBufferRenderer outputBufferRenderer;
   private FrameMetadataListener frameMetadataListener;
   private CryptoSession decoderSession;
   private CryptoSession sourceSession;
   private boolean codecFlushed;
   private long lastOutputTimeUs;
   private boolean waitingForFirstSample;
   private boolean outputFormatChanged;
   private boolean tunnelingEnabled;
   private VideoSize lastVideoSize;
   private long outputStreamOffsetUs;
   private int droppedFrames;
   private int consecutiveDroppedFrames;
   private int buffersInCodec;
   private boolean droppedFrameReported;
   private boolean skippingEnabled;
   private boolean firstFrameReported;
   private long joiningTimeUs;
   private long lastEventTimeUs;
   private final long allowedJoiningTimeMs2;
   private final int maxConsecutiveDrops;
   private long clockTimeUs;
   private final BufferPool bufferQueue;
   private final DecoderInputBuffer inputBuffer;
   private final EventDispatcher eventDispatcher;
   int decoderState;
   private int lastOutputIndex;
   private int decoderStatus;
   DecoderCounters decoderCounters;
   private final int maxWidth;
   private final int maxHeight;
   private final int initialWidth;
   private final int initialHeight;
   private final boolean lowLatencyEnabled;
   private PlaybackState playbackState;
   private final long allowedJoiningTimeMs;
   private boolean hasPendingFrame;
   private final float maxLimit;
   private final boolean hasDelegate;
   public final UnifiedSwitchingVideoRenderer unifiedRenderer;

   public Dav1dVideoRenderer(Handler handler, EventListener eventListener, int maxWidth, int maxHeight, int initialWidth, int initialHeight, boolean lowLatencyEnabled, PlaybackHost playbackHost, SurfaceCallback surfaceCallback, long allowedJoiningTimeMs, Context context, CodecSelector codecSelector, ClockSupplier clockSupplier, ClockTicker clockTicker, Provider provider) {
      RendererBuilder builder = new RendererBuilder(context);
      builder.clock = clockTicker;
      builder.codecSelector = codecSelector;
      builder.joiningTimeoutMs = 5000L;
      builder.eventHandler = handler;
      builder.eventListener = eventListener;
      builder.maxDroppedFrames = 10;
      PlayerFeatureFlags flags = (PlayerFeatureFlags) playbackHost;
      FlagCache cache = flags.cache;
      boolean cacheEnabled;
      if (cache != null) {
         cacheEnabled = cache.cacheEnabled;
      } else {
         ConfigHolder config = flags.player.analyticsCollector.config;
         // The flag comes from the cache when one exists; otherwise it is read from the experiment
         // config, and a missing source or value means false.
         if (config.checksumA + 4 >= 0) {
            boolean enabled = ExperimentFlags.instance.enabled;
         }

         boolean enabled = ExperimentFlags.instance.enabled;
         ExperimentSource source = config.source;
         if (source != null) {
            ConfigMap settings = source.getMessage().settings;
            if (settings == null) {
               settings = ConfigMap.DEFAULT;
            }

            ExperimentValue value = (ExperimentValue) Collections.unmodifiableMap(settings.values).get(45361050L);
            if (value != null && value.valueCase == 1) {
               cacheEnabled = (Boolean) value.value;
            } else {
               cacheEnabled = false;
            }
         } else {
            cacheEnabled = false;
         }
      }

      // The frame rate is 0 when the cached-or-configured flag is on and 30 otherwise.
      builder.frameRate = cacheEnabled ? 0.0F : 30.0F;
      builder.surfaceCallback = surfaceCallback;
      builder.maxJoiningTimeMs = 15000L;
      FlagCache delayCache = flags.cache;
      long delayUs;
      if (delayCache != null) {
         delayUs = delayCache.bufferSizeMs;
      } else {
         ConfigHolder config = flags.player.analyticsCollector.config;
         if (config.checksumB + 52 >= 0) {
            boolean enabled = ExperimentFlags.instance.enabled;
         }

         boolean enabled = ExperimentFlags.instance.enabled;
         ClientContext clientContext = config.clientContext;
         if (clientContext != null) {
            AdInfoMessage message;
            if (clientContext.message == null) {
               ProtoSource protoSource = clientContext.protoSource;
               Object defaultMessage = AdInfoMessage.DEFAULT_INSTANCE;
               ResultHolder result = new ResultHolderImpl();
               protoSource.subscribe(result);
               Object loaded = result.get();
               message = (AdInfoMessage) (loaded != null ? loaded : defaultMessage);
            } else {
               message = clientContext.message;
            }

            ConfigMap configMap = message.configMap;
            if (configMap == null) {
               configMap = ConfigMap.DEFAULT;
            }

            ExperimentValue exp = (ExperimentValue) Collections.unmodifiableMap(configMap.values).get(45792995L);
            if (exp != null && exp.valueCase == 2) {
               delayUs = (Long) exp.value;
            } else {
               delayUs = 0L;
            }
         } else {
            delayUs = 0L;
         }
      }

      // The builder's delay is overridden only by a positive value. Zero, a negative value, or an
      // absent experiment value leaves the builder's default in place.
      if (delayUs > 0L) {
         builder.delayUs = delayUs;
      }

      // Every builder field must be set before this call, since the base class is built from the
      // builder here.
      super(builder);
      boolean delegateEnabled = false;
      // These fields start at Long.MIN_VALUE + 1, which marks a time that has not been set yet.
      this.joiningTimeUs = -9223372036854775807L;
      this.lastEventTimeUs = -9223372036854775807L;
      this.allowedJoiningTimeMs2 = 5000L;
      this.maxConsecutiveDrops = 10;
      this.clockTimeUs = -9223372036854775807L;
      this.bufferQueue = new BufferPool();
      this.inputBuffer = DecoderInputBuffer.newNoDataInstance();
      this.eventDispatcher = new EventDispatcher(handler, eventListener);
      this.decoderState = 0;
      this.lastOutputIndex = -1;
      this.decoderStatus = 0;
      this.decoderCounters = new DecoderCounters();
      this.maxWidth = maxWidth;
      this.maxHeight = maxHeight;
      this.initialWidth = initialWidth;
      this.initialHeight = initialHeight;
      this.lowLatencyEnabled = lowLatencyEnabled;
      this.playbackState = PlaybackState.DEFAULT;
      this.playbackHost = playbackHost;
      this.allowedJoiningTimeMs = allowedJoiningTimeMs;
      this.clockSupplier = clockSupplier;
      // Read once from the settings value when the renderer is built.
      this.hasPendingFrame = ((SettingsBlob) flags.player.analyticsCollector.settings.getValue()).useCache;
      // The speed is captured once, so later speed changes do not update maxLimit.
      this.maxLimit = playbackHost.getPlaybackSpeed();
      FlagCache delegateCache = flags.cache;
      // When neither the cache nor a config value says otherwise, delegateEnabled stays false.
      if (delegateCache != null) {
         delegateEnabled = delegateCache.delegateEnabled;
      } else {
         ConfigHolder liveConfig = flags.player.analyticsCollector.liveConfig;
         if (liveConfig.checksumA + 360 >= 0) {
            boolean enabled = ExperimentFlags.instance.enabled;
         }

         boolean enabled = ExperimentFlags.instance.enabled;
         ExperimentSource source = liveConfig.source;
         if (source != null) {
            ConfigMap settings = source.getMessage().settings;
            if (settings == null) {
               settings = ConfigMap.DEFAULT;
            }

            ExperimentValue value = (ExperimentValue) Collections.unmodifiableMap(settings.values).get(45815565L);
            if (value != null && value.valueCase == 1) {
               delegateEnabled = (Boolean) value.value;
            }
         }
      }

      this.hasDelegate = delegateEnabled;
      // The switching renderer is only built when the delegate experiment is on.
      UnifiedSwitchingVideoRenderer renderer;
      if (delegateEnabled) {
         UnifiedRendererProvider rendererProvider = (UnifiedRendererProvider) provider;
         PlayerComponents components = rendererProvider.components;
         SurfaceCallback callback = rendererProvider.surfaceCallback;
         PlaybackHost host = rendererProvider.playbackHost;
         ClockTicker ticker = rendererProvider.clockTicker;
         RendererSettings settings = rendererProvider.settings;
         renderer = new UnifiedSwitchingVideoRenderer(components.codecRegistry, callback, host, ticker, settings.decoderFactory);
      } else {
         renderer = null;
      }

      this.unifiedRenderer = renderer;
      // The switching renderer shares this renderer's dispatcher and surface callback, so its
      // events reach the same listener.
      if (this.unifiedRenderer != null) {
         this.unifiedRenderer.eventDispatcher = this.eventDispatcher;
         this.unifiedRenderer.surfaceCallback = surfaceCallback;
      }
   }

   static {
      DEFAULT_STATE = 0;
      int timeConstant = TimeConstants.DEFAULT;
      DEFAULT_MAX_INPUT_SIZE = 737280;
      DEFAULT_FORMAT = DashFormat.DASH_WEBM_VP9_720P;
   }

   // Logs the timing gaps seen around a stream splice.
   private final void reportSyncStats() {
      // This is the old stream's end, as base plus offset.
      long eftssUs = this.streamBaseUs + this.streamOffsetUs;
      // This sums the two pending-switch fields; it is halved below to give the midpoint.
      long pendingDurMs = this.pendingSwitchUs + this.pendingSwitchDurUs;
      long torriumDelta = this.spliceTimeUs;
      PlaybackHost host = this.playbackHost;
      long adjustedEftssUs;
      if (host != null) {
         PlayerFeatureFlags flags = (PlayerFeatureFlags) host;
         FlagCache cache = flags.cache;
         boolean trimToStreamStart;
         if (cache != null) {
            trimToStreamStart = cache.repeatEnabled;
         } else {
            ConfigHolder config = flags.player.analyticsCollector.config;
            if (config.checksumA + 484 >= 0) {
               boolean enabled = ExperimentFlags.instance.enabled;
            }

            boolean enabled = ExperimentFlags.instance.enabled;
            ClientContext clientContext = config.clientContext;
            if (clientContext != null) {
               AdInfoMessage message;
               if (clientContext.message == null) {
                  ProtoSource protoSource = clientContext.protoSource;
                  Object defaultMessage = AdInfoMessage.DEFAULT_INSTANCE;
                  ResultHolder result = new ResultHolderImpl();

                  // Any failure from readInto other than a NullPointerException is reported to
                  // both ErrorReporter and ErrorSupport. It is then rethrown as a
                  // NullPointerException that keeps the original as its cause, so callers only
                  // ever see NullPointerException here.
                  try {
                     ErrorHandler handler = ErrorSupport.handler;
                     protoSource.readInto(result);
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
                  message = (AdInfoMessage) (loaded != null ? loaded : defaultMessage);
               } else {
                  message = clientContext.message;
               }

               ConfigMap configMap = message.configMap;
               if (configMap == null) {
                  configMap = ConfigMap.DEFAULT;
               }

               ExperimentValue value = (ExperimentValue) Collections.unmodifiableMap(configMap.values).get(45838557L);
               if (value != null && value.valueCase == 1) {
                  trimToStreamStart = (Boolean) value.value;
               } else {
                  trimToStreamStart = false;
               }
            } else {
               trimToStreamStart = false;
            }
         }

         // The stream start is subtracted only when it is set (not the Long.MIN_VALUE + 1
         // sentinel), positive, and no larger than the value, so the result never goes negative.
         // For example, 5_000_000 with a start of 2_000_000 gives 3_000_000, while 1_000_000 with
         // that start stays 1_000_000.
         if (trimToStreamStart) {
            long streamStartUs = this.streamStartUs;
            if (streamStartUs != -9223372036854775807L && streamStartUs > 0L) {
               if (eftssUs >= streamStartUs) {
                  adjustedEftssUs = eftssUs - streamStartUs;
               } else {
                  adjustedEftssUs = eftssUs;
               }

               // torriumDelta is trimmed by the same rule but on its own, so one value can be
               // trimmed while the other is left as is.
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

      // Long division truncates, so a pending duration of 3001 gives 1500.
      long halfPendingUs = pendingDurMs / 2L;
      long rgUs = this.renderedTimeUs - halfPendingUs;
      long eftssUs1 = halfPendingUs - adjustedEftssUs;
      long nfpgUs = torriumDelta - halfPendingUs;
      boolean spliceLoggingEnabled = false;
      // The csg line is written only when at least one of the three gaps is positive. Values are
      // in milliseconds with two decimals, so 1500 gives "1.50". Locale.US keeps the decimal point
      // as '.' whatever the device locale is.
      if (eftssUs1 > 0L || rgUs > 0L || nfpgUs > 0L) {
         String msg = "eftss." + String.format(Locale.US, "%.2f", Double.valueOf(eftssUs1 / 1000.0)) + ";rg."
               + String.format(Locale.US, "%.2f", Double.valueOf(rgUs / 1000.0)) + ";nfpg."
               + String.format(Locale.US, "%.2f", Double.valueOf(nfpgUs / 1000.0));
         PlaybackSession session = ((PlayerFeatureFlags) this.playbackHost).player.eventDispatcher;
         Logger logger;
         if (session != null) {
            logger = session.mediaClock;
         } else {
            logger = null;
         }

         // instanceof is false for null, so this also covers a missing session.
         if (logger instanceof Logger) {
            logger.log("csg", msg);
         }
      }

      // The PTS gap uses the trimmed values from above, not the raw eftssUs.
      long ptsGapUs = torriumDelta - adjustedEftssUs;
      PlayerFeatureFlags flags = (PlayerFeatureFlags) this.playbackHost;
      FlagCache cache = flags.cache;
      if (cache != null) {
         spliceLoggingEnabled = cache.debugEnabled;
      } else {
         ConfigHolder liveConfig = flags.player.analyticsCollector.liveConfig;
         if (liveConfig.checksumA + 352 >= 0) {
            boolean enabled = ExperimentFlags.instance.enabled;
         }

         boolean enabled = ExperimentFlags.instance.enabled;
         ClientContext clientContext = liveConfig.clientContext;
         if (clientContext != null) {
            AdInfoMessage message;
            if (clientContext.message == null) {
               ProtoSource protoSource = clientContext.protoSource;
               Object defaultMessage = AdInfoMessage.DEFAULT_INSTANCE;
               ResultHolder result = new ResultHolderImpl();

               try {
                  ErrorHandler handler = ErrorSupport.handler;
                  protoSource.readInto(result);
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
               message = (AdInfoMessage) (loaded != null ? loaded : defaultMessage);
            } else {
               message = clientContext.message;
            }

            ConfigMap configMap = message.configMap;
            if (configMap == null) {
               configMap = ConfigMap.DEFAULT;
            }

            ExperimentValue value = (ExperimentValue) Collections.unmodifiableMap(configMap.values).get(45800574L);
            if (value != null && value.valueCase == 1) {
               spliceLoggingEnabled = (Boolean) value.value;
            }
         }
      }

      // This line uses long division, so every value is cut down to whole milliseconds. For
      // example, 1999 becomes 1.
      if (spliceLoggingEnabled) {
         String msg = "splice.v;pts_gap." + ptsGapUs / 1000L + ";eftss." + eftssUs1 / 1000L + ";rg." + rgUs / 1000L + ";nfpg."
               + nfpgUs / 1000L + ";old_end." + eftssUs / 1000L + ";new_pts." + this.spliceTimeUs / 1000L + ";sw_req." + this.pendingSwitchDurUs / 1000L
               + ";sw_done." + this.pendingSwitchUs / 1000L + ";new_rend." + this.renderedTimeUs / 1000L;
         PlaybackSession session = ((PlayerFeatureFlags) this.playbackHost).player.eventDispatcher;
         if (session != null) {
            session.mediaClock.log("ecdi", msg);
         }
      }
   }

   /**
    * A new buffer is dequeued only when no output buffer is held, so one that has not been
    * rendered yet is never overwritten.
    */
   private final void readDecoderOutput() {
      CodecAdapter decoder = this.dav1dDecoder;
      if (decoder != null && this.outputBuffer == null) {
         VideoDecoderOutputBuffer buffer = decoder.decoder.dequeueOutputBuffer();
         this.outputBuffer = buffer;
         if (buffer != null) {
            // An end-of-stream buffer is released at once and the slot is cleared, so the next
            // call dequeues again.
            if (buffer.isEndOfStream()) {
               buffer.release();
               this.outputBuffer = null;
            } else {
               // Frames the decoder skipped count as skipped and are no longer in the codec, so
               // buffersInCodec drops by the same amount.
               this.decoderCounters.skippedBuffers += buffer.skippedOutputBufferCount;
               this.buffersInCodec -= buffer.skippedOutputBufferCount;
            }
         }
      }
   }

   private final void maybeReplayStream() {
      // The stream change is re-signalled only when the holder has no recorded offset and a stream
      // start is known. It also needs either codec info to be present or no queued formats.
      if (this.formatHolder.lastStreamOffsetUs == -9223372036854775807L && this.streamStartUs != -9223372036854775807L && (this.codecInfo != null || this.formatQueue.size() == 0)) {
         Format format = this.pendingFormat;
         // The pending format is passed as a one-element array, or as an empty array when there is
         // none.
         super.onStreamChanged(format != null ? new Format[]{format} : new Format[0], this.streamPositionUs, this.streamStartUs, this.codecInfo);
      }
   }

   /**
    * Clears in-flight state: it either rebuilds the decoder or flushes it in place. buffersInCodec
    * is reset on both paths.
    */
   private final void flushDecoder() {
      this.buffersInCodec = 0;
      int state = this.decoderState;
      // In any state other than 0 or 4 the decoder is rebuilt rather than flushed. It must be
      // released before createDecoder runs.
      if (state != 0 && state != 4) {
         this.releaseCodec();
         this.createDecoder();
      } else {
         // The held input is dropped and the held output is released before the flush, so no
         // buffer from before the flush is queued or rendered afterwards.
         this.inputBuffer2 = null;
         VideoDecoderOutputBuffer buffer = this.outputBuffer;
         if (buffer != null) {
            buffer.release();
            this.outputBuffer = null;
         }

         CodecAdapter adapter = this.dav1dDecoder;
         // Calling getClass() fails with a NullPointerException here if no decoder exists, before
         // flush is attempted.
         adapter.getClass();
         Dav1dDecoder decoder = adapter.decoder;
         decoder.flush();
         // The start time is set after the flush, so it applies to the samples fed from here on.
         decoder.setOutputStartTimeUs(this.streamPositionUs);
         this.bufferQueued = false;
         this.codecFlushed = false;
         FrameDependencyTracker tracker = this.dependencyTracker;
         if (tracker != null) {
            tracker.pendingData = null;
            ByteBuffer data = tracker.dataBuffer;
            ((Buffer) data).position(data.limit());
         }
      }
   }
}
