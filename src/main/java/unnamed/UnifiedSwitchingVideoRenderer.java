/*
 * Renders video through one of two decoder engines, the dav1d engine or any other engine (the mc
 * path), and switches between them during playback. render() drives the work: it drains the
 * primary decoder and any decoder left draining by a switch, creates deferred decoders, reads
 * samples and queues each buffer into the primary or, during a splice, into the warming secondary,
 * then promotes the secondary once it shows a frame. handleFormatChanged chooses between a first
 * decoder, a warm splice onto a second surface, a hard switch through scheduleDecoderSwitch, or
 * reuse in place. handleMessage supplies per-engine surfaces and the swap confirmation, and
 * feature flags come from the event tracker.
 */
package unnamed;

import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.common.Format;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import java.util.Collections;
import java.util.Objects;

import java.util.List;
import java.util.Locale;

/**
 * Up to three decoders can be alive at once: primaryDecoder, a warming secondaryDecoder during a
 * splice, and a drainingDecoder finishing the old output after a switch. onReset, releaseDecoders
 * and onDisabled each release all three, so any new decoder slot must be added to those paths too.
 */
public final class UnifiedSwitchingVideoRenderer extends BaseRenderer {
    private static final String TAG = "UnifiedSwitchingVR";
    /**
     * Equals Long.MIN_VALUE + 1, so it cannot collide with the Long.MIN_VALUE end-of-source
     * reading position tested in isEnded and isReady. stallStartMs and switchStartMs use it as
     * "not started", and decoders receive it as an unset render start time.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    public final Context context;
    /**
     * Source of the SurfaceSwitcher that changes which surface is shown. When it is null, a splice
     * promotes the secondary decoder as soon as it has a frame instead of waiting for message
     * 10102, and no surface is ever switched.
     */
    public SurfaceCallback frameCallbacks;
    /**
     * May be null and is null-checked at every use. With it null, clear AV1 always goes to dav1d,
     * a warm splice needs only a target surface, and all diagnostics and flag lookups are skipped.
     */
    public final PlaybackHost eventTracker;
    /**
     * Queried for available decoders in two places: isDav1dCandidate uses it to prefer a listed
     * AV1 decoder over dav1d, and supportsFormat uses it to accept encrypted formats.
     */
    public final CodecSelector decoderInfoProvider;
    /**
     * Shared by every decoder this renderer initializes. It is not final because onDisabled can
     * replace it under a flag; lastReportedDroppedCount is the baseline for its
     * droppedBufferCount, which is why that baseline is reset to 0 together with it.
     */
    public DecoderCounters decoderCounters;
    /**
     * The single input buffer reused for every sample. It can keep a sample across render calls
     * while inputBufferPending is set, so a decoder that refused it can get the same data again.
     */
    private final DecoderInputBuffer inputBuffer;
    /**
     * Built in the constructor with this renderer and the clock; createDecoder and the warm-splice
     * path ask it for an engine matching a format and the current secure flag.
     */
    private final DecoderEngineFactory engineFactory;

    /**
     * Set by drainPrimaryDecoder when the primary reports its end outside a splice; render does
     * nothing once it is set, and isEnded also needs the source to be fully read.
     */
    public boolean streamEnded;
    /**
     * The decoder that takes input and renders in steady state. It is null after a hard switch
     * until the deferred decoder is created, and during a splice it receives only end of stream.
     */
    public AudioOrVideoSink primaryDecoder;
    /**
     * Non-null only while a warm splice runs: created in handleFormatChanged, fed the same buffers
     * as input, and then promoted or released.
     */
    public AudioOrVideoSink secondaryDecoder;
    /**
     * Requested decoder implementation. When the tracker honors overrides, any non-null value
     * other than LIBDAV1D keeps formats off dav1d; message 10103 sets it at once, and 10104 defers
     * it to the next onStreamChanged.
     */
    public DecoderImplementation decoderImpl;
    /**
     * Receives events through its handler; every post is skipped when the listener or its handler
     * is null.
     */
    public VideoEventDispatcher eventListener;

    /**
     * Set once the end-of-stream buffer has been accepted by every decoder that had to take it; it
     * stops the read loop until a position reset or disable.
     */
    private boolean streamInputEnded;
    /**
     * True from the start of a warm splice until the secondary is promoted, abandoned or released.
     * It redirects input from the primary to the secondary and changes the isReady rules.
     */
    private boolean spliceInProgress;
    /**
     * Set when a decoder initializes with result 2. It is passed to the factory for every later
     * decoder, and together with disablesSecureSplice it blocks warm splices. It is volatile, so a
     * read on another thread sees the last write.
     */
    private volatile boolean secureDecoder;
    /**
     * The input buffer holds a sample that at least one target decoder has not yet accepted; the
     * next loop iteration retries instead of reading a new sample.
     */
    private boolean inputBufferPending;
    /**
     * Per-buffer acceptance flag for the primary. Kept across retries so a decoder that already
     * took the buffer is not given it twice; cleared when the buffer is consumed.
     */
    private boolean primaryInputAccepted;
    /**
     * Same per-buffer acceptance flag for the secondary decoder during a splice.
     */
    private boolean secondaryInputAccepted;
    /**
     * Ensures the switcher is asked only once per splice to show the secondary's surface, even
     * though render re-enters the promotion check each call until 10102 arrives.
     */
    private boolean swapNotified;
    /**
     * Set when the shown surface must move to the new primary's engine. It is cleared by
     * attachOutputSurface once the primary has a frame, and it also gates early start and the
     * isReady shortcuts.
     */
    private boolean pendingOutputSwap;
    /**
     * Set on every format change so drainPrimaryDecoder logs one "first_buf" event when the
     * primary next has a rendered frame.
     */
    private boolean formatChangePending;
    /**
     * Armed at warm-splice start so the secondary's first rendered frame is timed into
     * warmupRenderTimeUs only once.
     */
    private boolean warmupFrameAwaited;
    /**
     * Limits the "warmup_stall" diagnostic to one per splice; cleared on position reset, release,
     * disable and a new splice.
     */
    private boolean warmupStallReported;
    /**
     * Limits the "steady_state_stall" diagnostic to one per stall; cleared when the stall
     * condition ends.
     */
    private boolean steadyStallReported;
    /**
     * Records that end of stream was queued into the outgoing primary, so it is queued at most
     * once per splice. Cleared on promotion and by resetTimestamps.
     */
    private boolean drainEosSent;
    /**
     * Wall-clock start of a possible steady-state stall, or TIME_UNSET when none is being timed.
     */
    private long stallStartMs = TIME_UNSET;
    /**
     * Timestamp of the first buffer accepted after a switch, recorded by checkTimestampRegression
     * and reported as "new_pts" and "nfpg" in the splice log.
     */
    private long lastRenderableTimeUs;
    /**
     * Playback position at which the warming secondary first had a rendered frame; used for the
     * "rg" gap.
     */
    private long warmupRenderTimeUs;
    /**
     * Playback position at which the promotion check last passed (swap requested or promotion
     * done); used as one end of the render reference midpoint.
     */
    private long spliceCompleteUs;
    /**
     * Playback position at the first render call after promotion; reported as "sw_done".
     */
    private long swapDoneUs;
    /**
     * Makes the next render call log splice timing once; set only after a promotion when
     * spliceOffsetUs is positive.
     */
    private boolean spliceRenderPending;
    /**
     * Output surface for decoders that are not dav1d engines; firstFrameRendered is reset whenever
     * it changes.
     */
    private Surface mcSurface;
    /**
     * Output surface for dav1d engines; a warm splice into dav1d needs it non-null.
     */
    private Surface dav1dSurface;
    /**
     * The format the renderer is currently targeting, which can be ahead of the primary decoder's
     * own format while a switch is deferred.
     */
    private Format currentFormat;
    /**
     * Formats of the current stream from onStreamChanged, passed to each new decoder;
     * onPositionReset uses the first entry as the target when it rebuilds decoders.
     */
    private Format[] streamFormats;
    private DrmSession drmSession;
    /**
     * Format whose decoder creation is deferred until the draining decoder ends or overlap becomes
     * allowed; non-null only while primaryDecoder is null after a hard switch.
     */
    private Format pendingFormat;
    /**
     * DRM session paired with pendingFormat and handed to createDecoder with it.
     */
    private DrmSession pendingDrmSession;
    /**
     * Previous primary that has been told to drain. It keeps rendering its remaining output until
     * it ends, errors under the release flag, or is replaced by another drain, which releases it
     * first.
     */
    private AudioOrVideoSink drainingDecoder;
    /**
     * Timestamp chosen for the first buffer after a switch; the warm-splice promotion waits until
     * playback reaches it, minus the configured lead.
     */
    private long outputTimeUs;
    /**
     * Set when a switch starts. updateOutputTimeUs and checkTimestampRegression act only while it
     * is set, and the second clears it after the first accepted buffer with a non-zero timestamp.
     */
    private boolean hasPendingTimestamp;
    /**
     * Largest input timestamp seen so far; it becomes spliceOffsetUs when a switch starts.
     */
    private long lastBufferTimeUs;
    /**
     * Gap between the last two increasing input timestamps, or 0 before two have been seen.
     */
    private long measuredFrameDurationUs;
    /**
     * Last input timestamp of the old stream at switch time, or 0 when no buffer had been seen.
     * Positive values enable the end-of-stream send, the output-time clamp and the splice log.
     */
    private long spliceOffsetUs;
    /**
     * Expected frame duration at the switch: the measured gap, or 41,000 µs when none was
     * measured.
     */
    private long frameIntervalUs;
    /**
     * Token from a SurfaceToken for the mc surface, or 0 when a plain Surface was given; handed to
     * the switcher when that surface is shown.
     */
    private long mcSurfaceToken = 0L;
    /**
     * Token for the dav1d surface, set the same way from message 10100.
     */
    private long dav1dSurfaceToken = 0L;
    /**
     * Implementation requested by message 10104, applied to decoderImpl at the next
     * onStreamChanged before that stream's format is handled.
     */
    private DecoderImplementation pendingDecoderImpl;
    /**
     * Last size posted to the listener, so equal sizes are not reposted.
     */
    private VideoSize videoSize;
    /**
     * Limits the first-frame event to once until a surface change, reset, seek or enable clears
     * it. It also lets isReady report ready during a splice.
     */
    private boolean firstFrameRendered;
    /**
     * Whether the switcher was last told to show the dav1d (secondary) surface; used to avoid
     * redundant switches.
     */
    private boolean dav1dSurfaceActive;
    /**
     * Dropped frames not yet posted to the listener; it keeps growing while no listener is set.
     */
    private int droppedFrameCount;
    /**
     * droppedBufferCount at the last check, so render adds only the increase to droppedFrameCount.
     */
    private int lastReportedDroppedCount;
    /**
     * Start of the current dropped-frame reporting window; the posted elapsed time is measured
     * from here.
     */
    private long droppedReportStartMs;
    /**
     * Stream offset from onStreamChanged, given to every decoder created later.
     */
    private long streamOffsetUs;
    /**
     * Start position of the current stream; a seek before it during a splice abandons the splice.
     */
    private long streamStartUs;
    /**
     * Last scaling mode from message 4, applied to every decoder created afterwards.
     */
    private int scalingMode = 1;
    /**
     * Wall-clock start of a warm splice, used by the first-frame timeout; TIME_UNSET outside a
     * splice.
     */
    private long switchStartMs = TIME_UNSET;

    /**
     * Creates only the shared counters, the input buffer and the engine factory; decoders are
     * created on the first format change.
     */
    public UnifiedSwitchingVideoRenderer(
            Context context,
            SurfaceCallback frameCallbacks,
            PlaybackHost eventTracker,
            Clock2 clock,
            CodecSelector decoderInfoProvider) {
        super(2);
        this.context = context;
        this.frameCallbacks = frameCallbacks;
        this.eventTracker = eventTracker;
        this.decoderInfoProvider = decoderInfoProvider;
        decoderCounters = new DecoderCounters();
        inputBuffer = new DecoderInputBuffer(2);
        engineFactory = new DecoderEngineFactory(this, clock);
    }

    /**
     * Sets outputTimeUs from the first buffer after a switch. It does nothing until
     * hasPendingTimestamp is set and the buffer's timestamp is non-zero. With the flag on and a
     * positive splice offset, the time is pushed to at least spliceOffsetUs + frameIntervalUs.
     * Example: offset 10,000,000 with interval 41,000 turns a buffer at 10,020,000 into
     * 10,041,000, while a buffer at 10,100,000 keeps its own time. When asked, it also sets the
     * decoder's render start time.
     */
    private void updateOutputTimeUs(AudioOrVideoSink decoder, boolean isPendingDrainingDecoder) {
        if (hasPendingTimestamp) {
            DecoderInputBuffer buffer = inputBuffer;
            if (buffer.timeUs != 0L) {
                PlaybackHost eventTracker = this.eventTracker;
                if (eventTracker != null) {
                    PlayerFeatureFlags flags = (PlayerFeatureFlags) eventTracker;
                    CachedPlayerFlags overrides = flags.cache;
                    boolean offsetAfterPip;
                    // Cached overrides win. Otherwise the flag comes from the client config: its
                    // cached value, or else a blocking subscribe to the config stream with the
                    // default instance on a null result. A missing map uses the default map, and
                    // only an entry whose valueCase is 1 is read, as a Boolean; anything else
                    // means false.
                    if (overrides != null) {
                        offsetAfterPip = overrides.pipEnabled;
                    } else {
                        FlagGroup store = flags.player.playerConfig.primaryFlags;
                        if (store.booleanFlagOffset + 469 >= 0) {
                            boolean loaded = FlagDefaults.INSTANCE.loaded;
                        }
                        boolean loaded = FlagDefaults.INSTANCE.loaded;
                        ClientContext source = store.clientConfig;
                        if (source != null) {
                            ClientConfig proto;
                            if (source.cachedConfig == null) {
                                ConfigStream single = source.configStream;
                                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                BlockingObserver observer = new BlockingObserverImpl();
                                // Any subscribe failure other than a NullPointerException goes
                                // through the fatal check and the global error hook, then is
                                // rethrown as a NullPointerException carrying the original cause,
                                // so the caller sees only an unchecked exception.
                                try {
                                    SubscribeHook hook = RxHooks.onSubscribeHook;
                                    single.subscribe(observer);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    RxExceptions.throwIfFatal(e);
                                    RxHooks.onError(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object result = observer.blockingGet();
                                proto = (ClientConfig) (result != null ? result : fallback);
                            } else {
                                proto = source.cachedConfig;
                            }
                            ConfigMap map = proto.configMap;
                            if (map == null) {
                                map = ConfigMap.DEFAULT;
                            }
                            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(map.values).get(45830522L);
                            if (value != null && value.valueCase == 1) {
                                offsetAfterPip = (Boolean) value.value;
                            } else {
                                offsetAfterPip = false;
                            }
                        } else {
                            offsetAfterPip = false;
                        }
                    }
                    // Without the flag, or with no splice offset, the buffer timestamp is used
                    // unchanged.
                    if (offsetAfterPip) {
                        long offsetUs = spliceOffsetUs;
                        long nextFrameUs = frameIntervalUs + offsetUs;
                        outputTimeUs = offsetUs > 0L ? Math.max(buffer.timeUs, nextFrameUs) : buffer.timeUs;
                    } else {
                        outputTimeUs = buffer.timeUs;
                    }
                } else {
                    outputTimeUs = buffer.timeUs;
                }
                // Only for a decoder that starts while an older one is still draining, or for the
                // secondary during a splice: its render start becomes the old stream's last
                // timestamp, or the chosen output time when no offset was recorded.
                if (isPendingDrainingDecoder && eventTracker != null
                        && (eventTracker.syncStartOnSplice() || eventTracker.syncStartOnSwitch())) {
                    long offsetUs = spliceOffsetUs;
                    decoder.setRenderStartTimeUs(offsetUs <= 0L ? outputTimeUs : offsetUs);
                }
            }
        }
    }

    /**
     * Posts the accumulated count and the time since the last report to the listener's handler,
     * then opens a new window. With no drops or no listener nothing changes, so the count carries
     * over to a later report.
     */
    private void reportDroppedFrames() {
        if (droppedFrameCount > 0 && eventListener != null) {
            long now = SystemClock.elapsedRealtime();
            long elapsed = now - droppedReportStartMs;
            VideoEventDispatcher listener = eventListener;
            int count = droppedFrameCount;
            Handler handler = listener.handler;
            if (handler != null) {
                handler.post(new DroppedFramesPost(listener, count, elapsed));
            }
            droppedFrameCount = 0;
            droppedReportStartMs = now;
        }
    }

    /**
     * Posts the first-frame event once per firstFrameRendered reset, then may switch the shown
     * surface to the one the frame went to.
     */
    private void notifyFirstFrame(Surface surface) {
        if (!firstFrameRendered && surface != null) {
            firstFrameRendered = true;
            VideoEventDispatcher listener = eventListener;
            if (listener != null) {
                Handler handler = listener.handler;
                if (handler != null) {
                    long now = SystemClock.elapsedRealtime();
                    handler.post(new FirstFramePost(listener, surface, now));
                }
            }
        }
        // Surfaces are switched here only outside any splice, pending swap or drain; during those,
        // the warmup block and attachOutputSurface decide what is shown.
        if (frameCallbacks != null && surface != null && !spliceInProgress && !pendingOutputSwap && drainingDecoder == null) {
            // Shows the secondary surface when the frame went to the dav1d surface and it is not
            // yet shown, and returns to the primary surface when the frame went to the mc surface
            // while dav1d is shown.
            if (Objects.equals(surface, dav1dSurface) && !dav1dSurfaceActive) {
                dav1dSurfaceActive = true;
                SurfaceCallback callbacks = frameCallbacks;
                long token = dav1dSurfaceToken;
                // The switcher reference must still resolve; an empty reference throws
                // IllegalStateException out of render.
                SurfaceSwitcher switcher = (SurfaceSwitcher) callbacks.switcherRef.get();
                if (switcher == null) {
                    throw new IllegalStateException();
                }
                switcher.showSecondarySurface(token);
            } else if (Objects.equals(surface, mcSurface) && dav1dSurfaceActive) {
                dav1dSurfaceActive = false;
                SurfaceCallback callbacks = frameCallbacks;
                long token = mcSurfaceToken;
                SurfaceSwitcher switcher = (SurfaceSwitcher) callbacks.switcherRef.get();
                if (switcher == null) {
                    throw new IllegalStateException();
                }
                switcher.showPrimarySurface(token);
            }
        }
    }

    /**
     * Posts a size only when width and height are both positive and differ from the last posted
     * size. A ratio of -1 is treated as square pixels, so 1920x1080 with ratio -1 becomes a
     * 1920x1080 size with ratio 1.0.
     */
    private void notifyVideoSizeChanged(Format format) {
        int width = format.width;
        if (width > 0) {
            int height = format.height;
            if (height > 0) {
                float ratio = format.pixelWidthHeightRatio;
                float pixelRatio = ratio == -1.0F ? 1.0F : ratio;
                VideoSize size = new VideoSize(width, height, pixelRatio);
                if (!size.equals(videoSize)) {
                    videoSize = size;
                    VideoEventDispatcher listener = eventListener;
                    if (listener != null) {
                        Handler handler = listener.handler;
                        if (handler != null) {
                            handler.post(new VideoSizePost(listener, size));
                        }
                    }
                }
            }
        }
    }

    /**
     * Queues end of stream into the outgoing primary during a splice so it finishes its remaining
     * output. It needs a primary, no earlier send, and a positive splice offset. If the decoder
     * refuses the buffer, drainEosSent stays false and render tries again on its next call.
     */
    private void sendEndOfStream() {
        try {
            if (primaryDecoder != null && !drainEosSent && spliceOffsetUs > 0L) {
                DecoderInputBuffer eosBuffer = DecoderInputBuffer.newNoDataInstance();
                // Flag 4 marks end of stream.
                eosBuffer.setFlags(4);
                try {
                    if (primaryDecoder.queueInput(eosBuffer)) {
                        drainEosSent = true;
                    }
                } catch (RuntimeException e) {
                    // A decoder failure becomes a renderer exception carrying the decoder's
                    // format, or currentFormat when the decoder has none.
                    throw createRendererException(e, primaryDecoder.getFormat() != null ? primaryDecoder.getFormat() : currentFormat, false, 4003);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the ExoPlaybackException from createRendererException even though this
            // method declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs after a decoder accepts the first buffer following a switch. It records the buffer's
     * timestamp and logs a "ts_regress" event when that time is earlier than the old stream's last
     * timestamp. Example: offset 10,000,000 and a new buffer at 9,960,000 log
     * "prev.10000000;curr.9960000". A zero timestamp leaves everything pending for the next
     * buffer.
     */
    private void checkTimestampRegression() {
        if (hasPendingTimestamp) {
            DecoderInputBuffer buffer = inputBuffer;
            long timeUs = buffer.timeUs;
            if (timeUs != 0L) {
                lastRenderableTimeUs = timeUs;
                long offsetUs = spliceOffsetUs;
                if (offsetUs > 0L && timeUs < offsetUs) {
                    PlaybackHost eventTracker = this.eventTracker;
                    if (eventTracker != null && eventTracker.isDiagnosticsEnabled()) {
                        // The engine name comes from currentFormat, which is the switch target,
                        // not from the decoder that accepted the buffer.
                        String info = "ts_regress." + (true != isDav1dCandidate(currentFormat) ? "mc" : "dav1d") + ";prev." + spliceOffsetUs
                                + ";curr." + buffer.timeUs;
                        VideoPlayback diagnostics = ((PlayerFeatureFlags) eventTracker).player.playback;
                        if (diagnostics != null) {
                            diagnostics.eventLog.logEvent("ecdi", info);
                        }
                    }
                }
                // Clearing this stops both this check and updateOutputTimeUs for the rest of the
                // switch.
                hasPendingTimestamp = false;
            }
        }
    }

    /**
     * Makes the warming secondary the primary; it does nothing when there is no secondary. The old
     * primary moves to the draining slot after any earlier draining decoder is released, so at
     * most one decoder drains. The new primary's render start is cleared and the per-splice flags
     * are reset.
     */
    private void promoteSecondaryDecoder() {
        if (secondaryDecoder != null) {
            if (primaryDecoder != null) {
                AudioOrVideoSink draining = drainingDecoder;
                if (draining != null) {
                    draining.release();
                }
                (drainingDecoder = primaryDecoder).beginDrain();
            }
            (primaryDecoder = secondaryDecoder).setRenderStartTimeUs(TIME_UNSET);
            secondaryDecoder = null;
            spliceInProgress = false;
            swapNotified = false;
            primaryInputAccepted = false;
            secondaryInputAccepted = false;
            drainEosSent = false;
            // When the new primary already has a frame, the first-frame event is posted now.
            // Otherwise pendingOutputSwap defers the surface change until drainPrimaryDecoder sees
            // a frame.
            if (primaryDecoder.hasRenderedFirstFrame()) {
                AudioOrVideoSink currentPrimary = primaryDecoder;
                notifyFirstFrame(currentPrimary != null
                        ? (currentPrimary instanceof Dav1dDecoderEngine ? dav1dSurface : mcSurface)
                        : null);
            } else {
                pendingOutputSwap = true;
            }
            switchStartMs = TIME_UNSET;
        }
    }

    /**
     * Clears splice timing and the per-splice markers. lastBufferTimeUs, measuredFrameDurationUs,
     * outputTimeUs and hasPendingTimestamp are kept, and only onPositionReset clears those.
     */
    private void resetTimestamps() {
        spliceOffsetUs = 0L;
        frameIntervalUs = 0L;
        lastRenderableTimeUs = 0L;
        warmupRenderTimeUs = 0L;
        spliceCompleteUs = 0L;
        swapDoneUs = 0L;
        spliceRenderPending = false;
        warmupFrameAwaited = false;
        formatChangePending = false;
        drainEosSent = false;
    }

    /**
     * Gives a surface only to the primary and secondary decoders whose engine matches: forDav1d
     * selects dav1d engines, otherwise every other engine. The draining decoder keeps the surface
     * it has.
     */
    private void setSurfaceOnDecoders(Surface target, boolean forDav1d) {
        AudioOrVideoSink primary = primaryDecoder;
        if (primary != null && primary instanceof Dav1dDecoderEngine == forDav1d) {
            primary.setOutputSurface(target);
        }
        AudioOrVideoSink secondary = secondaryDecoder;
        if (secondary != null && secondary instanceof Dav1dDecoderEngine == forDav1d) {
            secondary.setOutputSurface(target);
        }
    }

    /**
     * A decoder can be reused for a format when it has a format and an engine of the type the
     * format needs, and either the formats are equal or both MIME types are non-null and equal and
     * the decoder's canReuse accepts the format. A null decoder or a null current MIME type is
     * never reusable.
     */
    private boolean isDecoderReusable(AudioOrVideoSink decoder, Format targetFormat) {
        boolean reusable = false;
        // The decoder engine type has to match the engine the format needs.
        if (decoder != null && decoder.getFormat() != null && decoder instanceof Dav1dDecoderEngine == isDav1dCandidate(targetFormat)) {
            if (!Objects.equals(decoder.getFormat(), targetFormat)) {
                String currentMime = decoder.getFormat().sampleMimeType;
                if (currentMime == null) {
                    return reusable;
                }
                String targetMime = targetFormat.sampleMimeType;
                if (targetMime == null || !currentMime.equals(targetMime) || !decoder.canReuse(targetFormat)) {
                    return reusable;
                }
            }
            reusable = true;
        }
        return reusable;
    }

    /**
     * Decides whether a format goes to dav1d. Only unencrypted "video/av01" qualifies, and then
     * only if an override does not pick another implementation, dav1d is enabled, a 64-bit ABI
     * exists when the flag requires one, and, under the hardware preference, the selector lists no
     * AV1 decoder. With no tracker, every unencrypted AV1 format qualifies.
     */
    boolean isDav1dCandidate(Format format) {
        boolean candidate = false;
        if (format != null) {
            String mime = format.sampleMimeType;
            if ("video/av01".equalsIgnoreCase(mime) && format.cryptoType == 0) {
                PlaybackHost eventTracker = this.eventTracker;
                if (eventTracker != null) {
                    if (eventTracker.honorsDecoderOverride()) {
                        DecoderImplementation impl = this.decoderImpl;
                        if (impl != null && impl != DecoderImplementation.LIBDAV1D) {
                            return candidate;
                        }
                    }
                    if (!eventTracker.isDav1dEnabled()) {
                        return candidate;
                    }
                    PlayerFeatureFlags flags = (PlayerFeatureFlags) eventTracker;
                    CachedPlayerFlags overrides = flags.cache;
                    boolean requires64Bit;
                    // Same override-then-config flag lookup as in updateOutputTimeUs, read here
                    // for the 64-bit requirement.
                    if (overrides != null) {
                        requires64Bit = overrides.requires64BitDav1d;
                    } else {
                        FlagGroup store = flags.player.playerConfig.primaryFlags;
                        if (store.booleanFlagOffset + 360 >= 0) {
                            boolean loaded = FlagDefaults.INSTANCE.loaded;
                        }
                        boolean loaded = FlagDefaults.INSTANCE.loaded;
                        ClientContext source = store.clientConfig;
                        if (source != null) {
                            ClientConfig proto;
                            if (source.cachedConfig == null) {
                                ConfigStream single = source.configStream;
                                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                BlockingObserver observer = new BlockingObserverImpl();
                                try {
                                    SubscribeHook hook = RxHooks.onSubscribeHook;
                                    single.subscribe(observer);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    RxExceptions.throwIfFatal(e);
                                    RxHooks.onError(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object result = observer.blockingGet();
                                proto = (ClientConfig) (result != null ? result : fallback);
                            } else {
                                proto = source.cachedConfig;
                            }
                            ConfigMap map = proto.configMap;
                            if (map == null) {
                                map = ConfigMap.DEFAULT;
                            }
                            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(map.values).get(45765624L);
                            if (value != null && value.valueCase == 1) {
                                requires64Bit = (Boolean) value.value;
                            } else {
                                requires64Bit = false;
                            }
                        } else {
                            requires64Bit = false;
                        }
                    }
                    if (requires64Bit) {
                        int abiState = AbiHelper.initState;
                        // An empty 64-bit ABI list means the device runs only 32-bit code, so
                        // dav1d is refused when the flag requires 64-bit.
                        if (Build.SUPPORTED_64_BIT_ABIS.length <= 0) {
                            return candidate;
                        }
                    }
                }
                // When hardware AV1 is preferred and the selector lists any decoder for the MIME
                // type, the format stays off dav1d.
                if (eventTracker != null && eventTracker.prefersHardwareAv1()) {
                    CodecSelector provider = this.decoderInfoProvider;
                    if (provider != null) {
                        try {
                            if (!provider.getDecoderInfos(mime, false, false).isEmpty()) {
                                return candidate;
                            }
                        } catch (Exception ignored) {
                            // A failed decoder query leaves dav1d eligible.
                        }
                    }
                }
                candidate = true;
            }
        }
        return candidate;
    }

    /**
     * Returns only the tracker's early-start permission for the decoder's engine: dav1d engines
     * use allowsDav1dEarlyStart and all others use allowsMediaCodecEarlyStart. It does not look at
     * the decoder's state, and a missing tracker or decoder gives false.
     */
    private boolean isDecoderReadyForOutput(AudioOrVideoSink decoder) {
        PlaybackHost eventTracker = this.eventTracker;
        return eventTracker != null && decoder != null
                ? decoder instanceof Dav1dDecoderEngine ? eventTracker.allowsDav1dEarlyStart() : eventTracker.allowsMediaCodecEarlyStart()
                : false;
    }

    /**
     * Whether a new decoder for this format may start while the old one still drains. dav1d
     * formats follow the dav1d early-start permission; other formats qualify only with no DRM init
     * data and no session, and then follow the mc permission.
     */
    private boolean canFormatSwitchInPlace(Format format, DrmSession sessionManager) {
        PlaybackHost eventTracker = this.eventTracker;
        if (eventTracker != null && format != null) {
            if (isDav1dCandidate(format)) {
                return eventTracker.allowsDav1dEarlyStart();
            }
            if (format.drmInitData == null && sessionManager == null) {
                return eventTracker.allowsMediaCodecEarlyStart();
            }
        }
        return false;
    }

    /**
     * Builds the suffix of the stall diagnostics: "sf_valid.1" when the engine's surface exists
     * and is valid, otherwise 0, plus "sf_wk.1" when the hardware config enables its surface
     * workaround. Example: "steady_state_stall.mc;sf_valid.1".
     */
    private String buildDiagnosticSuffix(String stream) {
        StringBuilder sb = new StringBuilder(";sf_valid.");
        Surface surface;
        if (Objects.equals(stream, "dav1d")) {
            surface = dav1dSurface;
        } else {
            surface = mcSurface;
        }
        sb.append(surface != null && surface.isValid() ? 1 : 0);
        PlaybackHost eventTracker = this.eventTracker;
        if (eventTracker != null
                && ((HardwareDecoderConfig) ((PlayerFeatureFlags) eventTracker).player.playerConfig.hardwareConfig.get()).surfaceWorkaroundEnabled) {
            sb.append(";sf_wk.1");
        }
        return sb.toString();
    }

    /**
     * Shows the surface of the current primary's engine and clears the pending swap. Without
     * callbacks the flag is still cleared but nothing is shown; without a primary the flag stays
     * set.
     */
    private void attachOutputSurface() {
        if (pendingOutputSwap) {
            AudioOrVideoSink primary = primaryDecoder;
            if (primary != null) {
                SurfaceCallback callbacks = frameCallbacks;
                if (callbacks != null) {
                    // dav1d output lives on the secondary surface and every other engine on the
                    // primary surface, so the engine type alone picks which one to show.
                    if (primary instanceof Dav1dDecoderEngine) {
                        dav1dSurfaceActive = true;
                        long token = dav1dSurfaceToken;
                        SurfaceSwitcher switcher = (SurfaceSwitcher) callbacks.switcherRef.get();
                        if (switcher == null) {
                            throw new IllegalStateException();
                        }
                        switcher.showSecondarySurface(token);
                    } else {
                        dav1dSurfaceActive = false;
                        long token = mcSurfaceToken;
                        SurfaceSwitcher switcher = (SurfaceSwitcher) callbacks.switcherRef.get();
                        if (switcher == null) {
                            throw new IllegalStateException();
                        }
                        switcher.showPrimarySurface(token);
                    }
                }
                pendingOutputSwap = false;
            }
        }
    }

    /**
     * Pulls output from the primary until drainOutput returns false, and wraps a decoder failure
     * with the decoder's format. Once the primary has a rendered frame, it finishes a pending
     * surface swap when nothing drains and posts the first-frame event.
     */
    private void drainPrimaryDecoder(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException {
        if (primaryDecoder != null) {
            boolean processed;
            do {
                try {
                    processed = primaryDecoder.drainOutput(positionUs, elapsedRealtimeUs);
                } catch (RuntimeException e) {
                    throw createRendererException(e, primaryDecoder.getFormat() != null ? primaryDecoder.getFormat() : currentFormat, false, 4003);
                }
            } while (processed);
            if (primaryDecoder.hasRenderedFirstFrame()) {
                if (pendingOutputSwap && drainingDecoder == null) {
                    attachOutputSurface();
                }
                AudioOrVideoSink primary = primaryDecoder;
                notifyFirstFrame(primary == null ? null : primary instanceof Dav1dDecoderEngine ? dav1dSurface : mcSurface);
            }
            // End of stream counts only outside a splice, because during a splice the primary
            // received end of stream on purpose to finish the old output.
            if (primaryDecoder.isEnded() && !spliceInProgress) {
                streamEnded = true;
            }
            // Logs one "first_buf" event per format change, named after the primary's engine.
            if (formatChangePending && primaryDecoder.hasRenderedFirstFrame()) {
                formatChangePending = false;
                PlaybackHost eventTracker = this.eventTracker;
                if (eventTracker != null && eventTracker.isDiagnosticsEnabled()) {
                    boolean isPrimaryDav1d = primaryDecoder instanceof Dav1dDecoderEngine;
                    VideoPlayback diagnostics = ((PlayerFeatureFlags) eventTracker).player.playback;
                    if (diagnostics != null) {
                        String key = true != isPrimaryDav1d ? "mc" : "dav1d";
                        diagnostics.eventLog.logEvent("ecdi", "first_buf.".concat(key));
                    }
                }
            }
        }
    }

    /**
     * Creates, configures and initializes a new primary for the format. primaryDecoder is assigned
     * before the null check, so a failed factory call leaves it null. Checked exceptions leave
     * through sneakyThrow.
     */
    private void createDecoder(Format format, DrmSession sessionManager) {
        try {
            DecoderEngineFactory factory = this.engineFactory;
            AudioOrVideoSink decoder;
            if (factory != null) {
                decoder = factory.create(format, secureDecoder);
            } else {
                decoder = null;
            }
            primaryDecoder = decoder;
            if (decoder == null) {
                // 4001: decoder initialization failed.
                throw createRendererException(new IllegalStateException("Failed to create decoder engine for format: "
                        .concat(String.valueOf(String.valueOf(format)))), format, false, 4001);
            }
            // Offset, scaling mode and stream formats go in before initialize, so the engine is
            // initialized with them in place.
            decoder.setStreamOffsetUs(streamOffsetUs);
            primaryDecoder.setScalingMode(scalingMode);
            AudioOrVideoSink primary = primaryDecoder;
            Format[] safeFormats = streamFormats;
            // Falls back to the base renderer's stream formats; getClass forces a
            // NullPointerException on a null array, which is caught along with
            // IllegalStateException and turned into null.
            if (safeFormats == null) {
                try {
                    safeFormats = getStreamFormats();
                    safeFormats.getClass();
                } catch (NullPointerException | IllegalStateException e) {
                    safeFormats = null;
                }
            }
            primary.setStreamFormats(safeFormats);
            long startMs = SystemClock.elapsedRealtime();
            AudioOrVideoSink initializing = primaryDecoder;
            // Each engine initializes on its own surface: dav1d engines on the dav1d surface and
            // all others on the mc surface.
            int result = initializing.initialize(format,
                    initializing != null ? initializing instanceof Dav1dDecoderEngine ? dav1dSurface : mcSurface : null,
                    sessionManager, decoderCounters);
            long elapsedMs = SystemClock.elapsedRealtime() - startMs;
            // 2: initialized as a secure decoder, 0: initialized.
            if (result == 2) {
                secureDecoder = true;
            } else if (result != 0) {
                throw createRendererException(new IllegalStateException("Failed to initialize decoder engine for format: " + format
                        + ", result=1"), format, false, 4001);
            }
            // Reports the decoder name, the current time and the measured initialization time in
            // milliseconds to the listener.
            VideoEventDispatcher listener = this.eventListener;
            if (listener != null) {
                String name = primaryDecoder.getName();
                Handler handler = listener.handler;
                long now = SystemClock.elapsedRealtime();
                if (handler != null) {
                    handler.post(new DecoderInitPost(listener, name, now, elapsedMs));
                }
            }
            PlaybackHost eventTracker = this.eventTracker;
            if (eventTracker != null && eventTracker.isDiagnosticsEnabled()) {
                // The diagnostic key tells a primary created during a splice apart from an
                // ordinary creation.
                String key = true != spliceInProgress ? "codec_created.v" : "warmup_codec_created.v";
                String codecName = primaryDecoder.getName();
                String info = new StringBuilder(key).append(";name.").append(codecName).toString();
                VideoPlayback diagnostics = ((PlayerFeatureFlags) eventTracker).player.playback;
                if (diagnostics != null) {
                    diagnostics.eventLog.logEvent("ecdi", info);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Performs a hard switch. It records the old stream's last timestamp and frame interval, moves
     * the primary to the draining slot, and either creates the new decoder now or defers it. The
     * surface swap is marked pending only when the engine type changes.
     */
    private void scheduleDecoderSwitch(Format newFormat, DrmSession sessionManager) {
        AudioOrVideoSink p = primaryDecoder;
        boolean crossEngine = false;
        if (p != null) {
            boolean isDav1d = isDav1dCandidate(newFormat);
            if (p instanceof Dav1dDecoderEngine != isDav1d) {
                crossEngine = true;
            }
        }
        spliceOffsetUs = lastBufferTimeUs;
        long calced = measuredFrameDurationUs;
        // Example: with no measured gap the interval is 41,000 µs, so a last old timestamp of
        // 5,000,000 puts the next frame boundary at 5,041,000.
        frameIntervalUs = calced == 0L ? 41000L : calced;
        hasPendingTimestamp = true;
        outputTimeUs = 0L;
        if (primaryDecoder != null) {
            AudioOrVideoSink draining = drainingDecoder;
            if (draining != null) {
                draining.release();
            }
            (drainingDecoder = primaryDecoder).beginDrain();
            primaryDecoder = null;
        }
        switchStartMs = TIME_UNSET;
        pendingOutputSwap = crossEngine;
        AudioOrVideoSink draining = drainingDecoder;
        // Creation is deferred while the draining decoder is still running, unless the engine
        // changes, the new format may start early and the draining decoder allows overlap. An
        // mc-to-mc switch therefore always waits for the old decoder to end, whereas mc to dav1d
        // with both permissions runs both at once.
        if (draining != null && !draining.isEnded()
                && (!crossEngine || !canFormatSwitchInPlace(newFormat, sessionManager) || !drainingDecoder.allowsOverlap())) {
            pendingFormat = newFormat;
            pendingDrmSession = sessionManager;
        } else {
            pendingFormat = null;
            pendingDrmSession = null;
            createDecoder(newFormat, sessionManager);
        }
    }

    @Override
    protected final void onPositionReset(long positionUs, boolean joining, boolean sampleStreamIsReset) {
        inputBuffer.clear();
        inputBufferPending = false;
        primaryInputAccepted = false;
        secondaryInputAccepted = false;
        streamInputEnded = false;
        streamEnded = false;
        firstFrameRendered = false;
        reportDroppedFrames();
        // Rebases the dropped-frame baseline after posting pending drops, so drops counted before
        // the reset are not posted again.
        lastReportedDroppedCount = decoderCounters.droppedBufferCount;
        stallStartMs = TIME_UNSET;
        steadyStallReported = false;
        warmupStallReported = false;
        resetTimestamps();

        // Evaluate and re-initialize decoders as necessary
        boolean wasSplicing = spliceInProgress;
        boolean wasSwapPending = pendingOutputSwap;
        AudioOrVideoSink p = primaryDecoder;
        boolean wasPrimaryDav1d = p instanceof Dav1dDecoderEngine;
        boolean recreating;
        // A seek before the new stream's start during a splice abandons the splice: the secondary
        // is released and the primary's own format becomes the only stream format.
        if (wasSplicing && positionUs < streamStartUs) {
            AudioOrVideoSink secondary = secondaryDecoder;
            if (secondary != null) {
                secondary.release();
                secondaryDecoder = null;
            }
            pendingFormat = null;
            pendingDrmSession = null;
            spliceInProgress = false;
            streamStartUs = 0L;
            swapNotified = false;
            AudioOrVideoSink primary = primaryDecoder;
            if (primary != null && primary.getFormat() != null) {
                streamFormats = new Format[] {currentFormat = primary.getFormat()};
            } else {
                currentFormat = null;
                streamFormats = null;
            }
            recreating = false;
        } else {
            // Otherwise the stream's first format is the target. The primary is kept if it is
            // reusable, else the secondary is promoted if it is reusable, else both are released
            // and a new decoder is created with the stored DRM session.
            Format[] formats = streamFormats;
            Format targetFormat;
            if (formats != null && formats.length > 0) {
                targetFormat = formats[0];
            } else {
                targetFormat = null;
            }
            if (targetFormat == null) {
                AudioOrVideoSink secondary = secondaryDecoder;
                if (secondary != null) {
                    secondary.release();
                    secondaryDecoder = null;
                }
                pendingFormat = null;
                pendingDrmSession = null;
                recreating = false;
            } else {
                boolean primaryReusable = isDecoderReusable(p, targetFormat);
                AudioOrVideoSink secondary = secondaryDecoder;
                if (primaryReusable) {
                    if (secondary != null) {
                        secondary.release();
                        secondaryDecoder = null;
                    }
                    pendingFormat = null;
                    pendingDrmSession = null;
                    currentFormat = targetFormat;
                    recreating = false;
                } else {
                    boolean secondaryReusable = isDecoderReusable(secondary, targetFormat);
                    AudioOrVideoSink primary = primaryDecoder;
                    if (!secondaryReusable) {
                        if (primary != null) {
                            primary.release();
                            primaryDecoder = null;
                        }
                        AudioOrVideoSink secondaryNow = secondaryDecoder;
                        if (secondaryNow != null) {
                            secondaryNow.release();
                            secondaryDecoder = null;
                        }
                        pendingFormat = null;
                        pendingDrmSession = null;
                        createDecoder(targetFormat, drmSession);
                        currentFormat = targetFormat;
                        recreating = true;
                    } else {
                        // The old primary is released outright here, not drained, because the
                        // flush after a reset discards its pending output anyway.
                        if (primary != null) {
                            primary.release();
                        }
                        primaryDecoder = secondaryDecoder;
                        secondaryDecoder = null;
                        currentFormat = targetFormat;
                        recreating = false;
                    }
                }
            }
            spliceInProgress = false;
            swapNotified = false;
            pendingOutputSwap = false;
        }
        SurfaceCallback cb = frameCallbacks;
        if (cb != null) {
            AudioOrVideoSink current = primaryDecoder;
            if (current != null) {
                boolean isCurrentPrimaryDav1d = current instanceof Dav1dDecoderEngine;
                // Detects an engine change only when there was a primary before the reset.
                boolean primaryChanged = p != null && wasPrimaryDav1d != isCurrentPrimaryDav1d;
                // The shown surface is refreshed when a splice or swap was interrupted, when the
                // engine changed, or when dav1d is shown while the primary is not a dav1d engine.
                if (wasSplicing || wasSwapPending || primaryChanged || dav1dSurfaceActive && !isCurrentPrimaryDav1d) {
                    dav1dSurfaceActive = isCurrentPrimaryDav1d;
                    if (isCurrentPrimaryDav1d) {
                        long token = dav1dSurfaceToken;
                        SurfaceSwitcher switcher = (SurfaceSwitcher) cb.switcherRef.get();
                        if (switcher == null) {
                            throw new IllegalStateException();
                        }
                        switcher.showSecondarySurface(token);
                    } else {
                        long token = mcSurfaceToken;
                        SurfaceSwitcher switcher = (SurfaceSwitcher) cb.switcherRef.get();
                        if (switcher == null) {
                            throw new IllegalStateException();
                        }
                        switcher.showPrimarySurface(token);
                    }
                }
            }
        }
        AudioOrVideoSink primary = primaryDecoder;
        // A decoder created during this reset is fresh, so only a reused or promoted decoder is
        // flushed.
        if (primary != null && !recreating) {
            primary.flush();
        }
        // Clears the timestamp history as well, so the next switch measures its offset and frame
        // interval from samples after the seek.
        outputTimeUs = 0L;
        hasPendingTimestamp = false;
        lastBufferTimeUs = 0L;
        measuredFrameDurationUs = 0L;
        spliceOffsetUs = 0L;
        frameIntervalUs = 0L;
        AudioOrVideoSink draining = drainingDecoder;
        if (draining != null) {
            draining.release();
            drainingDecoder = null;
        }
        pendingFormat = null;
        pendingDrmSession = null;
    }

    @Override
    protected final void onReset() {
        AudioOrVideoSink primary = primaryDecoder;
        if (primary != null) {
            primary.release();
            primaryDecoder = null;
        }
        AudioOrVideoSink secondary = secondaryDecoder;
        if (secondary != null) {
            secondary.release();
            secondaryDecoder = null;
        }
        pendingFormat = null;
        pendingDrmSession = null;
        AudioOrVideoSink draining = drainingDecoder;
        if (draining != null) {
            draining.release();
            drainingDecoder = null;
        }
    }

    @Override
    protected final void releaseDecoders() {
        stallStartMs = TIME_UNSET;
        steadyStallReported = false;
        warmupStallReported = false;
        resetTimestamps();
        AudioOrVideoSink primary = primaryDecoder;
        if (primary != null) {
            primary.release();
            primaryDecoder = null;
        }
        AudioOrVideoSink secondary = secondaryDecoder;
        if (secondary != null) {
            secondary.release();
            secondaryDecoder = null;
        }
        pendingFormat = null;
        pendingDrmSession = null;
        AudioOrVideoSink draining = drainingDecoder;
        if (draining != null) {
            draining.release();
            drainingDecoder = null;
        }
        currentFormat = null;
        streamFormats = null;
        drmSession = null;
        streamStartUs = 0L;
        spliceInProgress = false;
        swapNotified = false;
        pendingOutputSwap = false;
        firstFrameRendered = false;
        dav1dSurfaceActive = false;
    }

    @Override
    public final void onStarted() {}

    @Override
    public final void onStopped() {}

    @Override
    protected final void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs, MediaPeriodId mediaPeriodId) {
        if (formats.length != 0) {
            streamFormats = formats;
            streamStartUs = startPositionUs;
            streamOffsetUs = offsetUs;
            AudioOrVideoSink primary = primaryDecoder;
            if (primary != null) {
                primary.setStreamOffsetUs(offsetUs);
                primaryDecoder.setStreamFormats(formats);
            }
            AudioOrVideoSink secondary = secondaryDecoder;
            if (secondary != null) {
                secondary.setStreamOffsetUs(offsetUs);
                secondaryDecoder.setStreamFormats(formats);
            }
            AudioOrVideoSink draining = drainingDecoder;
            if (draining != null) {
                draining.setStreamOffsetUs(offsetUs);
            }
            // The deferred implementation is applied before handleFormatChanged, so
            // isDav1dCandidate already sees the new choice for this stream.
            DecoderImplementation pendingImpl = pendingDecoderImpl;
            if (pendingImpl != null) {
                decoderImpl = pendingImpl;
                pendingDecoderImpl = null;
            }
            // The stored session is passed, so the session comparison in handleFormatChanged finds
            // it unchanged and only format and engine decide.
            handleFormatChanged(formats[0], drmSession);
        }
    }

    @Override
    public final void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) {
        AudioOrVideoSink primary = primaryDecoder;
        if (primary != null) {
            primary.setPlaybackSpeed(targetPlaybackSpeed);
        }
        AudioOrVideoSink secondary = secondaryDecoder;
        if (secondary != null) {
            secondary.setPlaybackSpeed(targetPlaybackSpeed);
        }
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        try {
            if (!streamEnded) {
                // One-shot after a promotion with a positive splice offset: it turns the recorded
                // splice positions into gap measurements, logged on "csg" when any gap is positive
                // and as a full "splice.v" line when diagnostics are on.
                if (spliceRenderPending) {
                    spliceRenderPending = false;
                    swapDoneUs = positionUs;
                    // Where the old stream's next frame would have started; for example a last old
                    // timestamp of 10,000,000 and an interval of 41,000 give 10,041,000.
                    long frameBoundaryUs = spliceOffsetUs + frameIntervalUs;
                    long totalStartupLatencyUs = spliceCompleteUs + positionUs;
                    long traceLastTsUs = lastRenderableTimeUs;
                    PlaybackHost eventTracker = this.eventTracker;
                    long eftssBaseUs;
                    // With stream-relative times, the boundary and the first new timestamp are
                    // shifted by the stream offset, which is read from the base renderer when the
                    // stored one is 0 or unset. Values below the offset, or a non-positive offset,
                    // leave the times unchanged.
                    if (eventTracker != null && eventTracker.useStreamRelativeTimes()) {
                        long streamZeroUs = streamOffsetUs;
                        if (streamZeroUs == 0L || streamZeroUs == TIME_UNSET) {
                            streamZeroUs = getStreamOffsetUs();
                        }
                        if (streamZeroUs != TIME_UNSET && streamZeroUs > 0L) {
                            if (frameBoundaryUs >= streamZeroUs) {
                                eftssBaseUs = frameBoundaryUs - streamZeroUs;
                            } else {
                                eftssBaseUs = frameBoundaryUs;
                            }
                            if (traceLastTsUs >= streamZeroUs) {
                                traceLastTsUs -= streamZeroUs;
                            }
                        } else {
                            eftssBaseUs = frameBoundaryUs;
                        }
                    } else {
                        eftssBaseUs = frameBoundaryUs;
                    }
                    // Midpoint between the swap-request position and the current position.
                    // Example: 10,030,000 and 10,050,000 give 10,040,000, so against a boundary of
                    // 10,041,000 "eftss" is -1,000 µs. With the warmup render at 10,020,000 ("rg"
                    // -20,000), a first new timestamp of 10,045,000 ("nfpg" 5,000) alone triggers
                    // "eftss.-1.00;rg.-20.00;nfpg.5.00".
                    long renderRefUs = totalStartupLatencyUs / 2L;
                    long rgUs = warmupRenderTimeUs - renderRefUs;
                    if (eventTracker != null) {
                        long nfpgUs = traceLastTsUs - renderRefUs;
                        long tsDiffUs = renderRefUs - eftssBaseUs;
                        if (tsDiffUs > 0L || rgUs > 0L || nfpgUs > 0L) {
                            String info = "eftss." + String.format(Locale.US, "%.2f", Double.valueOf(tsDiffUs / 1000.0))
                                    + ";rg." + String.format(Locale.US, "%.2f", Double.valueOf(rgUs / 1000.0)) + ";nfpg."
                                    + String.format(Locale.US, "%.2f", Double.valueOf(nfpgUs / 1000.0));
                            VideoPlayback diagnostics = ((PlayerFeatureFlags) eventTracker).player.playback;
                            EventLogger eventLog;
                            if (diagnostics != null) {
                                eventLog = diagnostics.eventLog;
                            } else {
                                eventLog = null;
                            }
                            if (eventLog instanceof EventLogger) {
                                eventLog.logEvent("csg", info);
                            }
                        }
                        if (eventTracker.isDiagnosticsEnabled()) {
                            // The full line uses whole milliseconds: "pts_gap" is the first new
                            // timestamp minus the boundary, and the raw positions follow it.
                            String info = "splice.v;pts_gap." + (traceLastTsUs - eftssBaseUs) / 1000L + ";eftss." + tsDiffUs / 1000L
                                    + ";rg." + rgUs / 1000L + ";nfpg." + nfpgUs / 1000L + ";old_end." + frameBoundaryUs / 1000L
                                    + ";new_pts." + lastRenderableTimeUs / 1000L + ";sw_req." + spliceCompleteUs / 1000L
                                    + ";sw_done." + swapDoneUs / 1000L + ";new_rend." + warmupRenderTimeUs / 1000L;
                            VideoPlayback diagnostics = ((PlayerFeatureFlags) eventTracker).player.playback;
                            if (diagnostics != null) {
                                diagnostics.eventLog.logEvent("ecdi", info);
                            }
                        }
                    }
                }

                // Retries end of stream for the outgoing primary on each call of a splice until it
                // is accepted; sendEndOfStream also needs a primary and a positive offset.
                if (spliceInProgress && !drainEosSent) {
                    sendEndOfStream();
                }

                AudioOrVideoSink currentPrimary = primaryDecoder;
                if (currentPrimary != null) {
                    // While a switch waits for its surface swap and the old decoder still drains,
                    // the new primary is only moved through early start, when its engine allows
                    // it, and is not drained until the old decoder ends.
                    if (pendingOutputSwap) {
                        AudioOrVideoSink draining = drainingDecoder;
                        if (draining != null && !draining.isEnded()) {
                            if (isDecoderReadyForOutput(currentPrimary)) {
                                try {
                                    primaryDecoder.advanceEarlyStart();
                                } catch (RuntimeException e) {
                                    throw createRendererException(e, primaryDecoder.getFormat() != null ? primaryDecoder.getFormat() : currentFormat, false, 4003);
                                }
                            }
                        } else {
                            drainPrimaryDecoder(positionUs, elapsedRealtimeUs);
                        }
                    } else {
                        drainPrimaryDecoder(positionUs, elapsedRealtimeUs);
                    }
                }

                // Drains the old decoder until it has no more output. Once it reports its end it
                // is released, and the primary's render start is cleared so the start time set
                // during the switch no longer applies.
                if (drainingDecoder != null) {
                    while (true) {
                        RuntimeException error;
                        try {
                            if (!drainingDecoder.drainOutput(positionUs, elapsedRealtimeUs)) {
                                if (drainingDecoder.isEnded()) {
                                    drainingDecoder.release();
                                    drainingDecoder = null;
                                    AudioOrVideoSink primary = primaryDecoder;
                                    if (primary != null) {
                                        primary.setRenderStartTimeUs(TIME_UNSET);
                                    }
                                }
                                break;
                            }
                            continue;
                        } catch (RuntimeException e) {
                            error = e;
                        }
                        // A drain failure is handled below: under the release flag the old decoder
                        // is dropped and playback goes on with the new one.
                        PlaybackHost eventTracker = this.eventTracker;
                        if (eventTracker != null) {
                            PlayerFeatureFlags flags = (PlayerFeatureFlags) eventTracker;
                            CachedPlayerFlags overrides = flags.cache;
                            boolean failOpenDrain;
                            // Same override-then-config flag lookup as in updateOutputTimeUs, read
                            // for release on drain error.
                            if (overrides != null) {
                                failOpenDrain = overrides.releaseOnDrainError;
                            } else {
                                FlagGroup store = flags.player.playerConfig.primaryFlags;
                                if (store.booleanFlagOffset + 413 >= 0) {
                                    boolean loaded = FlagDefaults.INSTANCE.loaded;
                                }
                                boolean loaded = FlagDefaults.INSTANCE.loaded;
                                ClientContext source = store.clientConfig;
                                if (source != null) {
                                    ClientConfig proto;
                                    if (source.cachedConfig == null) {
                                        ConfigStream single = source.configStream;
                                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                        BlockingObserver observer = new BlockingObserverImpl();
                                        try {
                                            SubscribeHook hook = RxHooks.onSubscribeHook;
                                            single.subscribe(observer);
                                        } catch (NullPointerException e) {
                                            throw e;
                                        } catch (Throwable e) {
                                            RxExceptions.throwIfFatal(e);
                                            RxHooks.onError(e);
                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            npe.initCause(e);
                                            throw npe;
                                        }
                                        Object result = observer.blockingGet();
                                        proto = (ClientConfig) (result != null ? result : fallback);
                                    } else {
                                        proto = source.cachedConfig;
                                    }
                                    ConfigMap map = proto.configMap;
                                    if (map == null) {
                                        map = ConfigMap.DEFAULT;
                                    }
                                    ConfigValue value = (ConfigValue) Collections.unmodifiableMap(map.values).get(45792990L);
                                    if (value != null && value.valueCase == 1) {
                                        failOpenDrain = (Boolean) value.value;
                                    } else {
                                        failOpenDrain = false;
                                    }
                                } else {
                                    failOpenDrain = false;
                                }
                            }
                            if (failOpenDrain) {
                                synchronized (CodecLogger.LOCK) {
                                    Log.w(TAG, CodecLogger.appendThrowableString(
                                            "Exception during splice drain, forcing immediate release of draining decoder", error));
                                }
                                AudioOrVideoSink draining = drainingDecoder;
                                if (draining != null) {
                                    draining.release();
                                    drainingDecoder = null;
                                }
                                AudioOrVideoSink primary = primaryDecoder;
                                if (primary != null) {
                                    primary.setRenderStartTimeUs(TIME_UNSET);
                                }
                                break;
                            }
                        }
                        // Without the flag, or without a tracker, the raw RuntimeException leaves
                        // render and the outer catch rethrows it unchanged, without the
                        // renderer-exception wrapping.
                        throw error;
                    }
                }

                AudioOrVideoSink drainingNow = drainingDecoder;
                // After a deferred hard switch, the new decoder may still start during the drain
                // once the engine changes, early start is allowed and the old decoder accepts
                // overlap.
                if (drainingNow != null && !drainingNow.isEnded() && primaryDecoder == null) {
                    Format feedFmt = pendingFormat;
                    if (feedFmt != null && pendingOutputSwap && canFormatSwitchInPlace(feedFmt, pendingDrmSession) && drainingDecoder.allowsOverlap()) {
                        Format fmt = pendingFormat;
                        DrmSession session = pendingDrmSession;
                        pendingFormat = null;
                        pendingDrmSession = null;
                        createDecoder(fmt, session);
                    }
                }

                // With nothing draining, any deferred decoder is created now. A primary without a
                // frame is drained with its render start cleared, and one with a frame completes
                // its pending surface swap.
                if (drainingDecoder == null) {
                    if (primaryDecoder == null) {
                        Format pFmt = pendingFormat;
                        if (pFmt != null) {
                            DrmSession session = pendingDrmSession;
                            pendingFormat = null;
                            pendingDrmSession = null;
                            createDecoder(pFmt, session);
                        }
                    }
                    AudioOrVideoSink primary = primaryDecoder;
                    if (primary != null) {
                        if (!primary.hasRenderedFirstFrame()) {
                            primary.setRenderStartTimeUs(TIME_UNSET);
                            drainPrimaryDecoder(positionUs, elapsedRealtimeUs);
                        } else if (pendingOutputSwap) {
                            attachOutputSurface();
                        }
                    }
                }

                // Adds only the increase since the last check, so repeated calls do not count the
                // same drops twice.
                int currentDrops = decoderCounters.droppedBufferCount;
                int lastReported = lastReportedDroppedCount;
                if (currentDrops > lastReported) {
                    lastReportedDroppedCount = currentDrops;
                    droppedFrameCount += currentDrops - lastReported;
                    reportDroppedFrames();
                }

                // Feeds samples until a decoder refuses one, the source has nothing ready, a
                // format arrives without a format, the input ends, or early start reports busy.
                if (getStream() != null && !streamInputEnded) {
                    while (true) {
                        AudioOrVideoSink readyPrimary = primaryDecoder;
                        // A new primary allowed to start early during a pending swap is advanced
                        // first; a true result stops feeding for this call.
                        if (readyPrimary != null && isDecoderReadyForOutput(readyPrimary) && pendingOutputSwap) {
                            AudioOrVideoSink draining = drainingDecoder;
                            if (draining != null && !draining.isEnded()) {
                                boolean outBusy;
                                try {
                                    outBusy = primaryDecoder.advanceEarlyStart();
                                } catch (RuntimeException e) {
                                    throw createRendererException(e, primaryDecoder.getFormat() != null ? primaryDecoder.getFormat() : currentFormat, false, 4003);
                                }
                                if (outBusy) {
                                    break;
                                }
                            }
                        }
                        try {
                            // Stops while a hard switch waits for its deferred decoder, so the
                            // pending buffer is kept for that decoder instead of being consumed
                            // with no primary.
                            if (!spliceInProgress && primaryDecoder == null && pendingFormat != null) {
                                break;
                            }
                            // Retry path: the buffer already read is offered again, only to the
                            // decoders that have not accepted it.
                            if (inputBufferPending) {
                                PlaybackHost pha = this.eventTracker;
                                // With stream-relative times on, timestamp tracking is frozen
                                // during a splice, a drain or a pending switch timestamp, so those
                                // buffers do not move the next switch's offset.
                                boolean validPts = !(pha != null && pha.useStreamRelativeTimes()
                                        && (spliceInProgress || drainingDecoder != null || hasPendingTimestamp));
                                DecoderInputBuffer buffer = inputBuffer;
                                long inputUs = buffer.timeUs;
                                long previousUs = lastBufferTimeUs;
                                // Only increasing timestamps count. Example: a previous time of
                                // 1,000,000 and a new one of 1,033,000 give a measured frame
                                // duration of 33,000 µs.
                                if (inputUs > previousUs && validPts) {
                                    lastBufferTimeUs = inputUs;
                                    if (previousUs > 0L) {
                                        measuredFrameDurationUs = inputUs - previousUs;
                                    }
                                }
                                AudioOrVideoSink pDecoder;
                                // The primary is fed only outside a splice; during a splice it
                                // gets just end of stream, and input goes to the secondary.
                                if (!primaryInputAccepted && (pDecoder = primaryDecoder) != null && !spliceInProgress) {
                                    if (hasPendingTimestamp) {
                                        AudioOrVideoSink draining = drainingDecoder;
                                        updateOutputTimeUs(pDecoder, draining != null && !draining.isEnded());
                                    }
                                    if ((primaryInputAccepted = primaryDecoder.queueInput(buffer)) && hasPendingTimestamp) {
                                        checkTimestampRegression();
                                    }
                                } else if (primaryDecoder == null || spliceInProgress) {
                                    primaryInputAccepted = true;
                                }
                                AudioOrVideoSink sDecoder;
                                // During a splice the secondary gets the buffer, with its output
                                // time and render start prepared first.
                                if (!secondaryInputAccepted && (sDecoder = secondaryDecoder) != null && spliceInProgress) {
                                    updateOutputTimeUs(sDecoder, true);
                                    if (secondaryInputAccepted = secondaryDecoder.queueInput(buffer)) {
                                        checkTimestampRegression();
                                    }
                                } else if (secondaryDecoder == null || !spliceInProgress) {
                                    secondaryInputAccepted = true;
                                }
                                // A refusal keeps the buffer and its acceptance flags for the next
                                // iteration or render call.
                                if (!primaryInputAccepted || !secondaryInputAccepted) {
                                    break;
                                }
                                // The end-of-stream buffer ends feeding until a reset, after every
                                // target has accepted it.
                                if (buffer.isEndOfStream()) {
                                    streamInputEnded = true;
                                    buffer.clear();
                                    inputBufferPending = false;
                                    primaryInputAccepted = false;
                                    secondaryInputAccepted = false;
                                    break;
                                }
                                buffer.clear();
                                inputBufferPending = false;
                                primaryInputAccepted = false;
                                secondaryInputAccepted = false;
                            } else {
                                // The holder is cleared first, so a format read result can be told
                                // apart from a stale format or session left from an earlier read.
                                FormatHolder holder = getFormatHolder();
                                holder.drmSession = null;
                                holder.format = null;
                                DecoderInputBuffer buffer = inputBuffer;
                                int readRes = readSource(holder, buffer, 0);
                                // -5: format read, -4: buffer read.
                                if (readRes != -5) {
                                    if (readRes != -4) {
                                        break;
                                    }
                                    inputBufferPending = true;
                                    // The buffer is flipped for reading before it is timed or
                                    // queued.
                                    buffer.flip();
                                    PlaybackHost pha = this.eventTracker;
                                    boolean validPts = !(pha != null && pha.useStreamRelativeTimes()
                                            && (spliceInProgress || drainingDecoder != null || hasPendingTimestamp));
                                    long inputUs = buffer.timeUs;
                                    long previousUs = lastBufferTimeUs;
                                    if (inputUs > previousUs && validPts) {
                                        lastBufferTimeUs = inputUs;
                                        if (previousUs > 0L) {
                                            measuredFrameDurationUs = inputUs - previousUs;
                                        }
                                    }
                                    AudioOrVideoSink pDecoder;
                                    // New buffers follow the same routing as retried ones: the
                                    // primary outside a splice and the secondary during one.
                                    if (!spliceInProgress && (pDecoder = primaryDecoder) != null) {
                                        if (hasPendingTimestamp) {
                                            AudioOrVideoSink draining = drainingDecoder;
                                            updateOutputTimeUs(pDecoder, draining != null && !draining.isEnded());
                                        }
                                        if ((primaryInputAccepted = primaryDecoder.queueInput(buffer)) && hasPendingTimestamp) {
                                            checkTimestampRegression();
                                        }
                                    } else {
                                        primaryInputAccepted = true;
                                    }
                                    AudioOrVideoSink sDecoder = secondaryDecoder;
                                    if (sDecoder != null && spliceInProgress) {
                                        updateOutputTimeUs(sDecoder, true);
                                    }
                                    AudioOrVideoSink secondary = secondaryDecoder;
                                    boolean secondaryAccepted;
                                    // The secondary counts as accepted when it is absent or no
                                    // splice is running, so only a real refusal during a splice
                                    // holds the buffer.
                                    if (secondary != null && spliceInProgress && !secondary.queueInput(buffer)) {
                                        secondaryAccepted = false;
                                    } else {
                                        secondaryAccepted = true;
                                    }
                                    secondaryInputAccepted = secondaryAccepted;
                                    if (secondaryDecoder != null && spliceInProgress && secondaryAccepted) {
                                        checkTimestampRegression();
                                    }
                                    if (!primaryInputAccepted || !secondaryInputAccepted) {
                                        break;
                                    }
                                    if (buffer.isEndOfStream()) {
                                        streamInputEnded = true;
                                        buffer.clear();
                                        inputBufferPending = false;
                                        primaryInputAccepted = false;
                                        secondaryInputAccepted = false;
                                        break;
                                    }
                                    buffer.clear();
                                    inputBufferPending = false;
                                    primaryInputAccepted = false;
                                    secondaryInputAccepted = false;
                                } else {
                                    Format readFormat = holder.format;
                                    // A format result without a format is logged and ends feeding
                                    // for this call.
                                    if (readFormat == null) {
                                        synchronized (CodecLogger.LOCK) {
                                            Log.e(TAG, CodecLogger.appendThrowableString("formatHolder.format is null upon RESULT_FORMAT_READ", null));
                                        }
                                        break;
                                    }
                                    // A format change can start a splice or a hard switch in the
                                    // middle of the loop, and later iterations route buffers by
                                    // the new state.
                                    handleFormatChanged(readFormat, holder.drmSession);
                                }
                            }
                        } catch (RuntimeException e) {
                            // Runtime failures while reading or queuing become renderer exceptions
                            // tagged with currentFormat.
                            throw createRendererException(e, currentFormat, false, 4003);
                        }
                    }
                }

                AudioOrVideoSink drainingAfter;
                AudioOrVideoSink primaryAfter;
                // After feeding, the early-starting primary is advanced once more if it has no
                // output buffer yet; otherwise, with nothing draining, a primary that still lacks
                // a frame or awaits its swap is drained.
                if (pendingOutputSwap && (drainingAfter = drainingDecoder) != null && !drainingAfter.isEnded()
                        && (primaryAfter = primaryDecoder) != null && isDecoderReadyForOutput(primaryAfter)
                        && !primaryDecoder.hasOutputBuffer()) {
                    try {
                        primaryDecoder.advanceEarlyStart();
                    } catch (RuntimeException e) {
                        throw createRendererException(e, primaryDecoder.getFormat() != null ? primaryDecoder.getFormat() : currentFormat, false, 4003);
                    }
                } else if (drainingDecoder == null) {
                    AudioOrVideoSink primary = primaryDecoder;
                    if (primary != null && !spliceInProgress && (!primary.hasRenderedFirstFrame() || pendingOutputSwap)) {
                        drainPrimaryDecoder(positionUs, elapsedRealtimeUs);
                    }
                }

                warmup:
                {
                    // Warmup block: drains the secondary and decides whether to promote it, ask
                    // for the surface swap or wait.
                    if (secondaryDecoder != null && spliceInProgress) {
                        try {
                            while (secondaryDecoder.drainOutput(positionUs, elapsedRealtimeUs)) {}
                        } catch (RuntimeException e) {
                            synchronized (CodecLogger.LOCK) {
                                Log.e(TAG, CodecLogger.appendThrowableString("Exception during pending decoder warmup drain, aborting splice", e));
                            }
                            promoteSecondaryDecoder();
                        }
                        AudioOrVideoSink secondary = secondaryDecoder;
                        if (secondary != null) {
                            // Records once per splice the position at which the secondary first
                            // had a frame, and logs "dec_warm" when diagnostics are on.
                            if (secondary.hasRenderedFirstFrame() && warmupFrameAwaited) {
                                warmupFrameAwaited = false;
                                warmupRenderTimeUs = positionUs;
                                PlaybackHost pha = this.eventTracker;
                                if (pha != null && pha.isDiagnosticsEnabled()) {
                                    boolean secDav1d = secondaryDecoder instanceof Dav1dDecoderEngine;
                                    VideoPlayback diagnostics = ((PlayerFeatureFlags) pha).player.playback;
                                    if (diagnostics != null) {
                                        String tag = true != secDav1d ? "mc" : "dav1d";
                                        diagnostics.eventLog.logEvent("rbrd", "dec_warm.".concat(tag));
                                    }
                                }
                            }
                            if (secondaryDecoder.hasRenderedFirstFrame()) {
                                leadCheck:
                                {
                                    // Waits until the position plus a configured lead reaches the
                                    // chosen output time. Example: output time 10,041,000,
                                    // position 10,000,000 and lead 20,000 give 10,020,000, which
                                    // is below the target, so the block exits and the check
                                    // repeats on the next call.
                                    if (outputTimeUs != 0L) {
                                        PlaybackHost eventTracker = this.eventTracker;
                                        if (eventTracker != null) {
                                            PlayerFeatureFlags flags = (PlayerFeatureFlags) eventTracker;
                                            CachedPlayerFlags overrides = flags.cache;
                                            long splitOffsetUs;
                                            if (overrides != null) {
                                                // The lead comes from overrides or the same config
                                                // lookup, but here only an entry with valueCase 2
                                                // counts, read as a Long, and anything else means 0.
                                                splitOffsetUs = overrides.warmupLeadUs;
                                            } else {
                                                FlagGroup store = flags.player.playerConfig.primaryFlags;
                                                if (store.longFlagOffset + 48 >= 0) {
                                                    boolean loaded = FlagDefaults.INSTANCE.loaded;
                                                }
                                                boolean loaded = FlagDefaults.INSTANCE.loaded;
                                                ClientContext source = store.clientConfig;
                                                if (source != null) {
                                                    ClientConfig proto;
                                                    if (source.cachedConfig == null) {
                                                        ConfigStream single = source.configStream;
                                                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                                        BlockingObserver observer = new BlockingObserverImpl();
                                                        try {
                                                            SubscribeHook hook = RxHooks.onSubscribeHook;
                                                            single.subscribe(observer);
                                                        } catch (NullPointerException e) {
                                                            throw e;
                                                        } catch (Throwable e) {
                                                            RxExceptions.throwIfFatal(e);
                                                            RxHooks.onError(e);
                                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                            npe.initCause(e);
                                                            throw npe;
                                                        }
                                                        Object result = observer.blockingGet();
                                                        proto = (ClientConfig) (result != null ? result : fallback);
                                                    } else {
                                                        proto = source.cachedConfig;
                                                    }
                                                    ConfigMap map = proto.configMap;
                                                    if (map == null) {
                                                        map = ConfigMap.DEFAULT;
                                                    }
                                                    ConfigValue value = (ConfigValue) Collections.unmodifiableMap(map.values)
                                                            .get(45774466L);
                                                    if (value != null && value.valueCase == 2) {
                                                        splitOffsetUs = (Long) value.value;
                                                    } else {
                                                        splitOffsetUs = 0L;
                                                    }
                                                } else {
                                                    splitOffsetUs = 0L;
                                                }
                                            }
                                            // With dual surfaces on, a missing or ended primary
                                            // skips the wait, since there is no old output left to
                                            // line up with.
                                            if (eventTracker.isDualSurfaceEnabled()) {
                                                AudioOrVideoSink pDecoder = primaryDecoder;
                                                if (pDecoder == null || pDecoder.isEnded()) {
                                                    break leadCheck;
                                                }
                                            }
                                            // Wait until the new decoder's output is close enough to the position.
                                            if (splitOffsetUs + positionUs < outputTimeUs) {
                                                break warmup;
                                            }
                                        }
                                    }
                                }
                                // Re-recorded on every call until promotion, so it ends up holding
                                // the position when the promotion check last passed.
                                spliceCompleteUs = positionUs;
                                if (frameCallbacks != null) {
                                    // Asks the switcher to show the secondary's surface once per
                                    // splice; the actual promotion waits for message 10102.
                                    if (!swapNotified) {
                                        swapNotified = true;
                                        PlaybackHost eventTracker = this.eventTracker;
                                        if (eventTracker != null && eventTracker.isDiagnosticsEnabled()) {
                                            boolean isSecDav1d = secondaryDecoder instanceof Dav1dDecoderEngine;
                                            long tok;
                                            if (isSecDav1d) {
                                                tok = dav1dSurfaceToken;
                                            } else {
                                                tok = mcSurfaceToken;
                                            }
                                            String tokens;
                                            if (tok != 0L) {
                                                tokens = ";tok." + tok;
                                            } else {
                                                tokens = "";
                                            }
                                            String info = isSecDav1d ? "sf_swap.dav1d;sf_swap.show:sec".concat(tokens)
                                                    : "sf_swap.mc;sf_swap.show:pri".concat(tokens);
                                            VideoPlayback diagnostics = ((PlayerFeatureFlags) eventTracker).player.playback;
                                            if (diagnostics != null) {
                                                diagnostics.eventLog.logEvent("ecdi", info);
                                            }
                                        }
                                        if (secondaryDecoder instanceof Dav1dDecoderEngine) {
                                            dav1dSurfaceActive = true;
                                            SurfaceCallback callbacks = frameCallbacks;
                                            long token = dav1dSurfaceToken;
                                            SurfaceSwitcher switcher = (SurfaceSwitcher) callbacks.switcherRef.get();
                                            if (switcher == null) {
                                                throw new IllegalStateException();
                                            }
                                            switcher.showSecondarySurface(token);
                                        } else {
                                            dav1dSurfaceActive = false;
                                            SurfaceCallback callbacks = frameCallbacks;
                                            long token = mcSurfaceToken;
                                            SurfaceSwitcher switcher = (SurfaceSwitcher) callbacks.switcherRef.get();
                                            if (switcher == null) {
                                                throw new IllegalStateException();
                                            }
                                            switcher.showPrimarySurface(token);
                                        }
                                    }
                                } else {
                                    // Without callbacks there is no confirmation to wait for, so
                                    // the secondary is promoted as soon as it has a frame and is
                                    // close enough to its output time.
                                    promoteSecondaryDecoder();
                                    if (spliceOffsetUs > 0L) {
                                        spliceRenderPending = true;
                                    }
                                }
                            } else {
                                // While the secondary has no frame, a timeout under the flag can
                                // force promotion so playback does not stall on a decoder that
                                // never produces output.
                                PlaybackHost pha = this.eventTracker;
                                if (pha != null) {
                                    PlayerFeatureFlags flags = (PlayerFeatureFlags) pha;
                                    CachedPlayerFlags overrides = flags.cache;
                                    boolean timeoutEnabled;
                                    if (overrides != null) {
                                        timeoutEnabled = overrides.spliceTimeoutEnabled;
                                    } else {
                                        FlagGroup store = flags.player.playerConfig.primaryFlags;
                                        if (store.booleanFlagOffset + 408 >= 0) {
                                            boolean loaded = FlagDefaults.INSTANCE.loaded;
                                        }
                                        boolean loaded = FlagDefaults.INSTANCE.loaded;
                                        ClientContext source = store.clientConfig;
                                        if (source != null) {
                                            ClientConfig proto;
                                            if (source.cachedConfig == null) {
                                                ConfigStream single = source.configStream;
                                                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                                BlockingObserver observer = new BlockingObserverImpl();
                                                try {
                                                    SubscribeHook hook = RxHooks.onSubscribeHook;
                                                    single.subscribe(observer);
                                                } catch (NullPointerException e) {
                                                    throw e;
                                                } catch (Throwable e) {
                                                    RxExceptions.throwIfFatal(e);
                                                    RxHooks.onError(e);
                                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                    npe.initCause(e);
                                                    throw npe;
                                                }
                                                Object result = observer.blockingGet();
                                                proto = (ClientConfig) (result != null ? result : fallback);
                                            } else {
                                                proto = source.cachedConfig;
                                            }
                                            ConfigMap map = proto.configMap;
                                            if (map == null) {
                                                map = ConfigMap.DEFAULT;
                                            }
                                            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(map.values).get(45791377L);
                                            // Same config lookup as elsewhere, read here for the
                                            // splice timeout switch.
                                            if (value != null && value.valueCase == 1) {
                                                timeoutEnabled = (Boolean) value.value;
                                            } else {
                                                timeoutEnabled = false;
                                            }
                                        } else {
                                            timeoutEnabled = false;
                                        }
                                    }
                                    if (timeoutEnabled && switchStartMs != TIME_UNSET) {
                                        AudioOrVideoSink nctx = secondaryDecoder;
                                        Surface secSurface = nctx == null ? null : nctx instanceof Dav1dDecoderEngine ? dav1dSurface : mcSurface;
                                        boolean isSecDoubleBuffer = pha.isDualSurfaceEnabled() && secondaryDecoder.hasOutputBuffer() && secSurface != null;
                                        long elapsedMs = SystemClock.elapsedRealtime() - switchStartMs;
                                        long timeoutMs;
                                        // The allowance doubles when dual surfaces are on and the
                                        // secondary holds an output buffer on an existing surface.
                                        // For example, a 500 ms timeout becomes 1,000 ms.
                                        if (isSecDoubleBuffer) {
                                            timeoutMs = (long) pha.spliceTimeoutMs() << 1;
                                        } else {
                                            timeoutMs = pha.spliceTimeoutMs();
                                        }
                                        if (elapsedMs > timeoutMs) {
                                            if (pha.isDiagnosticsEnabled()) {
                                                boolean isSecDav1dTimeout = secondaryDecoder instanceof Dav1dDecoderEngine;
                                                VideoPlayback diagnostics = flags.player.playback;
                                                if (diagnostics != null) {
                                                    String msg = true != isSecDav1dTimeout ? "sf_swap.mc;sf_swap.timeout:pri"
                                                            : "sf_swap.dav1d;sf_swap.timeout:sec";
                                                    diagnostics.eventLog.logEvent("ecdi", msg);
                                                }
                                            }
                                            String message = "Dual surface splice timed out waiting for first frame (" + elapsedMs
                                                    + "ms > " + timeoutMs + "ms). Forcing promotion to recover playback.";
                                            synchronized (CodecLogger.LOCK) {
                                                Log.w(TAG, CodecLogger.appendThrowableString(message, null));
                                            }
                                            // If the secondary's engine may start early, promotion
                                            // is the usual one and the old primary drains.
                                            // Otherwise the old primary and any draining decoder
                                            // are released outright and the secondary takes over
                                            // alone.
                                            if (isDecoderReadyForOutput(secondaryDecoder)) {
                                                promoteSecondaryDecoder();
                                            } else if (secondaryDecoder != null) {
                                                AudioOrVideoSink draining = drainingDecoder;
                                                if (draining != null) {
                                                    draining.release();
                                                    drainingDecoder = null;
                                                }
                                                AudioOrVideoSink oldPrimary = primaryDecoder;
                                                if (oldPrimary != null) {
                                                    oldPrimary.release();
                                                }
                                                (primaryDecoder = secondaryDecoder).setRenderStartTimeUs(TIME_UNSET);
                                                secondaryDecoder = null;
                                                spliceInProgress = false;
                                                swapNotified = false;
                                                primaryInputAccepted = false;
                                                secondaryInputAccepted = false;
                                                drainEosSent = false;
                                                switchStartMs = TIME_UNSET;
                                                // pendingOutputSwap is set in both branches, so the
                                                // surface of the new primary's engine is shown now
                                                // if it has a frame, or later by
                                                // drainPrimaryDecoder.
                                                if (primaryDecoder.hasRenderedFirstFrame()) {
                                                    pendingOutputSwap = true;
                                                    attachOutputSurface();
                                                    AudioOrVideoSink primary = primaryDecoder;
                                                    notifyFirstFrame(primary == null ? null : primary instanceof Dav1dDecoderEngine ? dav1dSurface : mcSurface);
                                                } else {
                                                    pendingOutputSwap = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                PlaybackHost eventTracker = this.eventTracker;
                // Stall diagnostics run only in renderer state 2 outside a splice: a primary still
                // without a frame while input is needed for over 500 ms is logged once, and the
                // timer resets as soon as the condition ends.
                if (eventTracker != null && eventTracker.isDiagnosticsEnabled() && getState() == 2 && !spliceInProgress) {
                    AudioOrVideoSink primary = primaryDecoder;
                    if (primary != null) {
                        boolean steadyNeedsInput = getStream() != null && !streamInputEnded;
                        boolean pReady = primary.hasRenderedFirstFrame();
                        if (steadyNeedsInput && !pReady) {
                            if (stallStartMs == TIME_UNSET) {
                                stallStartMs = SystemClock.elapsedRealtime();
                            } else if (SystemClock.elapsedRealtime() - stallStartMs > 500L && !steadyStallReported) {
                                steadyStallReported = true;
                                String stream;
                                if (true != primaryDecoder instanceof Dav1dDecoderEngine) {
                                    stream = "mc";
                                } else {
                                    stream = "dav1d";
                                }
                                String stallInfo = "steady_state_stall." + stream + buildDiagnosticSuffix(stream);
                                VideoPlayback diagnostics = ((PlayerFeatureFlags) eventTracker).player.playback;
                                if (diagnostics != null) {
                                    diagnostics.eventLog.logEvent("rbrd", stallInfo);
                                }
                            }
                        } else {
                            stallStartMs = TIME_UNSET;
                            steadyStallReported = false;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Lets the ExoPlaybackException thrown inside render leave a method whose signature
            // declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isEnded() {
        // Ended only when the source has been fully read and the primary has reported its end
        // outside a splice.
        return getReadingPositionUs() == Long.MIN_VALUE && streamEnded;
    }

    /**
     * Routes a new format to one of four outcomes: create the first decoder, warm-splice to the
     * other engine, hard-switch, or keep the current decoder. The session comparison is made
     * before drmSession is overwritten.
     */
    final void handleFormatChanged(Format inputFormat, DrmSession sessionManager) {
        boolean sessionIdentical = Objects.equals(drmSession, sessionManager);
        drmSession = sessionManager;
        Format targetFormat = inputFormat;
        // AV1 initialization data is removed unless the flag keeps it and the format goes to
        // dav1d, so engines other than dav1d never receive it.
        if (Objects.equals(targetFormat.sampleMimeType, "video/av01")) {
            List initializationData = targetFormat.initializationData;
            if (initializationData != null && !initializationData.isEmpty()) {
                PlaybackHost eventTracker = this.eventTracker;
                if (eventTracker != null) {
                    PlayerFeatureFlags flags = (PlayerFeatureFlags) eventTracker;
                    CachedPlayerFlags overrides = flags.cache;
                    boolean keepInitData;
                    if (overrides != null) {
                        // Same override-then-config flag lookup as in updateOutputTimeUs, read for
                        // keeping AV1 initialization data.
                        keepInitData = overrides.keepAv1InitializationData;
                    } else {
                        FlagGroup store = flags.player.playerConfig.primaryFlags;
                        if (store.booleanFlagOffset + 414 >= 0) {
                            boolean loaded = FlagDefaults.INSTANCE.loaded;
                        }
                        boolean loaded = FlagDefaults.INSTANCE.loaded;
                        ClientContext source = store.clientConfig;
                        if (source != null) {
                            ClientConfig proto;
                            if (source.cachedConfig == null) {
                                ConfigStream single = source.configStream;
                                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                BlockingObserver observer = new BlockingObserverImpl();
                                try {
                                    SubscribeHook hook = RxHooks.onSubscribeHook;
                                    single.subscribe(observer);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    RxExceptions.throwIfFatal(e);
                                    RxHooks.onError(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object result = observer.blockingGet();
                                proto = (ClientConfig) (result != null ? result : fallback);
                            } else {
                                proto = source.cachedConfig;
                            }
                            ConfigMap map = proto.configMap;
                            if (map == null) {
                                map = ConfigMap.DEFAULT;
                            }
                            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(map.values).get(45793122L);
                            if (value != null && value.valueCase == 1) {
                                keepInitData = (Boolean) value.value;
                            } else {
                                keepInitData = false;
                            }
                        } else {
                            keepInitData = false;
                        }
                    }
                    if (!keepInitData || !isDav1dCandidate(targetFormat)) {
                        Format.Builder f2 = targetFormat.buildUpon();
                        f2.setInitializationData(null);
                        targetFormat = f2.build();
                    }
                }
            }
        }
        PlaybackHost eventTracker = this.eventTracker;
        if (eventTracker != null && eventTracker.isDiagnosticsEnabled()) {
            String name = true != isDav1dCandidate(targetFormat) ? "mc" : "dav1d";
            VideoPlayback diagnostics = ((PlayerFeatureFlags) eventTracker).player.playback;
            if (diagnostics != null) {
                diagnostics.eventLog.logEvent("ecdi", "fmt_chg.".concat(name));
            }
        }
        // Marks the change so the next first frame from the primary is logged as "first_buf".
        formatChangePending = true;

        Format current = currentFormat;
        // No current format means no decoder state, as after release or disable, so a decoder is
        // created directly.
        if (current == null) {
            currentFormat = targetFormat;
            createDecoder(targetFormat, sessionManager);
            notifyVideoSizeChanged(targetFormat);
            return;
        }
        // An engine change between the current and target formats, with both MIME types known,
        // takes the splice-or-switch path; any earlier secondary and deferred creation are dropped
        // first.
        if (current.sampleMimeType != null && targetFormat.sampleMimeType != null
                && isDav1dCandidate(current) != isDav1dCandidate(targetFormat)) {
            Format prev = currentFormat;
            currentFormat = targetFormat;
            AudioOrVideoSink secondary = secondaryDecoder;
            if (secondary != null) {
                secondary.release();
                secondaryDecoder = null;
            }
            pendingFormat = null;
            pendingDrmSession = null;

            boolean isDav1dDestination = isDav1dCandidate(targetFormat);
            // A warm splice is wanted when there is a previous format and either there is no
            // tracker or warm splices are enabled. Secure playback can veto it, and the target
            // engine's surface must exist.
            boolean restartReq = prev != null
                    && (eventTracker == null || (isDav1dCandidate(prev) != isDav1dDestination && eventTracker.isWarmSpliceEnabled()));
            boolean safeSecure = secureDecoder && eventTracker != null && eventTracker.disablesSecureSplice();
            Surface targetSurface = isDav1dDestination ? dav1dSurface : mcSurface;
            if (restartReq && !safeSecure && targetSurface != null) {
                // Warm up a second decoder on its own surface while the current one keeps playing.
                spliceInProgress = true;
                // Starts the splice clock for the timeout and arms every per-splice marker and
                // timestamp, taking the offset and interval from the last input just as a hard
                // switch does.
                switchStartMs = SystemClock.elapsedRealtime();
                swapNotified = false;
                outputTimeUs = 0L;
                hasPendingTimestamp = true;
                warmupFrameAwaited = true;
                lastRenderableTimeUs = 0L;
                warmupRenderTimeUs = 0L;
                spliceCompleteUs = 0L;
                swapDoneUs = 0L;
                spliceRenderPending = false;
                spliceOffsetUs = lastBufferTimeUs;
                long calcedInterval = measuredFrameDurationUs;
                frameIntervalUs = calcedInterval == 0L ? 41000L : calcedInterval;
                drainEosSent = false;
                // The outgoing primary receives end of stream now when the offset is positive, so
                // it finishes its queued output while the secondary warms up.
                sendEndOfStream();
                stallStartMs = TIME_UNSET;
                steadyStallReported = false;
                warmupStallReported = false;
                // A decoder still draining from an earlier switch is released here rather than
                // kept alongside both splice decoders.
                AudioOrVideoSink draining = drainingDecoder;
                if (draining != null) {
                    draining.release();
                    drainingDecoder = null;
                }
                DecoderEngineFactory factory = this.engineFactory;
                AudioOrVideoSink created;
                if (factory != null) {
                    created = factory.create(targetFormat, secureDecoder);
                } else {
                    created = null;
                }
                secondaryDecoder = created;
                if (created != null) {
                    // The secondary initializes on its engine's surface, so it renders there while
                    // the primary keeps showing on the other surface.
                    Surface appropriateSurface = created instanceof Dav1dDecoderEngine ? dav1dSurface : mcSurface;
                    created.setStreamOffsetUs(streamOffsetUs);
                    secondaryDecoder.setScalingMode(scalingMode);
                    AudioOrVideoSink warming = secondaryDecoder;
                    Format[] safeFormats = streamFormats;
                    if (safeFormats == null) {
                        try {
                            safeFormats = getStreamFormats();
                            safeFormats.getClass();
                        } catch (NullPointerException | IllegalStateException e) {
                            safeFormats = null;
                        }
                    }
                    warming.setStreamFormats(safeFormats);
                    // Any nonzero initialize result, including 2, cancels the splice and falls
                    // back to a hard switch.
                    if (secondaryDecoder.initialize(targetFormat, appropriateSurface, sessionManager, decoderCounters) != 0) {
                        secondaryDecoder.release();
                        secondaryDecoder = null;
                        spliceInProgress = false;
                        swapNotified = false;
                        switchStartMs = TIME_UNSET;
                        scheduleDecoderSwitch(targetFormat, sessionManager);
                    } else {
                        PlaybackHost config = this.eventTracker;
                        if (config != null && config.isDiagnosticsEnabled()) {
                            String codecName = String.valueOf(secondaryDecoder.getName());
                            VideoPlayback diagnostics = ((PlayerFeatureFlags) config).player.playback;
                            if (diagnostics != null) {
                                diagnostics.eventLog.logEvent("ecdi", "warmup_codec_created.v;name.".concat(codecName));
                            }
                        }
                    }
                }
            } else {
                scheduleDecoderSwitch(targetFormat, sessionManager);
            }
            // Reported for both splice and switch outcomes, whichever path was taken.
            notifyVideoSizeChanged(targetFormat);
        } else {
            Format prev = currentFormat;
            String currentMime = prev.sampleMimeType;
            if (currentMime != null) {
                String targetMime = targetFormat.sampleMimeType;
                if (targetMime != null && currentMime.equals(targetMime)) {
                    // Same MIME type with a new DRM session: engines other than dav1d need a hard
                    // switch, while a dav1d engine takes the session in place.
                    if (!sessionIdentical) {
                        currentFormat = targetFormat;
                        AudioOrVideoSink p = primaryDecoder;
                        if (p != null) {
                            if (!(p instanceof Dav1dDecoderEngine)) {
                                scheduleDecoderSwitch(targetFormat, sessionManager);
                            } else {
                                p.setDrmSession(sessionManager);
                            }
                        }
                        notifyVideoSizeChanged(targetFormat);
                        return;
                    }
                    // Same session and a different format: the decoder is replaced only when it
                    // cannot reuse the format; equal formats change nothing except the size check.
                    if (!Objects.equals(prev, targetFormat)) {
                        currentFormat = targetFormat;
                        AudioOrVideoSink p = primaryDecoder;
                        if (p != null && !p.canReuse(targetFormat)) {
                            scheduleDecoderSwitch(targetFormat, sessionManager);
                        }
                    }
                    notifyVideoSizeChanged(targetFormat);
                    return;
                }
            }
            // A different or unknown MIME type on the same engine always takes a hard switch.
            currentFormat = targetFormat;
            scheduleDecoderSwitch(targetFormat, sessionManager);
            notifyVideoSizeChanged(targetFormat);
        }
    }

    @Override
    public final boolean isReady() {
        SampleStream stream = getStream();
        boolean sourceReady;
        if (stream != null && !stream.isReady() && getReadingPositionUs() != Long.MIN_VALUE) {
            sourceReady = false;
        } else {
            sourceReady = true;
        }
        AudioOrVideoSink primary = primaryDecoder;
        boolean hasOutput = primary != null && primary.hasOutputBuffer();
        boolean canAccept = sourceReady || hasOutput || streamEnded;
        boolean rendererReady;
        evaluate:
        {
            if (spliceInProgress) {
                PlaybackHost config = eventTracker;
                // With ready-during-splice or dual surfaces on, the renderer stays ready while the
                // old primary still runs, or once a frame was shown and the source is ready; &&
                // binds tighter than || in this test.
                if (config != null && (config.isReadyDuringSpliceEnabled() || config.isDualSurfaceEnabled())) {
                    AudioOrVideoSink current = primaryDecoder;
                    if (current != null && !current.isEnded() || firstFrameRendered && sourceReady) {
                        rendererReady = true;
                        break evaluate;
                    }
                }
                AudioOrVideoSink secondary = secondaryDecoder;
                // Otherwise a splice is ready only once the secondary has a frame.
                rendererReady = secondary != null && secondary.hasRenderedFirstFrame();
            } else {
                AudioOrVideoSink draining = drainingDecoder;
                // Outside a splice, a running drain, or a pending swap whose early-starting
                // primary holds output, counts as ready.
                if ((draining == null || draining.isEnded())
                        && (!pendingOutputSwap || primary == null || !isDecoderReadyForOutput(primary) || !primaryDecoder.hasOutputBuffer())) {
                    if (pendingOutputSwap) {
                        PlaybackHost config = eventTracker;
                        if (config != null && (config.isReadyDuringSpliceEnabled() || config.isDualSurfaceEnabled()) && firstFrameRendered) {
                            if (canAccept) {
                                rendererReady = true;
                                break evaluate;
                            }
                        }
                    }
                    AudioOrVideoSink current = primaryDecoder;
                    // The usual rule: the primary has a frame and the source can still supply or
                    // the stream has ended.
                    rendererReady = current != null && current.hasRenderedFirstFrame() && canAccept;
                } else {
                    rendererReady = true;
                }
            }
        }

        PlaybackHost config = eventTracker;
        // Logs one "warmup_stall" per splice when the source is ready but the secondary has no
        // frame; this call returns false either way.
        if (config != null && config.isDiagnosticsEnabled() && !rendererReady && sourceReady && spliceInProgress) {
            AudioOrVideoSink sd = secondaryDecoder;
            if (sd != null && !sd.hasRenderedFirstFrame() && !warmupStallReported) {
                warmupStallReported = true;
                String name;
                if (true != sd instanceof Dav1dDecoderEngine) {
                    name = "mc";
                } else {
                    name = "dav1d";
                }
                String info = "warmup_stall." + name + buildDiagnosticSuffix(name);
                VideoPlayback diagnostics = ((PlayerFeatureFlags) config).player.playback;
                if (diagnostics != null) {
                    diagnostics.eventLog.logEvent("rbrd", info);
                }
                return false;
            }
        }
        return rendererReady;
    }

    @Override
    public final int supportsFormat(Format format) {
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            int mimeState = MimeTypeHelper.initState;
            int slash = mimeType.indexOf('/');
            if ("video".equals(slash == -1 ? null : mimeType.substring(0, slash))) {
                // 128: unsupported type, 129: unsupported subtype, 130: unsupported DRM, 148: handled.
                if (!"video/av01".equalsIgnoreCase(mimeType) && !"video/avc".equalsIgnoreCase(mimeType)
                        && !"video/x-vnd.on2.vp9".equalsIgnoreCase(mimeType) && !"video/hevc".equalsIgnoreCase(mimeType)) {
                    return 129;
                }
                if (format.cryptoType != 0) {
                    CodecSelector provider = decoderInfoProvider;
                    if (provider != null) {
                        try {
                            if (!provider.getDecoderInfos(mimeType, true, false).isEmpty()) {
                                return 148;
                            }
                        } catch (Exception ignored) {
                            // Falls back to reporting the format as not playable.
                        }
                    }
                    return 130;
                }
                return 148;
            }
        }
        return 128;
    }

    @Override
    public final String getName() {
        return "UnifiedSwitchingVideoRenderer";
    }

    @Override
    public final void handleMessage(int what, Object obj) {
        switch (what) {
            case 1:
                // A null output clears both engines' surfaces and their decoders' outputs; a
                // non-null one falls through and is treated as the mc surface.
                if (obj == null) {
                    mcSurface = null;
                    dav1dSurface = null;
                    setSurfaceOnDecoders(null, false);
                    setSurfaceOnDecoders(null, true);
                    dav1dSurfaceActive = false;
                    firstFrameRendered = false;
                    return;
                }
                // fall through
            case 10004: {
                // Surface for the MediaCodec decoder.
                boolean isToken = obj instanceof SurfaceToken;
                Surface resolved;
                // A surface may arrive bare or wrapped in a SurfaceToken; a bare one leaves the
                // token at 0, and any other object clears the surface.
                if (obj instanceof Surface) {
                    resolved = (Surface) obj;
                } else if (isToken) {
                    resolved = ((SurfaceToken) obj).surface;
                } else {
                    resolved = null;
                }
                // A different surface resets the first-frame flag, so the first-frame event is
                // posted again for it.
                if (!Objects.equals(mcSurface, resolved)) {
                    firstFrameRendered = false;
                }
                mcSurface = resolved;
                mcSurfaceToken = isToken ? ((SurfaceToken) obj).token : 0L;
                if (mcSurface != null) {
                    PlaybackHost eventTracker = this.eventTracker;
                    if (eventTracker != null && eventTracker.isDiagnosticsEnabled()) {
                        VideoPlayback diagnostics = ((PlayerFeatureFlags) eventTracker).player.playback;
                        if (diagnostics != null) {
                            diagnostics.eventLog.logEvent("ecdi", "sf_swap.mc;sf_swap.attached:pri");
                        }
                    }
                }
                setSurfaceOnDecoders(mcSurface, false);
                return;
            }
            case 4: {
                // The mode is stored first, so decoders created later also get it.
                int mode = scalingMode = (Integer) obj;
                AudioOrVideoSink primary = primaryDecoder;
                if (primary != null) {
                    primary.setScalingMode(mode);
                }
                AudioOrVideoSink secondary = secondaryDecoder;
                if (secondary != null) {
                    secondary.setScalingMode(scalingMode);
                }
                return;
            }
            case 10008: {
                // Surface released.
                Surface released;
                if (obj instanceof Surface) {
                    released = (Surface) obj;
                } else if (obj instanceof SurfaceToken) {
                    released = ((SurfaceToken) obj).surface;
                } else {
                    released = null;
                }
                // Only a surface that matches a current one is cleared, along with its decoders'
                // outputs; other surfaces are left in place.
                if (released != null) {
                    if (Objects.equals(mcSurface, released)) {
                        mcSurface = null;
                        firstFrameRendered = false;
                        setSurfaceOnDecoders(null, false);
                    }
                    if (Objects.equals(dav1dSurface, released)) {
                        dav1dSurface = null;
                        dav1dSurfaceActive = false;
                        setSurfaceOnDecoders(null, true);
                    }
                }
                return;
            }
            case 10100: {
                // Surface for the dav1d decoder.
                boolean isToken = obj instanceof SurfaceToken;
                Surface resolved;
                if (obj instanceof Surface) {
                    resolved = (Surface) obj;
                } else if (isToken) {
                    resolved = ((SurfaceToken) obj).surface;
                } else {
                    resolved = null;
                }
                // A new dav1d surface is not yet shown, so the shown flag and the first-frame flag
                // are reset.
                if (!Objects.equals(dav1dSurface, resolved)) {
                    dav1dSurfaceActive = false;
                    firstFrameRendered = false;
                }
                dav1dSurface = resolved;
                dav1dSurfaceToken = isToken ? ((SurfaceToken) obj).token : 0L;
                if (dav1dSurface != null) {
                    PlaybackHost eventTracker = this.eventTracker;
                    if (eventTracker != null && eventTracker.isDiagnosticsEnabled()) {
                        VideoPlayback diagnostics = ((PlayerFeatureFlags) eventTracker).player.playback;
                        if (diagnostics != null) {
                            diagnostics.eventLog.logEvent("ecdi", "sf_swap.dav1d;sf_swap.attached:sec");
                        }
                    }
                }
                setSurfaceOnDecoders(dav1dSurface, true);
                return;
            }
            case 10102:
                // The secondary surface is now shown.
                if (spliceInProgress) {
                    PlaybackHost eventTracker = this.eventTracker;
                    if (eventTracker != null && eventTracker.isDiagnosticsEnabled()) {
                        boolean isSecondaryDav1d = secondaryDecoder instanceof Dav1dDecoderEngine;
                        VideoPlayback diagnostics = ((PlayerFeatureFlags) eventTracker).player.playback;
                        if (diagnostics != null) {
                            String info = true != isSecondaryDav1d ? "sf_swap.mc;sf_swap.done:pri" : "sf_swap.dav1d;sf_swap.done:sec";
                            diagnostics.eventLog.logEvent("ecdi", info);
                        }
                    }
                    promoteSecondaryDecoder();
                    if (spliceOffsetUs > 0L) {
                        spliceRenderPending = true;
                    }
                }
                return;
            case 10103: {
                DecoderImplementation currentImpl = decoderImpl;
                // The field is updated before the comparison, so isDav1dCandidate below already
                // uses the new choice.
                DecoderImplementation newImpl = decoderImpl = (DecoderImplementation) obj;
                AudioOrVideoSink p = primaryDecoder;
                if (p != null && currentFormat != null && currentImpl != newImpl) {
                    PlaybackHost eventTracker = this.eventTracker;
                    if (eventTracker != null) {
                        PlayerFeatureFlags flags = (PlayerFeatureFlags) eventTracker;
                        CachedPlayerFlags overrides = flags.cache;
                        // Same config lookup; under this flag, a running splice checks the
                        // secondary's engine instead of the primary's.
                        boolean routeSecondaryRuntime = false;
                        if (overrides != null) {
                            routeSecondaryRuntime = overrides.splitSecondaryStreams;
                        } else {
                            FlagGroup store = flags.player.playerConfig.primaryFlags;
                            if (store.booleanFlagOffset + 505 >= 0) {
                                boolean loaded = FlagDefaults.INSTANCE.loaded;
                            }
                            boolean loaded = FlagDefaults.INSTANCE.loaded;
                            ClientContext source = store.clientConfig;
                            if (source != null) {
                                ClientConfig proto;
                                if (source.cachedConfig == null) {
                                    ConfigStream single = source.configStream;
                                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                    BlockingObserver observer = new BlockingObserverImpl();
                                    try {
                                        SubscribeHook hook = RxHooks.onSubscribeHook;
                                        single.subscribe(observer);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        RxExceptions.throwIfFatal(e);
                                        RxHooks.onError(e);
                                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        npe.initCause(e);
                                        throw npe;
                                    }
                                    Object result = observer.blockingGet();
                                    proto = (ClientConfig) (result != null ? result : fallback);
                                } else {
                                    proto = source.cachedConfig;
                                }
                                ConfigMap map = proto.configMap;
                                if (map == null) {
                                    map = ConfigMap.DEFAULT;
                                }
                                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(map.values).get(45849618L);
                                if (value != null && value.valueCase == 1) {
                                    routeSecondaryRuntime = (Boolean) value.value;
                                }
                            }
                        }
                        if (routeSecondaryRuntime && spliceInProgress) {
                            AudioOrVideoSink secondary = secondaryDecoder;
                            if (secondary != null) {
                                p = secondary;
                            }
                        }
                    }
                    boolean isCurrentFormatDav1d = isDav1dCandidate(currentFormat);
                    // When the checked decoder's engine no longer matches what currentFormat
                    // needs, a hard switch to currentFormat is started with the stored session.
                    if (p instanceof Dav1dDecoderEngine != isCurrentFormatDav1d) {
                        scheduleDecoderSwitch(currentFormat, drmSession);
                    }
                }
                return;
            }
            case 10104:
                pendingDecoderImpl = (DecoderImplementation) obj;
                return;
            default:
                return;
        }
    }

    @Override
    protected final void onDisabled() {
        inputBuffer.clear();
        inputBufferPending = false;
        primaryInputAccepted = false;
        secondaryInputAccepted = false;
        streamInputEnded = false;
        streamEnded = false;
        swapNotified = false;
        reportDroppedFrames();
        VideoEventDispatcher l = eventListener;
        if (l != null) {
            DecoderCounters c = decoderCounters;
            // The counters are brought up to date before the listener sees them.
            c.ensureUpdated();
            Handler h = l.handler;
            if (h != null) {
                h.post(new CountersResetPost(l, c));
            }
        }
        PlaybackHost eventTracker = this.eventTracker;
        if (eventTracker != null) {
            PlayerFeatureFlags flags = (PlayerFeatureFlags) eventTracker;
            CachedPlayerFlags overrides = flags.cache;
            boolean resetCounters;
            // Same override-then-config flag lookup; when set, later decoders count into a fresh
            // instance and the drop baseline restarts at 0.
            if (overrides != null) {
                resetCounters = overrides.resetCountersOnDisable;
            } else {
                FlagGroup store = flags.player.playerConfig.primaryFlags;
                if (store.booleanFlagOffset + 509 >= 0) {
                    boolean loaded = FlagDefaults.INSTANCE.loaded;
                }
                boolean loaded = FlagDefaults.INSTANCE.loaded;
                ClientContext source = store.clientConfig;
                if (source != null) {
                    ClientConfig proto;
                    if (source.cachedConfig == null) {
                        ConfigStream single = source.configStream;
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver observer = new BlockingObserverImpl();
                        try {
                            SubscribeHook hook = RxHooks.onSubscribeHook;
                            single.subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            RxExceptions.throwIfFatal(e);
                            RxHooks.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object result = observer.blockingGet();
                        proto = (ClientConfig) (result != null ? result : fallback);
                    } else {
                        proto = source.cachedConfig;
                    }
                    ConfigMap map = proto.configMap;
                    if (map == null) {
                        map = ConfigMap.DEFAULT;
                    }
                    ConfigValue value = (ConfigValue) Collections.unmodifiableMap(map.values).get(45853422L);
                    if (value != null && value.valueCase == 1) {
                        resetCounters = (Boolean) value.value;
                    } else {
                        resetCounters = false;
                    }
                } else {
                    resetCounters = false;
                }
            }
            if (resetCounters) {
                this.decoderCounters = new DecoderCounters();
                this.lastReportedDroppedCount = 0;
            }
        }
        stallStartMs = TIME_UNSET;
        steadyStallReported = false;
        warmupStallReported = false;
        resetTimestamps();
        AudioOrVideoSink primary = primaryDecoder;
        if (primary != null) {
            primary.release();
            primaryDecoder = null;
        }
        AudioOrVideoSink secondary = secondaryDecoder;
        if (secondary != null) {
            secondary.release();
            secondaryDecoder = null;
        }
        pendingFormat = null;
        pendingDrmSession = null;
        AudioOrVideoSink draining = drainingDecoder;
        if (draining != null) {
            draining.release();
            drainingDecoder = null;
        }
        currentFormat = null;
        streamFormats = null;
        drmSession = null;
        streamStartUs = 0L;
        spliceInProgress = false;
        pendingOutputSwap = false;
        pendingDecoderImpl = null;
        videoSize = null;
        firstFrameRendered = false;
        dav1dSurfaceActive = false;
    }

    @Override
    public final void onEnabled(boolean joining, boolean mayRenderStartOfStream) {
        inputBuffer.clear();
        firstFrameRendered = false;
        droppedFrameCount = 0;
        droppedReportStartMs = SystemClock.elapsedRealtime();
        VideoEventDispatcher l = eventListener;
        if (l != null) {
            DecoderCounters c = decoderCounters;
            Handler h = l.handler;
            if (h != null) {
                h.post(new EventPoster(l, c));
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at run time, so any Throwable, checked or not, is thrown as
        // is. Callers write "throw sneakyThrow(...)" so the compiler treats the call as ending the
        // path.
        throw (T) thrown;
    }
}
