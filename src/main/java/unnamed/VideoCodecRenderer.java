/*
 * Wraps media3's MediaCodec audio renderer so its lifecycle stages reach a replaceable listener and
 * each new decoder is reported to the player. handleMessage installs the listener; onEnabled,
 * onStarted, onQueueInputBuffer and isReady notify it. onCodecInitialized runs after a decoder is
 * created to dispatch the init event, push a format to the event log and, when a flag is on, log the
 * decoder name. The player config comes either from a cached snapshot or from blocking on an
 * observable.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import androidx.media3.common.Format;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;

import java.util.Collections;

public final class VideoCodecRenderer extends MediaCodecAudioRenderer {
    private final PlayerContext playerBridge;
    private RendererStateListener outputSurfaceHolder = RendererStateListener.DEFAULT;
    /** The input format media3 keeps to itself, recorded as it changes. */
    private Format inputFormat;

    public VideoCodecRenderer(Context context, AudioRendererEventListener codecInfoProvider, PlayerContext playerBridge, Handler handler, MediaCodecSelector videoDecoderRendererEventListener, AudioSink audioDecoderEventListener, MediaCodecAdapter.Factory clock) {
        // The extra argument is built only on API 35 or newer; older devices pass null.
        super(context, clock, videoDecoderRendererEventListener, false, handler, codecInfoProvider, audioDecoderEventListener, Build.VERSION.SDK_INT >= 35 ? new LoudnessCodecController() : null);
        this.playerBridge = playerBridge;
        ExperimentConfig config = playerBridge.analytics.experimentConfig;
        if (config.revision + 270 >= 0) {
            boolean initialized = FlagOverrides.current.initialized;
        }
        boolean initialized = FlagOverrides.current.initialized;
        ExperimentValues provider = config.experimentValues;
        if (provider != null) {
            ClientConfig playerConfig;
            if (provider.cachedConfig == null) {
                RxObservable observable = provider.configStream;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                try {
                    RxBiFunction onSubscribeHook = RxStreamHooks.t;
                    observable.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.e();
                playerConfig = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                playerConfig = provider.cachedConfig;
            }
            FlagOverrides overrides = playerConfig.flagOverrides;
            if (overrides == null) {
                overrides = FlagOverrides.DEFAULT_INSTANCE;
            }
            overrides.getClass();
            FlagValue flag = (FlagValue) Collections.unmodifiableMap(overrides.flags).get(45693079L);
            if (flag != null && flag.valueCase == 1) {
                ((Boolean) flag.value).booleanValue();
            }
        }
    }

    /**
     * The event post is skipped when the dispatcher has no handler; the player steps are skipped
     * when the bridge has no player.
     */
    @Override
    protected final void onCodecInitialized(String decoderName, MediaCodecAdapter.Configuration codecStartInfo, long initializedTimestampMs, long initializationDurationMs) {
        super.onCodecInitialized(decoderName, codecStartInfo, initializedTimestampMs, initializationDurationMs);

        PlaybackSession player = this.playerBridge.player;
        if (player != null) {
            // Format info is derived from the recorded input format.
            DecoderDescriptor peerInfo = DecoderDescriptor.fromFormat(inputFormat);
            player.eventLogger.update(peerInfo);
            ExperimentConfig config = player.playerParams.experimentConfig;
            if (config.revision + 352 >= 0) {
                boolean initialized = FlagOverrides.current.initialized;
            }
            boolean initialized = FlagOverrides.current.initialized;
            ExperimentValues provider = config.experimentValues;
            if (provider != null) {
                ClientConfig playerConfig;
                // A cached snapshot wins; otherwise the observable is subscribed with a blocking
                // observer, and a null result falls back to the default instance.
                if (provider.cachedConfig == null) {
                    RxObservable observable = provider.configStream;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                    try {
                        RxBiFunction onSubscribeHook = RxStreamHooks.t;
                        observable.e(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        RxFatalErrors.a(e);
                        RxStreamHooks.a(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = observer.e();
                    playerConfig = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    playerConfig = provider.cachedConfig;
                }
                FlagOverrides overrides = playerConfig.flagOverrides;
                // Missing overrides fall back to the default instance, so the flag lookup never
                // runs on null.
                if (overrides == null) {
                    overrides = FlagOverrides.DEFAULT_INSTANCE;
                }
                overrides.getClass();
                FlagValue flag = (FlagValue) Collections.unmodifiableMap(overrides.flags).get(45800574L);
                // Logs only when the flag is present, holds the boolean case and is true; a
                // decoder named dec1 gives the event text codec_created.a;name.dec1.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    player.eventLogger.logEvent("rbrd", "codec_created.a;name.".concat(decoderName));
                }
            }
        }
    }

    @Override
    protected final DecoderReuseEvaluation onInputFormatChanged(FormatHolder formatHolder) throws ExoPlaybackException {
        this.inputFormat = formatHolder.format;
        return super.onInputFormatChanged(formatHolder);
    }

    @Override
    protected final boolean shouldSkipDecoderInputBuffer(DecoderInputBuffer decoderInputBuffer) {
        // Always false, whatever the buffer.
        return false;
    }

    @Override
    protected final void onStarted() {
        // The superclass start plays the audio sink and marks the renderer started before the
        // listener is notified.
        super.onStarted();
        this.outputSurfaceHolder.onStart();
    }

    @Override
    protected final void onQueueInputBuffer(DecoderInputBuffer decoderInputBuffer) {
        // Only notifies the listener; the superclass method is not called.
        this.outputSurfaceHolder.onInputQueued();
    }

    @Override
    protected final void onEnabled(boolean startPlayback, boolean sampleStreamIsResetToKeyFrame) throws ExoPlaybackException {
        // The listener is notified only after the superclass has finished enabling.
        super.onEnabled(startPlayback, sampleStreamIsResetToKeyFrame);
        this.outputSurfaceHolder.onEnable();
    }

    @Override
    public final boolean isReady() {
        boolean ready = super.isReady();
        // The superclass also counts a held output buffer as ready; the listener is notified on
        // every ready poll.
        if (ready) {
            this.outputSurfaceHolder.onReady();
            return true;
        }
        return false;
    }

    // Message 10001 replaces the lifecycle listener; null restores the no-op one.
    @Override
    public final void handleMessage(int messageType, Object message) throws ExoPlaybackException {
        if (messageType == 10001) {
            RendererStateListener holder = (RendererStateListener) message;
            this.outputSurfaceHolder = holder != null ? holder : RendererStateListener.DEFAULT;
            return;
        }
        super.handleMessage(messageType, message);
    }
}
