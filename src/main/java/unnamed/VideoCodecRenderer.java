/*
 * Wraps a codec-based video renderer so its lifecycle stages reach a replaceable listener and each
 * new decoder is reported to the player. v installs the listener; z, E, ax and aa notify it on
 * enable, start, each queued input and readiness. ai runs after a decoder is created to dispatch
 * the init event, push a format to the player's media clock and, when a config flag is on, log the
 * decoder name. The player config comes either from a cached snapshot or from blocking on an
 * observable.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import androidx.media3.decoder.DecoderInputBuffer;

import j$.util.DesugarCollections;

final class VideoCodecRenderer extends cos {
    private final PlayerBridge playerBridge;
    private RendererLifecycleListener outputSurfaceHolder = RendererLifecycleListener.NO_OP;

    public VideoCodecRenderer(Context context, cmn codecInfoProvider, PlayerBridge playerBridge, Handler handler, CodecSelector videoDecoderRendererEventListener, cmw audioDecoderEventListener, cuu clock) {
        // The extra argument is built only on API 35 or newer; older devices pass null.
        super(context, clock, videoDecoderRendererEventListener, handler, codecInfoProvider, audioDecoderEventListener, Build.VERSION.SDK_INT >= 35 ? new cus() : null);
        this.playerBridge = playerBridge;
        ExperimentConfig config = playerBridge.analytics.experimentConfig;
        if (config.revision + 270 >= 0) {
            boolean initialized = ConfigFlags.instance.initialized;
        }
        boolean initialized = ConfigFlags.instance.initialized;
        ConfigSnapshotProvider provider = config.configSource;
        if (provider != null) {
            PlayerConfigProto playerConfig;
            if (provider.cachedConfig == null) {
                bvca observable = provider.configObservable;
                Object defaultConfig = PlayerConfigProto.DEFAULT_INSTANCE;
                bvfk observer = new bvfl();
                try {
                    bvdo onSubscribeHook = bwan.t;
                    observable.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    bvdg.a(e);
                    bwan.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.e();
                playerConfig = (PlayerConfigProto) (result != null ? result : defaultConfig);
            } else {
                playerConfig = provider.cachedConfig;
            }
            FlagOverrides overrides = playerConfig.flagOverrides;
            if (overrides == null) {
                overrides = FlagOverrides.DEFAULT_INSTANCE;
            }
            overrides.getClass();
            FlagValue flag = (FlagValue) DesugarCollections.unmodifiableMap(overrides.flags).get(45693079L);
            if (flag != null && flag.valueCase == 1) {
                ((Boolean) flag.value).booleanValue();
            }
        }
    }

    /**
     * The event post is skipped when the dispatcher has no handler; the player steps are skipped
     * when the bridge has no player.
     */
    protected final void ai(String decoderName, cut codecStartInfo, long initializedTimestampMs, long initializationDurationMs) {
        cmm eventDispatcher = this.r;
        Handler handler = eventDispatcher.a;
        if (handler != null) {
            handler.post(new cmk(eventDispatcher, decoderName, initializedTimestampMs, initializationDurationMs));
        }

        PlayerSession player = this.playerBridge.player;
        if (player != null) {
            // Format info is derived from the inherited L field.
            DecoderFormatInfo peerInfo = DecoderFormatInfo.fromFormat(L);
            player.mediaClock.updateFormat(peerInfo);
            ExperimentConfig config = player.playerParams.experimentConfig;
            if (config.revision + 352 >= 0) {
                boolean initialized = ConfigFlags.instance.initialized;
            }
            boolean initialized = ConfigFlags.instance.initialized;
            ConfigSnapshotProvider provider = config.configSource;
            if (provider != null) {
                PlayerConfigProto playerConfig;
                // A cached snapshot wins; otherwise the observable is subscribed with a blocking
                // observer, and a null result falls back to the default instance.
                if (provider.cachedConfig == null) {
                    bvca observable = provider.configObservable;
                    Object defaultConfig = PlayerConfigProto.DEFAULT_INSTANCE;
                    bvfk observer = new bvfl();
                    try {
                        bvdo onSubscribeHook = bwan.t;
                        observable.e(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        bvdg.a(e);
                        bwan.a(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = observer.e();
                    playerConfig = (PlayerConfigProto) (result != null ? result : defaultConfig);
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
                FlagValue flag = (FlagValue) DesugarCollections.unmodifiableMap(overrides.flags).get(45800574L);
                // Logs only when the flag is present, holds the boolean case and is true; a
                // decoder named dec1 gives the event text codec_created.a;name.dec1.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    player.mediaClock.logEvent("rbrd", "codec_created.a;name.".concat(decoderName));
                }
            }
        }
    }

    protected final boolean aC(DecoderInputBuffer decoderInputBuffer) {
        // Always false, whatever the buffer.
        return false;
    }

    public final void E() {
        // The superclass start is not called; this invokes s.l() and sets y itself before
        // notifying the listener.
        s.l();
        this.y = true;
        this.outputSurfaceHolder.onStarted();
    }

    protected final void ax(DecoderInputBuffer decoderInputBuffer) {
        // Only notifies the listener; the superclass method is not called.
        this.outputSurfaceHolder.onInputQueued();
    }

    protected final void z(boolean startPlayback, boolean sampleStreamIsResetToKeyFrame) {
        // The listener is notified only after the superclass has finished enabling.
        super.z(startPlayback, sampleStreamIsResetToKeyFrame);
        this.outputSurfaceHolder.onEnabled();
    }

    public final boolean aa() {
        boolean ready = super.aa();
        // Also reports ready when aB() is true even if the superclass is not, and notifies the
        // listener on every ready poll.
        if (ready || aB()) {
            this.outputSurfaceHolder.onReady();
            return true;
        }
        return false;
    }

    // Message 10001 replaces the lifecycle listener; null restores the no-op one.
    public final void v(int messageType, Object message) {
        if (messageType == 10001) {
            RendererLifecycleListener holder = (RendererLifecycleListener) message;
            this.outputSurfaceHolder = holder != null ? holder : RendererLifecycleListener.NO_OP;
            return;
        }
        super.v(messageType, message);
    }
}
