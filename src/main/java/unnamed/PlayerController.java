/*
 * Holds the collaborators a player session needs and tracks which PlayerSession is current.
 * setPlayer marks the outgoing player released. It then either wires a new player into the error
 * log and the video output, using configuration from the config store, or, when the player is
 * cleared to null, may release the video output depending on a boolean experiment. Configuration
 * comes from the store's cached value when present, and otherwise from the first value of its
 * update stream. Every real change also drops playerState.
 */
package unnamed;

import com.google.android.libraries.youtube.media.view.ViewportDimensionsSupplier;
import com.google.common.base.Supplier;

import java.util.Collections;

public final class PlayerController {
    public final PlayerConfig analytics;
    public final PlayerConfigSource config;
    private final VideoOutput surfaceSink;
    public final PlaybackClock clock;
    public final LoaderConfig loaderConfig;
    public final RenderListener frameFactory;
    public final NetworkConfig networkConfig;
    public final Supplier supplierA;
    public final Supplier supplierB;
    public final ViewportDimensionsSupplier viewport;
    final PlaybackErrorLog errorLog;
    /**
     * volatile so other threads, such as BufferFullCheck on its executor, see the current session
     * and its released flag.
     */
    public volatile PlayerSession player;
    public volatile SurfaceHolderSource surfaceHolder;
    public volatile MediaLoader loader;
    public PlayerSessionHolder playerState;
    /** The queue of what plays next; playback setup resets it. */
    public final PlaybackQueueState queueState = new PlaybackQueueState();
    public String sessionId;
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public boolean flagD;
    public boolean flagE;
    public boolean flagF;

    public PlayerController(PlayerConfigSource config, SurfaceHolderSource surfaceHolder, RenderListener frameFactory, PlayerConfig analytics, PlaybackClock clock, LoaderConfig loaderConfig, ViewportDimensionsSupplier viewport, NetworkConfig networkConfig, PlaybackErrorLog errorLog, Supplier supplierA, Supplier supplierB, VideoOutput surfaceSink) {
        this.config = config;
        this.surfaceHolder = surfaceHolder;
        this.frameFactory = frameFactory;
        this.analytics = analytics;
        this.clock = clock;
        this.loaderConfig = loaderConfig;
        this.viewport = viewport;
        this.networkConfig = networkConfig;
        this.errorLog = errorLog;
        this.supplierA = supplierA;
        this.supplierB = supplierB;
        this.surfaceSink = surfaceSink;
    }

    /**
     * Updates the playback after what the current player plays from changed (the spatializer
     * listener calls it once it has reselected the audio codecs): the current player, if any,
     * resumes with its new format source. No file shows what the three switches select; the
     * update is the same for each.
     */
    public final void updatePlayback(boolean first, boolean second, boolean third) {
        PlayerSession current = this.player;
        if (current != null) {
            current.resume();
        }
    }

    final void setPlayer(PlayerSession newPlayer) {
        // Setting the same instance again is a no-op, which also leaves playerState in place.
        if (this.player != newPlayer) {
            if (this.player != null) {
                // Once marked released, the old player is skipped by any BufferFullCheck that runs
                // later.
                this.player.released = true;
            }
            this.player = newPlayer;
            if (newPlayer != null) {
                PlaybackErrorLog errorLog = this.errorLog;
                BasePlayerConfig analytics = this.analytics;
                PlaybackLogger logger = newPlayer.logger;
                ConfigStore context2 = analytics.configStore;
                ClientConfig own;

                // With no cached config, the thread blocks in blockingGet until the update stream
                // emits, and a null result falls back to ClientConfig.DEFAULT.
                if (context2.cachedConfig == null) {
                    ConfigStream cacheRef = context2.configStream;
                    Object defaultInstance = ClientConfig.DEFAULT;

                    BlockingSubscriber extension = new FirstValueSubscriber();
                    try {
                        SubscribeHook subscribeHook = StreamPlugins.onSubscribe;
                        cacheRef.subscribe(extension);
                    } catch (NullPointerException e) {
                        // A NullPointerException passes through as is; any other non-fatal
                        // Throwable goes to StreamPlugins.onError and is rethrown as an NPE with
                        // the original as its cause.
                        throw e;
                    } catch (Throwable t) {
                        FatalErrors.throwIfFatal(t);
                        StreamPlugins.onError(t);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(t);
                        throw npe;
                    }

                    Object value = extension.blockingGet();
                    own = (ClientConfig) (value != null ? value : defaultInstance);
                } else {
                    own = context2.cachedConfig;
                }

                PlayerClientConfig parentContext = own.playerClientConfig;
                // Missing media or player settings fall back to defaults, so attach always
                // receives an error-logging value.
                if (parentContext == null) {
                    parentContext = PlayerClientConfig.DEFAULT;
                }

                PlayerLoggingConfig child = parentContext.loggingConfig;
                if (child == null) {
                    child = PlayerLoggingConfig.DEFAULT;
                }

                errorLog.attach(logger, child.detailedLogging, newPlayer.playbackContext);

                VideoOutput sink = this.surfaceSink;
                // The cast requires surfaceSink to be a VideoOutputDelegate; the new player is
                // handed to the wrapped output directly.
                if (sink != null) {
                    ((VideoOutputDelegate) sink).owner.setPlayer(newPlayer);
                }
            } else {
                // Clearing the player consults the codec flag group; if that group has no store,
                // nothing is released.
                FlagGroup result = this.analytics.codecFlags;

                if ((result.baseIndex + 511) >= 0) {
                    boolean ready = FlagRegistry.snapshot.ready;
                }

                boolean logEnabled = FlagRegistry.snapshot.ready;

                ConfigStore context2 = result.store;
                if (context2 != null) {
                    ClientConfig own;

                    if (context2.cachedConfig == null) {
                        ConfigStream cacheRef = context2.configStream;
                        Object defaultInstance = ClientConfig.DEFAULT;

                        BlockingSubscriber extension = new FirstValueSubscriber();
                        try {
                            SubscribeHook subscribeHook = StreamPlugins.onSubscribe;
                            cacheRef.subscribe(extension);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable t) {
                            FatalErrors.throwIfFatal(t);
                            StreamPlugins.onError(t);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(t);
                            throw npe;
                        }

                        Object value = extension.blockingGet();
                        own = (ClientConfig) (value != null ? value : defaultInstance);
                    } else {
                        own = context2.cachedConfig;
                    }

                    ExperimentConfig featureConfig = own.experiments;
                    if (featureConfig == null) {
                        featureConfig = ExperimentConfig.DEFAULT;
                    }

                    featureConfig.getClass();

                    java.util.Map experimentMap = Collections.unmodifiableMap(featureConfig.values);
                    Object val = experimentMap.get(45855812L);
                    ExperimentValue o = (ExperimentValue) val;

                    // The output is released only when the value holds a boolean (valueCase 1)
                    // that is true; an absent or false value keeps the output.
                    if (o != null && o.valueCase == 1 && (Boolean) o.value) {
                        VideoOutput sink = this.surfaceSink;
                        if (sink != null) {
                            ((VideoOutputDelegate) sink).owner.release();
                        }
                    }
                }
            }

            // Reached on every change, including a change to null.
            this.playerState = null;
        }
    }
}
