/*
 * Adapts a libdav1d AV1 software decoder, held through CodecAdapter, to the AudioOrVideoSink
 * interface. enable builds the decoder, taking thread count and timeout from the PlaybackHost or
 * its feature-flag snapshot. queueInputBuffer copies each sample into a decoder input buffer, and
 * may skip or trim samples that come before the output start time. isReady and renderOutput pull
 * one decoded buffer into pendingOutputBuffer, then render or drop it against the playback
 * position. End of stream runs from signalEndOfInputStream through signalEndOfStream to an
 * end-of-stream output buffer that sets outputEnded, and enable must run before the queue and
 * render calls do anything.
 */
package unnamed;

import androidx.media3.common.util.Log;
import android.view.Surface;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.VideoDecoderOutputBuffer;
import androidx.media3.decoder.av1.Dav1dDecoder;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.drm.DrmSession;

import java.nio.ByteBuffer;
import java.util.Collections;

@SuppressWarnings("UnstableApiUsage")
final class Dav1dDecoderEngine implements AudioOrVideoSink {

  /**
   * Both constructors set the same fixed label, so getName does not reflect the thread count
   * chosen in enable.
   */
  private final String decoderName;
  /**
   * When null, every path uses its default: clear-then-flag end of stream, 2 threads, no dynamic
   * scaling, timeout -99, a 30000 µs late threshold and no frame-dependency skipping.
   */
  private final PlaybackHost config;

  /**
   * Null before enable, after release, and after an enable whose construction threw; every method
   * checks it before touching the decoder.
   */
  private CodecAdapter decoder;

  private Format format;
  private DecoderCounters counters;
  private Surface outputSurface;

  /**
   * Until this is true, renderOutput skips the late/drop checks and queueInputBuffer may mark
   * samples as before the start time.
   */
  private boolean renderedFirstFrame;
  private boolean outputEnded;
  private boolean inputEnded;
  /**
   * Differs from inputEnded: inputEnded records that the caller ended input, while eosQueued
   * records that an end-of-stream buffer actually entered the decoder.
   */
  private boolean eosQueued;
  /**
   * In enable, a true value combined with a suspended host makes enable return 2 before any state
   * is reset.
   */
  public volatile boolean released;

  /**
   * Created only when the constructor's host has frame dependency enabled. flush and release drop
   * its key frame and move scratch to its limit so no bytes remain.
   */
  private final FrameDependencyTracker temporalUnitParser;
  
  /**
   * At most one decoded buffer owned here between isReady and renderOutput; every path that
   * discards it must release it first.
   */
  private VideoDecoderOutputBuffer pendingOutputBuffer;
  private long outputStartTimeUs = C.TIME_UNSET;

  public Dav1dDecoderEngine() {
    this.config = null;
    this.decoderName = "libdav1d(AV1-SW,threads=4)";
    this.temporalUnitParser = null;
  }

  public Dav1dDecoderEngine(PlaybackHost config) {
    this.config = config;
    this.decoderName = "libdav1d(AV1-SW,threads=4)";
    this.temporalUnitParser = (config != null && config.isFrameDependencyEnabled())
        ? new FrameDependencyTracker()
        : null;
  }

  /**
   * Queues at most one end-of-stream buffer. If no input buffer is free or queuing throws,
   * eosQueued stays false, and renderOutput retries while inputEnded is set.
   */
  private void signalEndOfStream() {
    if (decoder == null || eosQueued) return;
    try {
      DecoderInputBuffer inBuf = decoder.dav1dDecoder.dequeueInputBuffer();
      if (inBuf != null) {
        // setFlags replaces the flags but leaves any data in place, whereas this branch clears the
        // buffer first.
        if (config == null || dav1dEosCastEnabled(config)) {
          inBuf.clear();
          inBuf.addFlag(C.BUFFER_FLAG_END_OF_STREAM);
        } else {
          inBuf.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
        }
        decoder.dav1dDecoder.queueInputBuffer(inBuf);
        eosQueued = true;
      }
    } catch (DecoderException e) {
      Log.w("Dav1dDecoderEngine", "Failed to signal EOS to Dav1d", e);
    }
  }

  /** Whether the end-of-stream buffer is cleared before the flag is added. */
  private static boolean dav1dEosCastEnabled(PlaybackHost config) {
    // Overrides take precedence over the flag snapshot. The cast requires config to be a
    // PlayerFeatureFlags.
    DecoderConfigOverrides overrides = ((PlayerFeatureFlags) config).configOverrides;
    // A non-null overrides object decides the answer, and the flag snapshot is not read.
    if (overrides != null) {
      return overrides.dav1dEosCastEnabled;
    }
    FlagGroup flag = ((PlayerFeatureFlags) config).player.playerConfig.primaryFlags;
    // Touches the diagnostics state before reading the flag.
    if (flag.primaryOffset + 409 >= 0) {
      boolean diagnosticsEnabled = FlagRegistry.instance.loaded;
    }
    boolean diagnosticsEnabled = FlagRegistry.instance.loaded;
    ClientContext source = flag.clientConfig;
    if (source == null) {
      return false;
    }
    ConfigValue value = findFlagValue(source, 45792568L);
    // Only value case 1 holds a Boolean; any other case or a missing value yields false.
    if (value != null && value.valueCase == 1) {
      return (Boolean) value.value;
    }
    return false;
  }

  /** Whether the decoder thread count is recomputed from the configured one. */
  private static boolean shouldDynamicThreadScaling(PlaybackHost config) {
    DecoderConfigOverrides overrides = ((PlayerFeatureFlags) config).configOverrides;
    if (overrides != null) {
      return overrides.dynamicThreadScaling;
    }
    FlagGroup flag = ((PlayerFeatureFlags) config).player.playerConfig.secondaryFlags;
    // Touches the diagnostics state before reading the flag.
    if (flag.primaryOffset + 358 >= 0) {
      boolean diagnosticsEnabled = FlagRegistry.instance.loaded;
    }
    boolean diagnosticsEnabled = FlagRegistry.instance.loaded;
    ClientContext source = flag.clientConfig;
    if (source == null) {
      return false;
    }
    ConfigValue value = findFlagValue(source, 45807264L);
    if (value != null && value.valueCase == 1) {
      return (Boolean) value.value;
    }
    return false;
  }

  private static int getDav1dTimeoutSeconds(PlaybackHost config) {
    DecoderConfigOverrides overrides = ((PlayerFeatureFlags) config).configOverrides;
    if (overrides != null) {
      return overrides.dav1dTimeoutSeconds;
    }
    FlagGroup flag = ((PlayerFeatureFlags) config).player.playerConfig.secondaryFlags;
    // Touches the diagnostics state before reading the flag.
    if (flag.secondaryOffset + 57 >= 0) {
      boolean diagnosticsEnabled = FlagRegistry.instance.loaded;
    }
    boolean diagnosticsEnabled = FlagRegistry.instance.loaded;
    ClientContext source = flag.clientConfig;
    long timeoutSeconds = 0L;
    if (source != null) {
      ConfigValue value = findFlagValue(source, 45820951L);
      // Value case 2 holds a Long; anything else leaves 0.
      if (value != null && value.valueCase == 2) {
        timeoutSeconds = (Long) value.value;
      }
    }
    // The cast keeps only the low 32 bits of the long.
    return (int) timeoutSeconds;
  }

  /**
   * Uses ConfigMap.DEFAULT when the snapshot has no map. Returns null when the id is
   * absent.
   */
  private static ConfigValue findFlagValue(ClientContext source, long flagId) {
    ClientConfig snapshot = loadSnapshot(source);
    ConfigMap values = snapshot.configMap;
    if (values == null) {
      values = ConfigMap.DEFAULT;
    }
    // flagId is boxed to a Long, so the map must be keyed by Long for a match.
    return (ConfigValue) Collections.unmodifiableMap(values.values).get(flagId);
  }

  /** Returns the cached snapshot, or blocks for the first published one. */
  private static ClientConfig loadSnapshot(ClientContext source) {
    // A cached snapshot avoids subscribing to the config stream at all.
    if (source.cachedConfig != null) {
      return source.cachedConfig;
    }
    RxObservable updates = source.configStream;
    Object defaultSnapshot = ClientConfig.DEFAULT;
    RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
    try {
      RxBiFunction subscribeHook = RxStreamHooks.t;
      updates.e(subscriber);
    } catch (NullPointerException e) {
      // A NullPointerException passes through unchanged, while any other throwable is rethrown
      // below as a NullPointerException carrying it as cause.
      throw e;
    } catch (Throwable e) {
      RxFatalErrors.a(e);
      RxStreamHooks.a(e);
      NullPointerException npe =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e);
      throw npe;
    }
    Object first = subscriber.e();
    // A null first item falls back to ClientConfig.DEFAULT, so callers never get null.
    return (ClientConfig) (first != null ? first : defaultSnapshot);
  }

  @Override
  public int enable(Format format, Surface surface, DrmSession drmSession,
      DecoderCounters decoderCounters) {
    // The held buffer is released even when enable then returns 2.
    if (pendingOutputBuffer != null) {
      pendingOutputBuffer.release();
      pendingOutputBuffer = null;
    }
    // Return codes: 2 for released with a suspended host, 1 when construction fails, and 0 on
    // success.
    if (released && config != null && config.isSuspended()) return 2;
    this.format = format;
    this.outputSurface = surface;
    this.counters = decoderCounters;
    this.renderedFirstFrame = false;
    this.outputEnded = false;
    this.inputEnded = false;
    this.eosQueued = false;
    this.outputStartTimeUs = C.TIME_UNSET;

    // This is counted before creation, so a failed initialization still increments counters.decoderInitCount.
    if (counters != null) counters.decoderInitCount++;

    try {
      // The old native decoder is released before a new one is built, so at most one instance
      // exists.
      if (decoder != null) {
        decoder.dav1dDecoder.release();
        decoder = null;
      }

      int threadCount;
      if (config != null && config.getDecoderThreadCount() > 0) {
        threadCount = config.getDecoderThreadCount();
      } else {
        threadCount = 2;
      }

      // computeThreadCount with 4, 4, 4 caps the result at min(4, 4) - 2 = 2 and floors it at 1.
      // Because threadCount is always positive here, 6 becomes 2 and 1 stays 1.
      if (config != null && shouldDynamicThreadScaling(config)) {
        threadCount = ThreadCountUtil.computeThreadCount(threadCount, 4, 4, 4);
      }

      decoder = new CodecAdapter(new Dav1dDecoder(
          4,
          4,
          1048576, // 1MB
          4,
          threadCount,
          false,
          config != null ? getDav1dTimeoutSeconds(config) : -99
      ));

    } catch (DecoderException | RuntimeException e) {
      Log.e("Dav1dDecoderEngine", "Decoder initialization failed", e);
      return 1;
    }
    // Reached only on success; setOutputSurface later sets the same mode.
    decoder.dav1dDecoder.setOutputMode(C.VIDEO_OUTPUT_MODE_SURFACE_YUV);
    return 0;
  }

  @Override
  public Format getFormat() {
    return format;
  }

  @Override
  public String getName() {
    return decoderName;
  }

  @Override
  public void onEnabled(DrmSession drmSession) {
  }

  @Override
  public void setTunnelingMode(int mode) {
  }

  @Override
  public void flush() {
    // Unlike release, flush keeps the decoder, format, surface and counters.
    renderedFirstFrame = false;
    outputEnded = false;
    inputEnded = false;
    eosQueued = false;
    outputStartTimeUs = C.TIME_UNSET;
    if (pendingOutputBuffer != null) {
      pendingOutputBuffer.release();
      pendingOutputBuffer = null;
    }
    if (decoder != null) {
      // The decoder's start time is cleared before its flush, matching the field reset above.
      decoder.dav1dDecoder.setOutputStartTimeUs(C.TIME_UNSET);
      decoder.dav1dDecoder.flush();
    }
    if (temporalUnitParser != null) {
      temporalUnitParser.keyFrameData = null;
      ByteBuffer scratch = temporalUnitParser.scratch;
      scratch.position(scratch.limit());
    }
  }

  @Override
  public void release() {
    // renderedFirstFrame is not reset here; enable resets it. counters is kept so the release
    // count lands on the last enabled counters.
    outputEnded = false;
    inputEnded = false;
    eosQueued = false;
    outputStartTimeUs = C.TIME_UNSET;
    if (pendingOutputBuffer != null) {
      pendingOutputBuffer.release();
      pendingOutputBuffer = null;
    }
    if (decoder != null) {
      decoder.dav1dDecoder.release();
      decoder = null;
    }
    if (temporalUnitParser != null) {
      temporalUnitParser.keyFrameData = null;
      ByteBuffer scratch = temporalUnitParser.scratch;
      scratch.position(scratch.limit());
    }
    outputSurface = null;
    format = null;
    if (counters != null) {
      counters.decoderReleaseCount++;
    }
  }

  @Override
  public boolean isReady() {
    // counters is set only by enable, so this returns false until enable has run.
    if (outputEnded || decoder == null || counters == null) return false;
    if (pendingOutputBuffer == null) {
      try {
        // A buffer dequeued here is kept for renderOutput, and its skipped count is added once,
        // when it is first dequeued.
        pendingOutputBuffer = decoder.dav1dDecoder.dequeueOutputBuffer();
        if (pendingOutputBuffer == null) return false;
        counters.skippedOutputBufferCount += pendingOutputBuffer.skippedOutputBufferCount;
        if (pendingOutputBuffer.isEndOfStream()) {
          outputEnded = true;
          pendingOutputBuffer.release();
          pendingOutputBuffer = null;
          return false;
        }
      } catch (DecoderException e) {
        // Decoder failures surface as unchecked exceptions.
        throw new IllegalStateException("Failed to pre-decode output buffer from Dav1d", e);
      }
    }
    return true;
  }

  @Override
  public void setPlaybackSpeed(float speed) {
  }

  @Override
  public void setOutputStartTime(long outputStartTimeUs) {
    this.outputStartTimeUs = outputStartTimeUs;
    // The field is always stored for queueInputBuffer's check, but the decoder gets the time only
    // when the host allows it.
    if (decoder != null && (config == null || config.allowSetOutputStartTimeUs())) {
      decoder.dav1dDecoder.setOutputStartTimeUs(outputStartTimeUs);
    }
  }

  @Override
  public void setOutputSurface(Surface surface) {
    this.outputSurface = surface;
    if (decoder != null) {
      // The surface itself is passed on each renderToSurface call, so only the mode is set here.
      decoder.dav1dDecoder.setOutputMode(C.VIDEO_OUTPUT_MODE_SURFACE_YUV);
    }
  }

  @Override
  public void replaceStreams(Format[] formats) {
  }

  @Override
  public void onPositionReset(long positionUs) {
  }

  @Override
  public void signalEndOfInputStream() {
    // Without a decoder, or after output has ended, all three flags are set at once so isEnded
    // turns true without any decoder round trip.
    if (decoder == null || outputEnded) {
      inputEnded = true;
      eosQueued = true;
      outputEnded = true;
      return;
    }
    inputEnded = true;
    signalEndOfStream();
  }

  @Override
  public boolean queueInputBuffer(DecoderInputBuffer buffer) {
    if (format == null || counters == null || inputEnded || outputEnded) return false;

    // Before the first frame, with a start time set, a sample earlier than that time is marked.
    // For example, start 5000000 and sample 4000000 gives true.
    boolean beforeOutputStartTime = !renderedFirstFrame && outputStartTimeUs != C.TIME_UNSET
        && buffer.timeUs < outputStartTimeUs;

    // Skipping applies only to plain samples: not end of stream, no supplemental data and not
    // encrypted.
    if (config != null && config.isFrameDependencyEnabled() && beforeOutputStartTime &&
        !buffer.isEndOfStream() && !buffer.hasSupplementalData() && !buffer.isEncrypted()) {

      // Returning true makes the caller treat the dropped sample as consumed.
      if (buffer.notDependedOn()) {
        counters.skippedInputBufferCount++;
        return true;
      }
      
      if (temporalUnitParser != null && buffer.data != null) {
        if (buffer.isKeyFrame()) {
          // duplicate leaves the sample's own position and limit untouched.
          temporalUnitParser.setKeyFrame(buffer.data.duplicate());
        }
        
        // Temporal Unit scanning
        java.nio.ByteBuffer tuScan = buffer.data.duplicate();
        int endPos = temporalUnitParser.findTemporalUnitEnd(tuScan, true);

        // An end at the current position means nothing is left to decode. An end inside the data
        // shrinks the limit, so with position 0, limit 1000 and end 600, only 600 bytes are copied
        // below.
        if (endPos == buffer.data.position()) {
          counters.skippedInputBufferCount++;
          return true;
        } else if (endPos != buffer.data.limit() && endPos < buffer.data.capacity()) {
          buffer.data.limit(endPos);
        }
      }
    }

    if (decoder == null) return false;
    try {
      DecoderInputBuffer inBuf = decoder.dav1dDecoder.dequeueInputBuffer();
      if (inBuf == null) return false;

      // Clearing drops any bytes and flags from the buffer's earlier use.
      inBuf.clear();
      if (buffer.isEndOfStream()) {
        // An end-of-stream sample sets both flags here, so signalEndOfStream will not queue a
        // second one.
        inBuf.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
        inputEnded = true;
        eosQueued = true;
      } else if (buffer.data != null) {
        java.nio.ByteBuffer readBuffer = buffer.data;
        int offset = readBuffer.position();
        int size = readBuffer.remaining();

        // Ensure space is allocated in inBuf before writing
        inBuf.ensureSpaceForWrite(size);
        inBuf.data.put(readBuffer);

        // Restore position after put to preserve source buffer state
        readBuffer.position(offset);
        inBuf.flip();
      }
      // The timestamp is copied for end-of-stream buffers as well as data buffers.
      inBuf.timeUs = buffer.timeUs;

      decoder.dav1dDecoder.queueInputBuffer(inBuf);
      counters.queuedInputBufferCount++;
      return true;
    } catch (DecoderException e) {
      throw new IllegalStateException("Failed to feed input buffer to Dav1d", e);
    }
  }

  @Override
  public boolean hasOutputBuffer() {
    return pendingOutputBuffer != null;
  }

  @Override
  public boolean renderOutput(long positionUs, long outPositionUs) {
    // Nothing renders without a valid surface, even when a decoded buffer is waiting.
    if (outputEnded || outputSurface == null || !outputSurface.isValid() || counters == null
        || decoder == null)
      return false;

    // Retries an end-of-stream signal that found no free input buffer earlier.
    if (inputEnded && !eosQueued) {
      signalEndOfStream();
    }

    try {
      VideoDecoderOutputBuffer outBuf = pendingOutputBuffer;
      // isReady may already have filled pendingOutputBuffer; otherwise one is dequeued here.
      if (outBuf == null) {
        try {
          outBuf = decoder.dav1dDecoder.dequeueOutputBuffer();
          pendingOutputBuffer = outBuf;
        } catch (DecoderException e) {
          throw new IllegalStateException("Failed to dequeue output buffer from Dav1d", e);
        }
        if (outBuf == null) return false;
        counters.skippedOutputBufferCount += outBuf.skippedOutputBufferCount;
      }

      if (outBuf.isEndOfStream()) {
        outputEnded = true;
        pendingOutputBuffer.release();
        pendingOutputBuffer = null;
        return false;
      }

      // The first frame is rendered whatever its timing. After it, with a 30000 µs threshold,
      // buffer 1050000 at position 1000000 is 50000 early and waits, while buffer 1000000 at
      // position 1040000 is 40000 late and is dropped.
      if (renderedFirstFrame) {
        long lateAmountUs = pendingOutputBuffer.timeUs - positionUs;
        long lateThresholdUs = (config != null && config.getLateThresholdUs() > 0)
            ? config.getLateThresholdUs() : 30000L;
        
        if (lateAmountUs >= lateThresholdUs) {
          // Not yet due for rendering.
          return false;
        }
        
        if (lateAmountUs < -30000) {
          counters.droppedBufferCount++;
          pendingOutputBuffer.release();
          pendingOutputBuffer = null;
          if (inputEnded && !eosQueued) {
            signalEndOfStream();
          }
          // A drop still returns true so the caller keeps draining output.
          return true;
        }
      }

      VideoDecoderOutputBuffer toRender = pendingOutputBuffer;
      // The field is cleared before rendering, so the finally block releases the buffer once and
      // the catch below cannot release it again.
      pendingOutputBuffer = null;
      try {
        decoder.dav1dDecoder.renderToSurface(toRender, outputSurface);
        counters.renderedOutputBufferCount++;
        if (!renderedFirstFrame) {
          renderedFirstFrame = true;
        }
      } finally {
        toRender.release();
      }

      if (inputEnded && !eosQueued) {
        signalEndOfStream();
      }
      return true;

    } catch (DecoderException e) {
      // renderToSurface failures are swallowed here; the buffer is already released by the finally
      // block.
      if (pendingOutputBuffer != null) {
        pendingOutputBuffer.release();
        pendingOutputBuffer = null;
      }
      return false;
    }
  }

  @Override
  public boolean isEnded() {
    return outputEnded;
  }

  @Override
  public boolean isEndOfInputReached() {
    // True once an end-of-stream buffer is queued or output has ended, even if input is not marked
    // ended.
    return eosQueued || outputEnded;
  }

  @Override
  public boolean hasRenderedFirstFrame() {
    return renderedFirstFrame;
  }

  @Override
  public boolean updateFormat(Format format) {
    // Only the stored format changes; the decoder is not rebuilt.
    this.format = format;
    return true;
  }
}
