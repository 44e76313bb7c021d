/*
 * Turns layered experiment configuration into the parts of a Media3 ExoPlayer pipeline: a
 * silence-skipping audio processor and its processor chain, a dav1d-based video renderer, the
 * player itself, a media source builder, a PlayerState for some stream types, a PlaybackSource and
 * a DrmSessionManager2. Most flag reads follow one pattern. The code takes the flag group's cached
 * ClientConfig snapshot, or subscribes to its source and blocks for the first value when none is
 * cached. It swaps DEFAULT objects in for missing sections, looks up a numeric key, and accepts
 * the value only if its valueCase tag matches the expected type. Hot overrides are instead read
 * without blocking through ConfigSource.current(). The collaborators are held in final fields set
 * once by the constructor, and the creation methods keep no state of their own between calls
 * beyond the static AudioLog.level and AppIdProvider.cachedId they may write and the ErrorReporter
 * listeners createExoPlayer may clear.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.SonicAudioProcessor;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.decoder.av1.Dav1dLibrary;
import androidx.media3.decoder.av1.Libdav1dVideoRenderer;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.media.interfaces.BufferManager;
import com.google.android.libraries.youtube.media.player.exo2.platypus.ExecutorImpl;
import com.google.android.libraries.youtube.media.player.exo2.platypus.PlaybackNetFetchFactory;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.Collections;

import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;

/** Builds players, renderers and media sources for streaming playback, driven by server experiment flags. */
public final class StreamingPlayerFactory {
    /**
     * Holds the BackgroundExecutor passed as cacheStore. Only the constructor writes it, and none
     * of the methods below read it directly, but createMediaSource hands this whole factory to
     * RendererLoader.
     */
    public final BackgroundExecutor videoCache;
    /**
     * Holds the second ScheduledExecutorService argument, cacheStore2, which is kept apart from
     * scheduledExecutor. Like videoCache, it is reachable from RendererLoader through the factory
     * reference.
     */
    public final ScheduledExecutorService scriptCache;
    /**
     * Holds the HostContext given under the same name. No method here reads it directly.
     */
    public final HostContext timeSource;
    public final ScheduledExecutorService scheduledExecutor;
    /**
     * Holds the RequestBuilder argument as given. Of the methods below, none read it directly.
     */
    public final RequestBuilder requestBuilder;
    /**
     * Holds the QualityControllerImpl passed as qualityControllerImpl, whatever the field name
     * suggests.
     */
    public final QualityControllerImpl loadControl;
    /**
     * Holds the SabrCacheFactories argument, available to code that receives this factory.
     */
    public final SabrCacheFactories streamFactory;
    /**
     * Holds the PlaybackNetFetchFactory that arrives under the parameter name
     * mediaSessionServiceImpl.
     */
    public final PlaybackNetFetchFactory netFetchFactory;
    /**
     * This is the Context used throughout. createExoPlayer passes it to PlayerBuilder and to the
     * bandwidth meter lookup, and createRequestContext uses it to load the cached id and to build
     * each DrmSessionManager2.
     */
    public final Context context;
    /**
     * Holds an ErrorLogger, whatever the name settings suggests. createRequestContext passes it to
     * every DrmSessionManager2 it builds.
     */
    public final ErrorLogger settings;
    /**
     * Holds a MediaCodecSelector stored under the name sessionState.
     */
    public final MediaCodecSelector sessionState;
    public final PlayerContext playerContext;
    /**
     * Holds the VideoEventListener passed as videoEventListener.
     */
    public final VideoEventListener eventLogger;
    /**
     * Holds the Clock3 whose now() createServerPlaybackSource wraps in a fresh Supplier for each
     * live PlayerState.
     */
    public final Clock3 supplierProvider;
    /**
     * Holds the FormatSelectorFactory whose create call gives createPlaybackRequest its initial
     * FormatSelectionParams.
     */
    public final FormatSelectorFactory trackSelector;
    /**
     * Holds the ElementsTransformer argument, stored unchanged.
     */
    public final ElementsTransformer playbackStateAdapter;
    public final ExecutorImpl executor;
    /**
     * Unlike every other field, this one is built inside the constructor rather than injected.
     */
    public final DataSource.Factory dataSourceFactory;

    /**
     * Copies each collaborator into its field in declaration order, with no null checks. The only
     * value it derives itself is dataSourceFactory. Several parameter names differ from their
     * field names: cacheStore becomes videoCache, qualityControllerImpl becomes loadControl,
     * mediaSessionServiceImpl becomes netFetchFactory, and videoEventListener becomes eventLogger.
     * Match arguments by position and type, not by name, when editing this list.
     */
    public StreamingPlayerFactory(
        BackgroundExecutor cacheStore,
        ScheduledExecutorService cacheStore2,
        HostContext timeSource,
        ScheduledExecutorService scheduledExecutor,
        RequestBuilder requestBuilder,
        QualityControllerImpl qualityControllerImpl,
        SabrCacheFactories streamFactory,
        PlaybackNetFetchFactory mediaSessionServiceImpl,
        Context context,
        ErrorLogger settings,
        MediaCodecSelector sessionState,
        PlayerContext playerContext,
        VideoEventListener videoEventListener,
        Clock3 supplierProvider,
        FormatSelectorFactory trackSelector,
        ElementsTransformer playbackStateAdapter,
        ExecutorImpl executor) {
        this.videoCache = cacheStore;
        this.scriptCache = cacheStore2;
        this.timeSource = timeSource;
        this.scheduledExecutor = scheduledExecutor;
        this.requestBuilder = requestBuilder;
        this.loadControl = qualityControllerImpl;
        this.streamFactory = streamFactory;
        this.netFetchFactory = mediaSessionServiceImpl;
        this.context = context;
        this.settings = settings;
        this.sessionState = sessionState;
        this.playerContext = playerContext;
        this.eventLogger = videoEventListener;
        this.supplierProvider = supplierProvider;
        this.trackSelector = trackSelector;
        this.playbackStateAdapter = playbackStateAdapter;
        this.executor = executor;
        // Media3's DefaultDataSource.Factory is created from the same context passed in, so it
        // exists as soon as the constructor returns.
        this.dataSourceFactory = new DefaultDataSource.Factory(context);
    }

    /**
     * Computes buffer parameters from the primary flag group's config. The master switch is the
     * boolean under key 45707011. When it is on, all five values come from the config, and each
     * falls back to zero rather than to the hard-coded defaults below. So turning on only the
     * switch yields SilenceSkippingAudioProcessor(0, 0.0F, 0, 0, 0). May block the calling thread while the config
     * snapshot loads.
     */
    public static final SilenceSkippingAudioProcessor createBufferParams(CacheContext cacheContext) {
        // Only the primary flag group is consulted here. The secondary and extra groups play no
        // part in the silence-skipping parameters.
        FlagGroup rawFlags = cacheContext.primaryFlags;
        if (rawFlags.code + 231 >= 0) {
            boolean gateOpen = FlagState.current.enabled;
        }
        FlagState state = FlagState.current;
        boolean gateOpen = state.enabled;
        // A null values object means the group carries no experiment config. In that case control
        // skips straight to the hard-coded defaults, even if the master switch would have been on.
        ExperimentValues values = rawFlags.values;
        if (values != null) {
            // Load the config snapshot synchronously when it is not cached yet.
            ClientConfig snapshot;
            // Each of the six lookups below repeats this cached check. With no cached snapshot,
            // one call therefore subscribes and waits up to six times.
            if (values.cached == null) {
                ConfigSource source = values.source;
                Object fallback = ClientConfig.DEFAULT;
                // The BlockingLatchObserver collects what the source delivers, and blockingGet
                // below waits on it. The calling thread stays parked until the source produces a
                // result or finishes.
                BlockingObserver observer = new BlockingLatchObserver();
                try {
                    SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                    // Subscription failures are split by type. A NullPointerException propagates
                    // unchanged through the first catch. Any other Throwable first goes to
                    // ReactiveExceptions.throwIfFatal and ReactivePlugins.onError, then is
                    // rethrown as the cause of a new NullPointerException. Callers therefore see
                    // only NullPointerException from this step.
                    source.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ReactiveExceptions.throwIfFatal(e);
                    ReactivePlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                // A source that completes without emitting gives null, which is replaced by
                // ClientConfig.DEFAULT. The snapshot used below is therefore never null.
                snapshot = (ClientConfig) (result != null ? result : fallback);
            } else {
                // When a snapshot is already cached, nothing is subscribed, so this branch never
                // waits.
                snapshot = values.cached;
            }
            // A snapshot without an experimentConfig section is read as ExperimentConfig.DEFAULT,
            // so a missing section gives the DEFAULT values instead of a NullPointerException.
            ExperimentConfig configResult = snapshot.experimentConfig;
            if (configResult == null) {
                configResult = ExperimentConfig.DEFAULT;
            }
            configResult.getClass();
            // Lookups go through a read-only view of the values map and yield null for an absent
            // key. Each ConfigValue carries a valueCase tag, and the casts in this class treat
            // case 1 as Boolean, case 2 as Long and case 4 as Double.
            ConfigValue enabledResult = (ConfigValue) Collections.unmodifiableMap(configResult.values).get(45707011L);
            // All three conditions must hold: the key is present, it is tagged boolean, and it is
            // true. A false, or a value stored under another tag, leads to the defaults just like
            // an absent key.
            if (enabledResult != null && enabledResult.valueCase == 1 && (Boolean) enabledResult.value) {
                int rank = rawFlags.rank;
                if (rank + 28 >= 0) {
                    boolean gateOpen2 = state.enabled;
                }
                boolean gateOpen2 = state.enabled;
                ClientConfig snapshot2;
                if (values.cached == null) {
                    ConfigSource source = values.source;
                    Object fallback = ClientConfig.DEFAULT;
                    BlockingObserver observer = new BlockingLatchObserver();
                    try {
                        SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                        source.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ReactiveExceptions.throwIfFatal(e);
                        ReactivePlugins.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = observer.blockingGet();
                    snapshot2 = (ClientConfig) (result != null ? result : fallback);
                } else {
                    snapshot2 = values.cached;
                }
                ExperimentConfig configResult2 = snapshot2.experimentConfig;
                if (configResult2 == null) {
                    configResult2 = ExperimentConfig.DEFAULT;
                }
                configResult2.getClass();
                // Key 45707004 supplies the first constructor argument as a long. Anything other
                // than a long-tagged value counts as 0.
                ConfigValue intResult = (ConfigValue) Collections.unmodifiableMap(configResult2.values).get(45707004L);
                long longValue = intResult != null && intResult.valueCase == 2 ? ((Long) intResult.value).longValue() : 0L;
                if (rawFlags.slot + 1 >= 0) {
                    boolean gateOpen3 = state.enabled;
                }
                boolean gateOpen3 = state.enabled;
                ClientConfig snapshot3;
                if (values.cached == null) {
                    ConfigSource source = values.source;
                    Object fallback = ClientConfig.DEFAULT;
                    BlockingObserver observer = new BlockingLatchObserver();
                    try {
                        SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                        source.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ReactiveExceptions.throwIfFatal(e);
                        ReactivePlugins.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = observer.blockingGet();
                    snapshot3 = (ClientConfig) (result != null ? result : fallback);
                } else {
                    snapshot3 = values.cached;
                }
                ExperimentConfig configResult3 = snapshot3.experimentConfig;
                if (configResult3 == null) {
                    configResult3 = ExperimentConfig.DEFAULT;
                }
                configResult3.getClass();
                // Key 45707005 is the only double read here (valueCase 4). It is narrowed to float
                // for the second argument, so 0.35 becomes the nearest float to 0.35, and a double
                // beyond float range becomes infinity.
                ConfigValue doubleResult = (ConfigValue) Collections.unmodifiableMap(configResult3.values).get(45707005L);
                double doubleValue = 0.0;
                if (doubleResult != null && doubleResult.valueCase == 4) {
                    doubleValue = (Double) doubleResult.value;
                }
                if (rank + 29 >= 0) {
                    boolean gateOpen4 = state.enabled;
                }
                boolean gateOpen4 = state.enabled;
                ClientConfig snapshot4;
                if (values.cached == null) {
                    ConfigSource source = values.source;
                    Object fallback = ClientConfig.DEFAULT;
                    BlockingObserver observer = new BlockingLatchObserver();
                    try {
                        SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                        source.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ReactiveExceptions.throwIfFatal(e);
                        ReactivePlugins.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = observer.blockingGet();
                    snapshot4 = (ClientConfig) (result != null ? result : fallback);
                } else {
                    snapshot4 = values.cached;
                }
                ExperimentConfig configResult4 = snapshot4.experimentConfig;
                if (configResult4 == null) {
                    configResult4 = ExperimentConfig.DEFAULT;
                }
                configResult4.getClass();
                // Key 45707006 supplies the third argument, passed as a long with no narrowing.
                ConfigValue longResult = (ConfigValue) Collections.unmodifiableMap(configResult4.values).get(45707006L);
                long longValue2 = longResult != null && longResult.valueCase == 2 ? ((Long) longResult.value).longValue() : 0L;
                if (rank + 30 >= 0) {
                    boolean gateOpen5 = state.enabled;
                }
                boolean gateOpen5 = state.enabled;
                ClientConfig snapshot5;
                if (values.cached == null) {
                    ConfigSource source = values.source;
                    Object fallback = ClientConfig.DEFAULT;
                    BlockingObserver observer = new BlockingLatchObserver();
                    try {
                        SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                        source.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ReactiveExceptions.throwIfFatal(e);
                        ReactivePlugins.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = observer.blockingGet();
                    snapshot5 = (ClientConfig) (result != null ? result : fallback);
                } else {
                    snapshot5 = values.cached;
                }
                ExperimentConfig configResult5 = snapshot5.experimentConfig;
                if (configResult5 == null) {
                    configResult5 = ExperimentConfig.DEFAULT;
                }
                configResult5.getClass();
                // Key 45707007 supplies the fourth argument. Its long is cast to int, keeping only
                // the low 32 bits, so a stored 4294967306 reaches the processor as 10.
                ConfigValue longResult2 = (ConfigValue) Collections.unmodifiableMap(configResult5.values).get(45707007L);
                long longValue3 = longResult2 != null && longResult2.valueCase == 2 ? ((Long) longResult2.value).longValue() : 0L;
                rank += 31;
                if (rank >= 0) {
                    boolean gateOpen6 = state.enabled;
                }
                boolean gateOpen6 = state.enabled;
                ClientConfig snapshot6;
                if (values.cached == null) {
                    ConfigSource source = values.source;
                    Object fallback = ClientConfig.DEFAULT;
                    BlockingObserver observer = new BlockingLatchObserver();
                    try {
                        SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                        source.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ReactiveExceptions.throwIfFatal(e);
                        ReactivePlugins.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = observer.blockingGet();
                    snapshot6 = (ClientConfig) (result != null ? result : fallback);
                } else {
                    snapshot6 = values.cached;
                }
                ExperimentConfig configResult6 = snapshot6.experimentConfig;
                if (configResult6 == null) {
                    configResult6 = ExperimentConfig.DEFAULT;
                }
                configResult6.getClass();
                // Key 45707008 supplies the fifth argument. The nested conditional yields 0 both
                // for an absent key and for a value with a tag other than long.
                ConfigValue longResult3 = (ConfigValue) Collections.unmodifiableMap(configResult6.values).get(45707008L);
                long longValue4 = longResult3 != null ? longResult3.valueCase == 2 ? ((Long) longResult3.value).longValue() : 0L : 0L;
                // The last value is narrowed twice, long to int and then int to short, which keeps
                // its low 16 bits as a signed number. So 1024 stays 1024, 40000 becomes -25536 and
                // 66560 becomes 1024.
                return new SilenceSkippingAudioProcessor(longValue, (float) doubleValue, longValue2, (int) longValue3, (short) (int) longValue4);
            }
        }
        // Defaults used when the experiment is off.
        return new SilenceSkippingAudioProcessor(100000L, 0.2F, 2000000L, 10, (short) 1024);
    }

    /**
     * Builds a DropLimitingDav1dRenderer from the secondary flag group and the server config of
     * the player's queue item. Six numeric settings and one boolean are read in turn. Each falls
     * back when the group has no values, or the key is absent or wrongly typed. The server
     * StreamingConfig supplies a window converted from seconds to milliseconds. Every read may
     * block on an uncached snapshot, and one key is read twice, so a single call can wait many
     * times.
     */
    static final Libdav1dVideoRenderer createAv1Renderer(
        PlayerCore streamingPlayer,
        VideoRendererEventListener renderContext,
        Handler handler
    ) {
        // The queue item's sentinel CacheContext supplies both the flag group and the server
        // config used below. createExoPlayer and createPlaybackRequest reach their config by the
        // same path.
        PlayerBundle queueItem = streamingPlayer.mediaQueue;
        CacheContext config = queueItem.sentinel;
        FlagGroup rawFlags = config.secondaryFlags;
        int rank = rawFlags.rank;
        if (rank + 38 >= 0) {
            boolean gateOpen = FlagState.current.enabled;
        }
        FlagState state = FlagState.current;
        boolean gateOpen = state.enabled;
        // All reads below share this values object. When it is null every long becomes 0: the
        // third and fourth int arguments then fall back to 4, and the boolean stays false.
        ExperimentValues values = rawFlags.values;
        long longValue;
        if (values != null) {
            ClientConfig snapshot;
            if (values.cached == null) {
                ConfigSource source = values.source;
                Object fallback = ClientConfig.DEFAULT;
                BlockingObserver observer = new BlockingLatchObserver();
                try {
                    SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ReactiveExceptions.throwIfFatal(e);
                    ReactivePlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                snapshot = (ClientConfig) (result != null ? result : fallback);
            } else {
                snapshot = values.cached;
            }
            ExperimentConfig experimentConfig = snapshot.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            // Key 45652233 becomes the first int argument. Only a long-tagged value is taken, and
            // anything else gives 0.
            ConfigValue longResult = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45652233L);
            if (longResult != null && longResult.valueCase == 2) {
                longValue = (Long) longResult.value;
            } else {
                longValue = 0L;
            }
        } else {
            longValue = 0L;
        }
        if (rank + 39 >= 0) {
            boolean gateOpen2 = state.enabled;
        }
        boolean gateOpen2 = state.enabled;
        long longValue2;
        if (values != null) {
            ClientConfig snapshot;
            if (values.cached == null) {
                ConfigSource source = values.source;
                Object fallback = ClientConfig.DEFAULT;
                BlockingObserver observer = new BlockingLatchObserver();
                try {
                    SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ReactiveExceptions.throwIfFatal(e);
                    ReactivePlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                snapshot = (ClientConfig) (result != null ? result : fallback);
            } else {
                snapshot = values.cached;
            }
            ExperimentConfig experimentConfig = snapshot.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            // Key 45652234 becomes the second int argument, with the same 0 fallback.
            ConfigValue longResult2 = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45652234L);
            if (longResult2 != null && longResult2.valueCase == 2) {
                longValue2 = (Long) longResult2.value;
            } else {
                longValue2 = 0L;
            }
        } else {
            longValue2 = 0L;
        }
        int rankOffset = rank + 40;
        if (rankOffset >= 0) {
            boolean gateOpen3 = state.enabled;
        }
        boolean gateOpen3 = state.enabled;
        long longValue3;
        if (values == null) {
            longValue3 = 0L;
        } else {
            ClientConfig snapshot;
            if (values.cached == null) {
                ConfigSource source = values.source;
                Object fallback = ClientConfig.DEFAULT;
                BlockingObserver observer = new BlockingLatchObserver();
                try {
                    SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ReactiveExceptions.throwIfFatal(e);
                    ReactivePlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                snapshot = (ClientConfig) (result != null ? result : fallback);
            } else {
                snapshot = values.cached;
            }
            ExperimentConfig experimentConfig = snapshot.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            // This first read of key 45652235 only decides whether the configured value is
            // positive.
            ConfigValue longResult3 = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45652235L);
            longValue3 = longResult3 != null && longResult3.valueCase == 2 ? ((Long) longResult3.value).longValue() : 0L;
        }
        int intValue;
        // A positive value becomes the third int argument; otherwise it is 4. For example, a
        // stored 6 gives 6, while 0, -3 or an absent key gives 4. Inside the branch the key is
        // looked up again instead of reusing longValue3.
        if (longValue3 > 0L) {
            if (rankOffset >= 0) {
                boolean gateOpen4 = state.enabled;
            }
            boolean gateOpen4 = state.enabled;
            long repeatValue;
            if (values == null) {
                repeatValue = 0L;
            } else {
                ClientConfig snapshot;
                if (values.cached == null) {
                    ConfigSource source = values.source;
                    Object fallback = ClientConfig.DEFAULT;
                    BlockingObserver observer = new BlockingLatchObserver();
                    try {
                        SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                        source.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ReactiveExceptions.throwIfFatal(e);
                        ReactivePlugins.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = observer.blockingGet();
                    snapshot = (ClientConfig) (result != null ? result : fallback);
                } else {
                    snapshot = values.cached;
                }
                ExperimentConfig experimentConfig = snapshot.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT;
                }
                experimentConfig.getClass();
                ConfigValue longResult4 = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45652235L);
                repeatValue = longResult4 != null && longResult4.valueCase == 2 ? ((Long) longResult4.value).longValue() : 0L;
            }
            // Narrowing keeps the low 32 bits. A long of 2147483648 passes the positive test yet
            // reaches the renderer as -2147483648.
            intValue = (int) repeatValue;
        } else {
            intValue = 4;
        }
        int rankOffset2 = rank + 41;
        if (rankOffset2 >= 0) {
            boolean gateOpen5 = state.enabled;
        }
        boolean gateOpen5 = state.enabled;
        long longValue4;
        if (values != null) {
            ClientConfig snapshot;
            if (values.cached == null) {
                ConfigSource source = values.source;
                Object fallback = ClientConfig.DEFAULT;
                BlockingObserver observer = new BlockingLatchObserver();
                try {
                    SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ReactiveExceptions.throwIfFatal(e);
                    ReactivePlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                snapshot = (ClientConfig) (result != null ? result : fallback);
            } else {
                snapshot = values.cached;
            }
            ExperimentConfig experimentConfig = snapshot.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            // Key 45652236 follows the same rule for the fourth int argument: positive values are
            // used, anything else becomes 4. It too is read once for the test and again for the
            // value.
            ConfigValue longResult5 = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45652236L);
            if (longResult5 != null && longResult5.valueCase == 2) {
                longValue4 = (Long) longResult5.value;
            } else {
                longValue4 = 0L;
            }
        } else {
            longValue4 = 0L;
        }
        int intValue2;
        if (longValue4 > 0L) {
            if (rankOffset2 >= 0) {
                boolean gateOpen6 = state.enabled;
            }
            boolean gateOpen6 = state.enabled;
            long repeatValue2;
            if (values != null) {
                ClientConfig snapshot;
                if (values.cached == null) {
                    ConfigSource source = values.source;
                    Object fallback = ClientConfig.DEFAULT;
                    BlockingObserver observer = new BlockingLatchObserver();
                    try {
                        SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                        source.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ReactiveExceptions.throwIfFatal(e);
                        ReactivePlugins.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = observer.blockingGet();
                    snapshot = (ClientConfig) (result != null ? result : fallback);
                } else {
                    snapshot = values.cached;
                }
                ExperimentConfig experimentConfig = snapshot.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT;
                }
                experimentConfig.getClass();
                ConfigValue longResult6 = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45652236L);
                if (longResult6 != null && longResult6.valueCase == 2) {
                    repeatValue2 = (Long) longResult6.value;
                } else {
                    repeatValue2 = 0L;
                }
            } else {
                repeatValue2 = 0L;
            }
            // The same int narrowing applies, so only values up to Integer.MAX_VALUE arrive
            // unchanged.
            intValue2 = (int) repeatValue2;
        } else {
            intValue2 = 4;
        }
        if (rawFlags.code + 246 >= 0) {
            boolean gateOpen7 = state.enabled;
        }
        boolean gateOpen7 = state.enabled;
        boolean z = false;
        if (values != null) {
            ClientConfig snapshot;
            if (values.cached == null) {
                ConfigSource source = values.source;
                Object fallback = ClientConfig.DEFAULT;
                BlockingObserver observer = new BlockingLatchObserver();
                try {
                    SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ReactiveExceptions.throwIfFatal(e);
                    ReactivePlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                snapshot = (ClientConfig) (result != null ? result : fallback);
            } else {
                snapshot = values.cached;
            }
            ExperimentConfig experimentConfig = snapshot.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            // Key 45661432 is the only boolean read in this method. z starts false and takes the
            // stored value only when the key is boolean-tagged, so an absent or wrongly typed key
            // leaves it false.
            ConfigValue boolResult = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45661432L);
            if (boolResult != null && boolResult.valueCase == 1) {
                z = (Boolean) boolResult.value;
            }
        }
        if (rank + 57 >= 0) {
            boolean gateOpen8 = state.enabled;
        }
        boolean gateOpen8 = state.enabled;
        long longValue5;
        if (values != null) {
            ClientConfig snapshot;
            if (values.cached == null) {
                ConfigSource source = values.source;
                Object fallback = ClientConfig.DEFAULT;
                BlockingObserver observer = new BlockingLatchObserver();
                try {
                    SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ReactiveExceptions.throwIfFatal(e);
                    ReactivePlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                snapshot = (ClientConfig) (result != null ? result : fallback);
            } else {
                snapshot = values.cached;
            }
            ExperimentConfig experimentConfig = snapshot.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            // Key 45820951 becomes the int argument that follows the boolean, with a default of 0,
            // and is cast to int at the call.
            ConfigValue longResult7 = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45820951L);
            if (longResult7 != null && longResult7.valueCase == 2) {
                longValue5 = (Long) longResult7.value;
            } else {
                longValue5 = 0L;
            }
        } else {
            longValue5 = 0L;
        }
        // serverConfig is dereferenced directly, with no null test like the one on values above,
        // so the cache context must always carry one. This read uses the flags section rather than
        // an experiment key.
        ExperimentValues serverConfig = config.serverConfig;
        ClientConfig serverSnapshot;
        if (serverConfig.cached == null) {
            ConfigSource source = serverConfig.source;
            Object fallback = ClientConfig.DEFAULT;
            BlockingObserver observer = new BlockingLatchObserver();
            try {
                SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                source.subscribe(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                ReactiveExceptions.throwIfFatal(e);
                ReactivePlugins.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object result = observer.blockingGet();
            serverSnapshot = (ClientConfig) (result != null ? result : fallback);
        } else {
            serverSnapshot = serverConfig.cached;
        }
        ExperimentFlags flagsField = serverSnapshot.flags;
        // Missing flags or stream config fall through to their DEFAULT instances, so the window
        // comes from StreamingConfig.DEFAULT when the server sent nothing.
        StreamingConfig streamConfigResult = (flagsField == null ? ExperimentFlags.DEFAULT : flagsField).streamConfig;
        StreamingConfig streamConfig = streamConfigResult == null ? StreamingConfig.DEFAULT : streamConfigResult;
        // windowSeconds is scaled to milliseconds, so 30 becomes 30000. No lower bound is applied,
        // so a zero window is passed on as 0.
        long windowMs = streamConfig.windowSeconds * 1000;
        // Arguments in order: the handler and event listener given by the caller, the two keyed
        // ints, the two positive-or-4 ints, the boolean, the last keyed value as an int, the queue
        // item and the window in milliseconds.
        return new DropLimitingDav1dRenderer(
            handler,
            renderContext, (int) longValue, (int) longValue2,
            intValue, intValue2, z, (int) longValue5, queueItem,
            windowMs);
    }

    /**
     * Assembles the audio processor chain for a playback request. It combines the silence-skipping
     * processor from createBufferParams, a new SonicAudioProcessor, and, only when hot override
     * key 45861028 is true, a VolumeScalingProcessor bound to the request. The override is read
     * through current() and does not block, though createBufferParams may.
     */
    public static final DefaultAudioSink.DefaultAudioProcessorChain createRendererSet(
        PlayerBundle playbackRequest
    ) {
        CacheContext cacheContext = playbackRequest.sentinel;
        // This is built before the override is checked, so both possible chains get the same
        // silence-skipping configuration, and any wait inside createBufferParams happens on either
        // branch.
        SilenceSkippingAudioProcessor bufferParams = createBufferParams(cacheContext);
        // Each call creates its own SonicAudioProcessor, so chains from separate calls do not
        // share one.
        SonicAudioProcessor limitsParams = new SonicAudioProcessor();
        FlagGroup rawFlags = cacheContext.primaryFlags;
        if (rawFlags.code + 531 >= 0) {
            boolean gateOpen = FlagState.current.enabled;
        }
        boolean gateOpen = FlagState.current.enabled;
        // overrides is read synchronously. When the group has none, the plain chain below is
        // returned.
        ConfigSource overrides = rawFlags.overrides;
        if (overrides != null) {
            ExperimentConfig hotConfig = overrides.current().experimentConfig;
            if (hotConfig == null) {
                hotConfig = ExperimentConfig.DEFAULT;
            }
            hotConfig.getClass();
            ConfigValue boolResult = (ConfigValue) Collections.unmodifiableMap(hotConfig.values).get(45861028L);
            if (boolResult != null && boolResult.valueCase == 1 && (Boolean) boolResult.value) {
                // AdaptiveRendererSet receives the same two processors plus a volume processor
                // tied to playbackRequest.
                return new AdaptiveRendererSet(bufferParams, limitsParams, new VolumeScalingProcessor(playbackRequest));
            }
        }
        // Media3's DefaultAudioProcessorChain with an empty leading processor array, so only
        // silence skipping and Sonic take part.
        return new DefaultAudioSink.DefaultAudioProcessorChain(new AudioProcessor[0], bufferParams, limitsParams);
    }

    /**
     * Configures a PlayerBuilder step by step from flag groups and server config, then returns a
     * PlayerImpl around it. The steps run in a fixed order: log level, looper, release timeout,
     * initial mode, four limits, position frequency, an option switch, frame-rate mode, an
     * optional session config, listener clearing, and finally the built mark. Each builder write
     * is preceded by a check that throws IllegalStateException once built is true. The argument i
     * is used only for the session config.
     */
    public final ExoPlayer createExoPlayer(
        PlayerCore streamingPlayer,
        PlayerEvents playerEvents,
        int i
    ) {
        // The primary group drives the log level and the four limits. The secondary group, read
        // later, drives frame rate, session config and listener clearing.
        CacheContext cacheContext = streamingPlayer.mediaQueue.sentinel;
        FlagGroup rawFlags = cacheContext.primaryFlags;
        int code = rawFlags.code;
        if (code + 427 >= 0) {
            boolean gateOpen = FlagState.current.enabled;
        }
        FlagState state = FlagState.current;
        boolean gateOpen = state.enabled;
        ExperimentValues values = rawFlags.values;
        if (values != null) {
            ClientConfig snapshot;
            if (values.cached == null) {
                ConfigSource source = values.source;
                Object fallback = ClientConfig.DEFAULT;
                BlockingObserver observer = new BlockingLatchObserver();
                try {
                    SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ReactiveExceptions.throwIfFatal(e);
                    ReactivePlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                snapshot = (ClientConfig) (result != null ? result : fallback);
            } else {
                snapshot = values.cached;
            }
            ExperimentConfig configResult = snapshot.experimentConfig;
            if (configResult == null) {
                configResult = ExperimentConfig.DEFAULT;
            }
            configResult.getClass();
            // Key 45798722, when true, sets the static AudioLog.level to 1.
            ConfigValue boolResult = (ConfigValue) Collections.unmodifiableMap(configResult.values).get(45798722L);
            // The log level is static, so it is not scoped to this player.
            if (boolResult != null && boolResult.valueCase == 1 && (Boolean) boolResult.value) {
                AudioLog.level = 1;
            }
        }
        if (code + 367 >= 0) {
            boolean gateOpen2 = state.enabled;
        }
        boolean gateOpen2 = state.enabled;
        if (values != null) {
            ClientConfig snapshot;
            if (values.cached == null) {
                ConfigSource source = values.source;
                Object fallback = ClientConfig.DEFAULT;
                BlockingObserver observer = new BlockingLatchObserver();
                try {
                    SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ReactiveExceptions.throwIfFatal(e);
                    ReactivePlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                snapshot = (ClientConfig) (result != null ? result : fallback);
            } else {
                snapshot = values.cached;
            }
            ExperimentConfig configResult2 = snapshot.experimentConfig;
            if (configResult2 == null) {
                configResult2 = ExperimentConfig.DEFAULT;
            }
            configResult2.getClass();
            // Key 45769216, when true, sets level 7. Because this write comes second, it replaces
            // the 1 when both flags are on. With neither flag on, whatever level was last written
            // stays in effect.
            ConfigValue boolResult2 = (ConfigValue) Collections.unmodifiableMap(configResult2.values).get(45769216L);
            if (boolResult2 != null && boolResult2.valueCase == 1 && (Boolean) boolResult2.value) {
                AudioLog.level = 7;
            }
        }
        Context context = this.context;
        ErrorReporter errorReporter = streamingPlayer.errorReporter;
        // MediaSource.Factory.UNSUPPORTED is Media3's factory that throws when asked to build a
        // source from a MediaItem. The bandwidth meter is Media3's process-wide singleton, so
        // every player built here shares one instance.
        PlayerBuilder builder = new PlayerBuilder(context, streamingPlayer, MediaSource.Factory.UNSUPPORTED,
            errorReporter, playerEvents, DefaultBandwidthMeter.getSingletonInstance(context), streamingPlayer.listener);
        // Binding to the main looper is the first builder write, and it comes after the first
        // built check.
        Looper mainLooper = Looper.getMainLooper();
        if (builder.built) {
            throw new IllegalStateException();
        }
        mainLooper.getClass();
        builder.looper = mainLooper;
        ExperimentValues serverConfig = cacheContext.serverConfig;
        ClientConfig serverSnapshot;
        if (serverConfig.cached == null) {
            ConfigSource source = serverConfig.source;
            Object fallback = ClientConfig.DEFAULT;
            BlockingObserver observer = new BlockingLatchObserver();
            try {
                SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                source.subscribe(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                ReactiveExceptions.throwIfFatal(e);
                ReactivePlugins.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object result = observer.blockingGet();
            serverSnapshot = (ClientConfig) (result != null ? result : fallback);
        } else {
            serverSnapshot = serverConfig.cached;
        }
        // The server stream config, not an experiment key, supplies the release timeout; its
        // fallback is described just below.
        ExperimentFlags experimentFlags = serverSnapshot.flags;
        StreamingConfig streamConfig = (experimentFlags == null ? ExperimentFlags.DEFAULT : experimentFlags).streamConfig;
        // A missing stream config gives StreamingConfig.DEFAULT's timeout, and any value of 0 or less
        // becomes 1000 ms.
        long releaseTimeoutMs = (streamConfig == null ? StreamingConfig.DEFAULT : streamConfig).timeoutMs;
        long parallelWindow = 0L;
        if (releaseTimeoutMs <= 0L) {
            releaseTimeoutMs = 1000L;
        }
        boolean built = builder.built;
        if (built) {
            throw new IllegalStateException();
        }
        builder.releaseTimeoutMs = releaseTimeoutMs;
        if (built) {
            throw new IllegalStateException();
        }
        // initialMode is always 0; no flag influences it.
        builder.initialMode = 0;
        int rank = rawFlags.rank;
        if (rank + 34 >= 0) {
            boolean gateOpen3 = state.enabled;
        }
        boolean gateOpen3 = state.enabled;
        if (values != null) {
            ClientConfig snapshot;
            if (values.cached == null) {
                ConfigSource source = values.source;
                Object fallback = ClientConfig.DEFAULT;
                BlockingObserver observer = new BlockingLatchObserver();
                try {
                    SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ReactiveExceptions.throwIfFatal(e);
                    ReactivePlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                snapshot = (ClientConfig) (result != null ? result : fallback);
            } else {
                snapshot = values.cached;
            }
            ExperimentConfig experimentConfig = snapshot.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            // Key 45732540 supplies seekParallelWindow.
            ConfigValue longResult = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45732540L);
            if (longResult != null && longResult.valueCase == 2) {
                parallelWindow = (Long) longResult.value;
            } else {
                parallelWindow = 0L;
            }
        }
        int maxValue = Integer.MAX_VALUE;
        int seekParallelWindow;
        // Positive values are used as they are. Zero, negatives and an absent key all mean
        // Integer.MAX_VALUE. The three limits that follow use the same rule.
        if (parallelWindow > 0L) {
            seekParallelWindow = (int) parallelWindow;
        } else {
            seekParallelWindow = Integer.MAX_VALUE;
        }
        if (builder.built) {
            throw new IllegalStateException();
        }
        // This check can only fail through int overflow. A long of 2147483648 is positive but
        // casts to -2147483648, which throws IllegalArgumentException and aborts player creation.
        // A long of 4294967297 instead casts to 1 and passes.
        if (seekParallelWindow <= 0) {
            throw new IllegalArgumentException();
        }
        builder.seekParallelWindow = seekParallelWindow;
        if (rank + 35 >= 0) {
            boolean gateOpen4 = state.enabled;
        }
        boolean gateOpen4 = state.enabled;
        long videoDurationValue;
        if (values != null) {
            ClientConfig snapshot;
            if (values.cached == null) {
                ConfigSource source = values.source;
                Object fallback = ClientConfig.DEFAULT;
                BlockingObserver observer = new BlockingLatchObserver();
                try {
                    SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ReactiveExceptions.throwIfFatal(e);
                    ReactivePlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                snapshot = (ClientConfig) (result != null ? result : fallback);
            } else {
                snapshot = values.cached;
            }
            ExperimentConfig experimentConfig = snapshot.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            // Key 45732541 supplies videoCachedDurationMax by the same positive-or-unlimited rule,
            // with the same overflow exposure in the cast.
            ConfigValue longResult = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45732541L);
            if (longResult != null && longResult.valueCase == 2) {
                videoDurationValue = (Long) longResult.value;
            } else {
                videoDurationValue = 0L;
            }
        } else {
            videoDurationValue = 0L;
        }
        int videoCachedDurationMax;
        if (videoDurationValue > 0L) {
            videoCachedDurationMax = (int) videoDurationValue;
        } else {
            videoCachedDurationMax = Integer.MAX_VALUE;
        }
        if (builder.built) {
            throw new IllegalStateException();
        }
        if (videoCachedDurationMax <= 0) {
            throw new IllegalArgumentException();
        }
        builder.videoCachedDurationMax = videoCachedDurationMax;
        if (rank + 36 >= 0) {
            boolean gateOpen5 = state.enabled;
        }
        boolean gateOpen5 = state.enabled;
        long videoByteValue;
        if (values != null) {
            ClientConfig snapshot;
            if (values.cached == null) {
                ConfigSource source = values.source;
                Object fallback = ClientConfig.DEFAULT;
                BlockingObserver observer = new BlockingLatchObserver();
                try {
                    SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ReactiveExceptions.throwIfFatal(e);
                    ReactivePlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                snapshot = (ClientConfig) (result != null ? result : fallback);
            } else {
                snapshot = values.cached;
            }
            ExperimentConfig experimentConfig = snapshot.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            // Key 45732542 supplies videoCachedByteCount the same way.
            ConfigValue longResult = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45732542L);
            if (longResult != null && longResult.valueCase == 2) {
                videoByteValue = (Long) longResult.value;
            } else {
                videoByteValue = 0L;
            }
        } else {
            videoByteValue = 0L;
        }
        int videoCachedByteCount;
        if (videoByteValue > 0L) {
            videoCachedByteCount = (int) videoByteValue;
        } else {
            videoCachedByteCount = Integer.MAX_VALUE;
        }
        if (builder.built) {
            throw new IllegalStateException();
        }
        if (videoCachedByteCount <= 0) {
            throw new IllegalArgumentException();
        }
        builder.videoCachedByteCount = videoCachedByteCount;
        rank += 37;
        if (rank >= 0) {
            boolean gateOpen6 = state.enabled;
        }
        boolean gateOpen6 = state.enabled;
        long audioDurationValue;
        if (values != null) {
            ClientConfig snapshot;
            if (values.cached == null) {
                ConfigSource source = values.source;
                Object fallback = ClientConfig.DEFAULT;
                BlockingObserver observer = new BlockingLatchObserver();
                try {
                    SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ReactiveExceptions.throwIfFatal(e);
                    ReactivePlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                snapshot = (ClientConfig) (result != null ? result : fallback);
            } else {
                snapshot = values.cached;
            }
            ExperimentConfig experimentConfig = snapshot.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            // Key 45732543 supplies audioCachedDurationMax. maxValue was set to Integer.MAX_VALUE
            // earlier and is only replaced by a positive value.
            ConfigValue longResult = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45732543L);
            if (longResult != null && longResult.valueCase == 2) {
                audioDurationValue = (Long) longResult.value;
            } else {
                audioDurationValue = 0L;
            }
        } else {
            audioDurationValue = 0L;
        }
        if (audioDurationValue > 0L) {
            maxValue = (int) audioDurationValue;
        }
        if (builder.built) {
            throw new IllegalStateException();
        }
        if (maxValue <= 0) {
            throw new IllegalArgumentException();
        }
        builder.audioCachedDurationMax = maxValue;
        code += 492;
        if (code >= 0) {
            boolean gateOpen7 = state.enabled;
        }
        boolean gateOpen7 = state.enabled;
        // This labelled block chooses positionFrequencyMs. A true key 45842533 wins and skips the
        // server config. Otherwise the server stream config may set an interval. If neither
        // applies, the builder field keeps whatever value it already held.
        positionFrequency: {
            if (values != null) {
                ClientConfig snapshot;
                if (values.cached == null) {
                    ConfigSource source = values.source;
                    Object fallback = ClientConfig.DEFAULT;
                    BlockingObserver observer = new BlockingLatchObserver();
                    try {
                        SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                        source.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ReactiveExceptions.throwIfFatal(e);
                        ReactivePlugins.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = observer.blockingGet();
                    snapshot = (ClientConfig) (result != null ? result : fallback);
                } else {
                    snapshot = values.cached;
                }
                ExperimentConfig experimentConfig = snapshot.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT;
                }
                experimentConfig.getClass();
                ConfigValue boolResult = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45842533L);
                if (boolResult != null && boolResult.valueCase == 1 && (Boolean) boolResult.value) {
                    if (builder.built) {
                        throw new IllegalStateException();
                    }
                    // Long.MIN_VALUE + 1 is written in place of an interval. The break keeps the
                    // server path from overwriting it.
                    builder.positionFrequencyMs = -9223372036854775807L;
                    break positionFrequency;
                }
            }
            ClientConfig serverSnapshot2;
            if (serverConfig.cached == null) {
                ConfigSource source = serverConfig.source;
                Object fallback = ClientConfig.DEFAULT;
                BlockingObserver observer = new BlockingLatchObserver();
                try {
                    SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ReactiveExceptions.throwIfFatal(e);
                    ReactivePlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                serverSnapshot2 = (ClientConfig) (result != null ? result : fallback);
            } else {
                serverSnapshot2 = serverConfig.cached;
            }
            ExperimentFlags experimentFlags2 = serverSnapshot2.flags;
            StreamingConfig streamConfig2 = (experimentFlags2 == null ? ExperimentFlags.DEFAULT : experimentFlags2).streamConfig;
            // positionUpdatesEnabled in the server stream config gates the interval. When it is
            // false, nothing is written.
            if ((streamConfig2 == null ? StreamingConfig.DEFAULT : streamConfig2).positionUpdatesEnabled) {
                ClientConfig serverSnapshot3;
                if (serverConfig.cached == null) {
                    ConfigSource source = serverConfig.source;
                    Object fallback = ClientConfig.DEFAULT;
                    BlockingObserver observer = new BlockingLatchObserver();
                    try {
                        SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                        source.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ReactiveExceptions.throwIfFatal(e);
                        ReactivePlugins.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = observer.blockingGet();
                    serverSnapshot3 = (ClientConfig) (result != null ? result : fallback);
                } else {
                    serverSnapshot3 = serverConfig.cached;
                }
                ExperimentFlags experimentFlags3 = serverSnapshot3.flags;
                StreamingConfig streamConfig3 = (experimentFlags3 == null ? ExperimentFlags.DEFAULT : experimentFlags3).streamConfig;
                // A non-positive interval falls back to 1000 ms: a server value of 0 gives 1000,
                // and 250 gives 250.
                long positionIntervalMs = (streamConfig3 == null ? StreamingConfig.DEFAULT : streamConfig3).positionIntervalMs;
                if (positionIntervalMs <= 0L) {
                    positionIntervalMs = 1000L;
                }
                if (builder.built) {
                    throw new IllegalStateException();
                }
                builder.positionFrequencyMs = positionIntervalMs;
            }
        }
        // optionEnabled is only ever switched on here. A false in the cache context leaves the
        // builder's own value in place.
        if (cacheContext.optionEnabled) {
            if (builder.built) {
                throw new IllegalStateException();
            }
            builder.optionEnabled = true;
        }
        // From here on, the secondary flag group is used, with its own values and overrides.
        FlagGroup secondaryFlags = cacheContext.secondaryFlags;
        int secondaryCode = secondaryFlags.code;
        if (secondaryCode + 179 >= 0) {
            boolean gateOpen8 = state.enabled;
        }
        boolean gateOpen8 = state.enabled;
        ExperimentValues secondaryValues = secondaryFlags.values;
        // Frame-rate mode comes from two keys in priority order. A true 45617901 gives mode 2 and
        // skips the second key. Otherwise a true 45617900 gives mode 1. Both set frameRateModeSet;
        // with neither on, the mode and the flag are left untouched.
        frameRate: {
            if (secondaryValues != null) {
                ClientConfig snapshot;
                if (secondaryValues.cached == null) {
                    ConfigSource source = secondaryValues.source;
                    Object fallback = ClientConfig.DEFAULT;
                    BlockingObserver observer = new BlockingLatchObserver();
                    try {
                        SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                        source.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ReactiveExceptions.throwIfFatal(e);
                        ReactivePlugins.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = observer.blockingGet();
                    snapshot = (ClientConfig) (result != null ? result : fallback);
                } else {
                    snapshot = secondaryValues.cached;
                }
                ExperimentConfig experimentConfig = snapshot.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT;
                }
                experimentConfig.getClass();
                ConfigValue boolResult = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45617901L);
                if (boolResult != null && boolResult.valueCase == 1 && (Boolean) boolResult.value) {
                    if (builder.built) {
                        throw new IllegalStateException();
                    }
                    builder.frameRateMode = 2;
                    builder.frameRateModeSet = true;
                    break frameRate;
                }
            }
            if (secondaryCode + 178 >= 0) {
                boolean gateOpen9 = state.enabled;
            }
            boolean gateOpen9 = state.enabled;
            if (secondaryValues != null) {
                ClientConfig snapshot;
                if (secondaryValues.cached == null) {
                    ConfigSource source = secondaryValues.source;
                    Object fallback = ClientConfig.DEFAULT;
                    BlockingObserver observer = new BlockingLatchObserver();
                    try {
                        SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                        source.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ReactiveExceptions.throwIfFatal(e);
                        ReactivePlugins.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = observer.blockingGet();
                    snapshot = (ClientConfig) (result != null ? result : fallback);
                } else {
                    snapshot = secondaryValues.cached;
                }
                ExperimentConfig experimentConfig = snapshot.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT;
                }
                experimentConfig.getClass();
                ConfigValue boolResult = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45617900L);
                if (boolResult != null && boolResult.valueCase == 1 && (Boolean) boolResult.value) {
                    if (builder.built) {
                        throw new IllegalStateException();
                    }
                    builder.frameRateMode = 1;
                    builder.frameRateModeSet = true;
                }
            }
        }
        if (secondaryCode + 212 >= 0) {
            boolean gateOpen10 = state.enabled;
        }
        boolean gateOpen10 = state.enabled;
        // Unlike the reads around it, this one uses the non-blocking overrides.
        ConfigSource overrides = secondaryFlags.overrides;
        if (overrides != null) {
            ExperimentConfig hotConfig = overrides.current().experimentConfig;
            if (hotConfig == null) {
                hotConfig = ExperimentConfig.DEFAULT;
            }
            hotConfig.getClass();
            // Key 45633892 takes effect only when it is true and i is non-zero; then
            // PlayerSessionConfig(2, i) is installed. With i equal to 0, nothing is set even when
            // the flag is on.
            ConfigValue boolResult = (ConfigValue) Collections.unmodifiableMap(hotConfig.values).get(45633892L);
            if (boolResult != null && boolResult.valueCase == 1 && (Boolean) boolResult.value && i != 0) {
                PlayerSessionConfig sessionConfig = new PlayerSessionConfig(2, i);
                if (builder.built) {
                    throw new IllegalStateException();
                }
                builder.sessionConfig = sessionConfig;
            }
        }
        secondaryCode += 294;
        if (secondaryCode >= 0) {
            boolean gateOpen11 = state.enabled;
        }
        boolean gateOpen11 = state.enabled;
        if (secondaryValues != null) {
            ClientConfig snapshot;
            if (secondaryValues.cached == null) {
                ConfigSource source = secondaryValues.source;
                Object fallback = ClientConfig.DEFAULT;
                BlockingObserver observer = new BlockingLatchObserver();
                try {
                    SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ReactiveExceptions.throwIfFatal(e);
                    ReactivePlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                snapshot = (ClientConfig) (result != null ? result : fallback);
            } else {
                snapshot = secondaryValues.cached;
            }
            ExperimentConfig experimentConfig = snapshot.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            // When key 45722325 is true, both listener slots are cleared on streamingPlayer's
            // ErrorReporter, the same object given to PlayerBuilder above. Any other holder of
            // streamingPlayer.errorReporter sees the cleared slots too.
            ConfigValue boolResult = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45722325L);
            if (boolResult != null && boolResult.valueCase == 1 && (Boolean) boolResult.value) {
                errorReporter.listener = null;
                errorReporter.fallbackListener = null;
            }
        }
        if (builder.built) {
            throw new IllegalStateException();
        }
        // Setting built last means every write above was allowed. After this, any write guarded
        // like the ones above would throw IllegalStateException.
        builder.built = true;
        return new PlayerImpl(builder);
    }

    /**
     * Wraps a RendererLoader for this factory and session in a PlaybackSourceBuilder. It adds
     * preload and prefetch levels from the session's player settings, one request callback around
     * the player's BufferManager, the queue item's client state and cache context, and the
     * session's event logger. Nothing here reads experiment keys or blocks.
     */
    final PlaybackSourceBuilder createMediaSource(
        PlayerCore streamingPlayer,
        PlaybackSession playerSession
    ) {
        PlayerConfigModel playerConfig = playerSession.playerConfig;
        Source trackSelection = streamingPlayer.callbackHub;
        PlayerConfigModel sessionConfig = playerSession.playerConfig;
        // RendererLoader receives this factory itself, along with the player's callbackHub and the
        // session's config.
        RendererLoader createLoadControl = new RendererLoader(this, trackSelection, sessionConfig, playerSession);
        PlayerConfigProto proto = playerConfig.settings;
        PlayerSettingsFlags settingsFlags = proto.settingsFlags;
        // A stored 0 counts as unset: a preload level of 0 becomes 2, while any other value, such
        // as 3, passes through. Missing settings flags fall back to PlayerSettingsFlags.DEFAULT
        // first.
        int level = (settingsFlags == null ? PlayerSettingsFlags.DEFAULT : settingsFlags).preloadLevel;
        int preloadLevel = level == 0 ? 2 : level;
        PlayerSettingsFlags settingsFlags2 = proto.settingsFlags;
        PlayerSettingsFlags playerSettingsFlags2 = settingsFlags2 == null ? PlayerSettingsFlags.DEFAULT : settingsFlags2;
        PlayerBundle queueItem = streamingPlayer.mediaQueue;
        int prefetch = playerSettingsFlags2.prefetchLevel;
        // Prefetch follows the same rule, with 1 replacing 0.
        int prefetchLevel = prefetch == 0 ? 1 : prefetch;
        // The callback array always has exactly one element, a RequestInterceptorImpl over the
        // player's buffer manager.
        RequestCallback[] callbacks = new RequestCallback[1];
        BufferManager bufferManager = streamingPlayer.bufferManager;
        callbacks[0] = new RequestInterceptorImpl(bufferManager);
        EventLogger eventLogger = playerSession.eventLogger;
        ClientState clientState = queueItem.clientState;
        CacheContext cacheContext = queueItem.sentinel;
        // cacheContext is the queue item's sentinel, the same context the flag-driven methods
        // read.
        return new PlaybackSourceBuilder(createLoadControl, cacheContext, preloadLevel, prefetchLevel, callbacks,
            clientState, eventLogger);
    }

    /**
     * Returns a live PlayerState only for stream types 8, 9 and 10, and PlayerState.EMPTY for any
     * other type. The live state gets the config model, the cache context, the streaming data, the
     * event logger, the stitched-ads flag and a time supplier.
     */
    final PlayerState createServerPlaybackSource(
        PlayerCore streamingPlayer,
        PlayerConfigModel playerConfigModel,
        VideoStreamingData videoStreamingData,
        EventLogger eventLogger,
        boolean areDaiStitchedAdsEnabled
    ) {
        PlayerState playerState;
        switch (videoStreamingData.streamType) {
            case 8:
            case 9:
            case 10:
                {
                    PlayerBundle queueItem = streamingPlayer.mediaQueue;
                    Clock3 clock = this.supplierProvider;
                    Object emptyState = PlayerState.EMPTY;
                    // The supplier calls clock.now() on every get, so the state sees the current
                    // time rather than the time it was created.
                    Supplier supplier = () -> clock.now();
                    CacheContext cacheContext = queueItem.sentinel;
                    playerState = new PlayerState(playerConfigModel, cacheContext, videoStreamingData, eventLogger,
                        areDaiStitchedAdsEnabled, supplier);
                    break;
                }
            default:
                // Every other stream type receives the same EMPTY object on each call.
                playerState = PlayerState.EMPTY;
                break;
        }
        return playerState;
    }

    /**
     * Gathers what PlaybackSource.create needs: format selection params, playback events, the two
     * format lists, media capabilities and five flag values. Two "sac" entries may be logged along
     * the way. The secondary group's values drive most decisions, the extra and primary groups
     * supply one flag each, and the server config feeds the logged fields. Each uncached snapshot
     * read may block.
     */
    final PlaybackSource createPlaybackRequest(
        PlayerCore streamingPlayer,
        PlaybackParams playbackParams
    ) {
        PlayerBundle queueItem = streamingPlayer.mediaQueue;
        CacheContext cacheContext = queueItem.sentinel;
        FlagGroup rawFlags = cacheContext.secondaryFlags;
        int code = rawFlags.code;
        PlayerConfigModel playerConfig = playbackParams.playerConfig;
        VideoStreamingData videoStreamingData = playbackParams.streamingData;
        if (code + 298 >= 0) {
            boolean gateOpen = FlagState.current.enabled;
        }
        FlagState state = FlagState.current;
        boolean gateOpen = state.enabled;
        ExperimentValues values = rawFlags.values;
        boolean z;
        if (values != null) {
            ClientConfig snapshot;
            if (values.cached == null) {
                ConfigSource source = values.source;
                Object fallback = ClientConfig.DEFAULT;
                BlockingObserver observer = new BlockingLatchObserver();
                try {
                    SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ReactiveExceptions.throwIfFatal(e);
                    ReactivePlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                snapshot = (ClientConfig) (result != null ? result : fallback);
            } else {
                snapshot = values.cached;
            }
            ExperimentConfig experimentConfig = snapshot.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            // z starts as true and becomes false only when key 45727230 is on and the queue item's
            // options do not allow secure level 1. With no values at all, z stays true. It is
            // later passed to buildMediaCapabilities.
            ConfigValue boolResult = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45727230L);
            if (boolResult != null && boolResult.valueCase == 1 && (Boolean) boolResult.value
                    && !queueItem.options.isSecureLevel1Allowed()) {
                z = false;
            } else {
                z = true;
            }
        } else {
            z = true;
        }
        // The initial params come from the FormatSelectorFactory with true, the player config, the
        // session key and a null fourth argument.
        FormatSelectionParams create = trackSelector.create(true, playerConfig, playbackParams.sessionKey, null);
        Integer num = playbackParams.startPosition;
        if (code + 104 >= 0) {
            boolean gateOpen2 = state.enabled;
        }
        boolean gateOpen2 = state.enabled;
        ConfigSource overrides = rawFlags.overrides;
        // By default, the non-null startPosition is applied through withItag. That also happens
        // when the overrides source or key 45408049 is absent. Only a present key that is not a
        // true boolean skips it; a key holding false or a long, for example, breaks out and leaves
        // create unchanged.
        startPosition: {
            if (overrides != null) {
                ExperimentConfig hotConfig = overrides.current().experimentConfig;
                if (hotConfig == null) {
                    hotConfig = ExperimentConfig.DEFAULT;
                }
                hotConfig.getClass();
                ConfigValue startResult = (ConfigValue) Collections.unmodifiableMap(hotConfig.values).get(45408049L);
                if (startResult != null && (startResult.valueCase != 1 || !(Boolean) startResult.value)) {
                    break startPosition;
                }
            }
            if (num != null) {
                create = create.withItag(num);
            }
        }
        if (code + 266 >= 0) {
            boolean gateOpen3 = state.enabled;
        }
        boolean gateOpen3 = state.enabled;
        if (values != null) {
            ClientConfig snapshot;
            if (values.cached == null) {
                ConfigSource source = values.source;
                Object fallback = ClientConfig.DEFAULT;
                BlockingObserver observer = new BlockingLatchObserver();
                try {
                    SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ReactiveExceptions.throwIfFatal(e);
                    ReactivePlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                snapshot = (ClientConfig) (result != null ? result : fallback);
            } else {
                snapshot = values.cached;
            }
            ExperimentConfig experimentConfig = snapshot.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            // Key 45687333 gates the first log entry, which is assembled field by field with
            // semicolon separators.
            ConfigValue logResult = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45687333L);
            if (logResult != null && logResult.valueCase == 1 && (Boolean) logResult.value) {
                int offsetCode = code + 238;
                // The string starts with this literal prefix and the session key. The next five
                // fields are, in order: dav1d availability, the no-surface bit, key 45658487,
                // whether the server format count is positive, and featureToggle. A result might
                // read f;K;1;0;0;1;1 before the optional player config part.
                StringBuilder stringBuilder0 = new StringBuilder("f;");
                stringBuilder0.append(playbackParams.sessionKey);
                int level = MediaCapabilitiesFactory.NONE;
                // This is 1 only for non-null data with hasSurface. The XOR with 1 below inverts
                // it, so null streaming data logs 1.
                int hasAvailableSurface = videoStreamingData != null && videoStreamingData.hasSurface ? 1 : 0;
                stringBuilder0.append(';');
                stringBuilder0.append(Dav1dLibrary.isAvailable() ? 1 : 0);
                stringBuilder0.append(';');
                stringBuilder0.append(hasAvailableSurface ^ 1);
                stringBuilder0.append(';');
                if (offsetCode >= 0) {
                    boolean gateOpen4 = state.enabled;
                }
                boolean gateOpen4 = state.enabled;
                ClientConfig snapshot2;
                if (values.cached == null) {
                    ConfigSource source = values.source;
                    Object fallback = ClientConfig.DEFAULT;
                    BlockingObserver observer = new BlockingLatchObserver();
                    try {
                        SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                        source.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ReactiveExceptions.throwIfFatal(e);
                        ReactivePlugins.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = observer.blockingGet();
                    snapshot2 = (ClientConfig) (result != null ? result : fallback);
                } else {
                    snapshot2 = values.cached;
                }
                ExperimentConfig configResult2 = snapshot2.experimentConfig;
                if (configResult2 == null) {
                    configResult2 = ExperimentConfig.DEFAULT;
                }
                configResult2.getClass();
                ConfigValue boolResult = (ConfigValue) Collections.unmodifiableMap(configResult2.values).get(45658487L);
                // Boolean key 45658487 logs 1 only when it is present, boolean-tagged and true;
                // anything else logs 0.
                stringBuilder0.append(boolResult != null && boolResult.valueCase == 1 ? ((Boolean) boolResult.value).booleanValue() ? 1 : 0 : 0);
                stringBuilder0.append(';');
                ExperimentValues serverConfig = cacheContext.serverConfig;
                ClientConfig serverSnapshot;
                if (serverConfig.cached == null) {
                    ConfigSource source = serverConfig.source;
                    ClientConfig fallback = ClientConfig.DEFAULT;
                    BlockingObserver observer = new BlockingLatchObserver();
                    try {
                        SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                        source.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ReactiveExceptions.throwIfFatal(e);
                        ReactivePlugins.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = observer.blockingGet();
                    serverSnapshot = (ClientConfig) (result == null ? fallback : result);
                } else {
                    serverSnapshot = serverConfig.cached;
                }
                ExperimentFlags experimentFlags0 = serverSnapshot.flags;
                StreamInfo streamInfo = (experimentFlags0 == null ? ExperimentFlags.DEFAULT : experimentFlags0).streamInfo;
                StreamFormat format = (streamInfo == null ? StreamInfo.DEFAULT : streamInfo).format;
                // Missing server flags, stream info or format fall back to their DEFAULT objects
                // before count is compared with 0.
                stringBuilder0.append((format == null ? StreamFormat.DEFAULT : format).count > 0 ? 1 : 0);
                stringBuilder0.append(';');
                ClientConfig serverSnapshot2;
                if (serverConfig.cached == null) {
                    ConfigSource source = serverConfig.source;
                    Object fallback = ClientConfig.DEFAULT;
                    BlockingObserver observer = new BlockingLatchObserver();
                    try {
                        SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                        source.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ReactiveExceptions.throwIfFatal(e);
                        ReactivePlugins.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = observer.blockingGet();
                    serverSnapshot2 = (ClientConfig) (result != null ? result : fallback);
                } else {
                    serverSnapshot2 = serverConfig.cached;
                }
                ExperimentFlags experimentFlags2 = serverSnapshot2.flags;
                StreamingConfig streamConfig = (experimentFlags2 == null ? ExperimentFlags.DEFAULT : experimentFlags2).streamConfig;
                stringBuilder0.append((streamConfig == null ? StreamingConfig.DEFAULT : streamConfig).featureToggle ? 1 : 0);
                // With a player config, two more fields follow: featureEnabled, then extendedMode
                // combined with featureEnabled. The second can therefore be 1 only if the first
                // is.
                if (playerConfig != null) {
                    stringBuilder0.append(';');
                    stringBuilder0.append(playerConfig.featureEnabled ? 1 : 0);
                    stringBuilder0.append(';');
                    PlayerSettingsFlags settingsFlags = playerConfig.settings.settingsFlags;
                    stringBuilder0.append((settingsFlags == null ? PlayerSettingsFlags.DEFAULT : settingsFlags).extendedMode
                        && playerConfig.featureEnabled ? 1 : 0);
                }
                // The string is built even when no player is attached. It is only logged when
                // queueItem.player is non-null.
                if (queueItem.player != null) {
                    queueItem.player.eventLogger.log("sac", stringBuilder0.toString());
                }
            }
        }
        if (code + 278 >= 0) {
            boolean gateOpen5 = state.enabled;
        }
        boolean gateOpen5 = state.enabled;
        if (values != null) {
            ClientConfig snapshot;
            if (values.cached == null) {
                ConfigSource source = values.source;
                Object fallback = ClientConfig.DEFAULT;
                BlockingObserver observer = new BlockingLatchObserver();
                try {
                    SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ReactiveExceptions.throwIfFatal(e);
                    ReactivePlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                snapshot = (ClientConfig) (result != null ? result : fallback);
            } else {
                snapshot = values.cached;
            }
            ExperimentConfig experimentConfig = snapshot.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            // Key 45701620 gates a second entry under the same "sac" tag, with its own prefix and
            // without the dav1d field.
            ConfigValue logResult = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45701620L);
            if (logResult != null && logResult.valueCase == 1 && (Boolean) logResult.value) {
                int offsetCode = code + 238;
                StringBuilder stringBuilder02 = new StringBuilder("fsw;");
                stringBuilder02.append(playbackParams.sessionKey);
                int level = MediaCapabilitiesFactory.NONE;
                int hasAvailableSurface = videoStreamingData != null && videoStreamingData.hasSurface ? 1 : 0;
                stringBuilder02.append(';');
                // The inverted surface bit is the first field after the session key here.
                stringBuilder02.append(hasAvailableSurface ^ 1);
                stringBuilder02.append(';');
                if (offsetCode >= 0) {
                    boolean gateOpen6 = state.enabled;
                }
                boolean gateOpen6 = state.enabled;
                ClientConfig snapshot2;
                if (values.cached == null) {
                    ConfigSource source = values.source;
                    Object fallback = ClientConfig.DEFAULT;
                    BlockingObserver observer = new BlockingLatchObserver();
                    try {
                        SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                        source.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ReactiveExceptions.throwIfFatal(e);
                        ReactivePlugins.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = observer.blockingGet();
                    snapshot2 = (ClientConfig) (result != null ? result : fallback);
                } else {
                    snapshot2 = values.cached;
                }
                ExperimentConfig configResult3 = snapshot2.experimentConfig;
                if (configResult3 == null) {
                    configResult3 = ExperimentConfig.DEFAULT;
                }
                configResult3.getClass();
                ConfigValue boolResult3 = (ConfigValue) Collections.unmodifiableMap(configResult3.values).get(45658487L);
                stringBuilder02.append(boolResult3 != null && boolResult3.valueCase == 1 ? ((Boolean) boolResult3.value).booleanValue() ? 1 : 0 : 0);
                stringBuilder02.append(';');
                ExperimentValues serverConfig = cacheContext.serverConfig;
                ClientConfig serverSnapshot;
                if (serverConfig.cached == null) {
                    ConfigSource source = serverConfig.source;
                    ClientConfig fallback = ClientConfig.DEFAULT;
                    BlockingObserver observer = new BlockingLatchObserver();
                    try {
                        SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                        source.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ReactiveExceptions.throwIfFatal(e);
                        ReactivePlugins.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = observer.blockingGet();
                    serverSnapshot = (ClientConfig) (result == null ? fallback : result);
                } else {
                    serverSnapshot = serverConfig.cached;
                }
                ExperimentFlags experimentFlags = serverSnapshot.flags;
                StreamingConfig streamConfig = (experimentFlags == null ? ExperimentFlags.DEFAULT : experimentFlags).streamConfig;
                stringBuilder02.append((streamConfig == null ? StreamingConfig.DEFAULT : streamConfig).featureToggle ? 1 : 0);
                stringBuilder02.append(';');
                ClientConfig serverSnapshot2;
                if (serverConfig.cached == null) {
                    ConfigSource source = serverConfig.source;
                    Object fallback = ClientConfig.DEFAULT;
                    BlockingObserver observer = new BlockingLatchObserver();
                    try {
                        SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                        source.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ReactiveExceptions.throwIfFatal(e);
                        ReactivePlugins.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = observer.blockingGet();
                    serverSnapshot2 = (ClientConfig) (result != null ? result : fallback);
                } else {
                    serverSnapshot2 = serverConfig.cached;
                }
                ExperimentFlags experimentFlags2 = serverSnapshot2.flags;
                StreamingConfig streamConfig2 = (experimentFlags2 == null ? ExperimentFlags.DEFAULT : experimentFlags2).streamConfig;
                // switchToggle from the server stream config is the last server field, following
                // featureToggle.
                stringBuilder02.append((streamConfig2 == null ? StreamingConfig.DEFAULT : streamConfig2).switchToggle ? 1 : 0);
                // With a player config, featureEnabled follows, then three summaries from that
                // config, each preceded by its literal tag.
                if (playerConfig != null) {
                    stringBuilder02.append(';');
                    stringBuilder02.append(playerConfig.featureEnabled ? 1 : 0);
                    stringBuilder02.append(";dmcn;");
                    stringBuilder02.append(playerConfig.primarySummary());
                    stringBuilder02.append(";nhmcn;");
                    stringBuilder02.append(playerConfig.secondarySummary());
                    stringBuilder02.append(";asvcn;");
                    stringBuilder02.append(playerConfig.tertiarySummary());
                }
                if (queueItem.player != null) {
                    queueItem.player.eventLogger.log("sac", stringBuilder02.toString());
                }
            }
        }
        // Playback events are tied to both the player and these parameters.
        PlaybackEvents playbackEvents = new PlaybackEvents(streamingPlayer, playbackParams);
        // From here on, videoStreamingData must be non-null; a null value throws
        // NullPointerException on this first field read.
        List unmodifiableList = videoStreamingData.primaryFormats;
        List secondaryList = videoStreamingData.secondaryFormats;
        videoStreamingData.getClass();
        StreamingDataView streamingDataView = new StreamingDataView(videoStreamingData);
        Supplier capabilitySupplier = CapabilitySuppliers.DEFAULT;
        // Media capabilities are built from the player config, the cache context, the view over
        // the streaming data, and z from the start of the method.
        MediaCapabilitiesOuterClass$MediaCapabilities networkConditionsValue =
            MediaCapabilitiesFactory.buildMediaCapabilities(playerConfig, cacheContext, streamingDataView, z);
        FlagGroup extraFlags = cacheContext.extraFlags;
        if (extraFlags.code + 23 >= 0) {
            boolean gateOpen7 = state.enabled;
        }
        boolean gateOpen7 = state.enabled;
        ExperimentValues extraValues = extraFlags.values;
        boolean z2;
        if (extraValues != null) {
            ClientConfig snapshot;
            if (extraValues.cached == null) {
                ConfigSource source = extraValues.source;
                Object fallback = ClientConfig.DEFAULT;
                BlockingObserver observer = new BlockingLatchObserver();
                try {
                    SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ReactiveExceptions.throwIfFatal(e);
                    ReactivePlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                snapshot = (ClientConfig) (result != null ? result : fallback);
            } else {
                snapshot = extraValues.cached;
            }
            ExperimentConfig s2 = snapshot.experimentConfig;
            if (s2 == null) {
                s2 = ExperimentConfig.DEFAULT;
            }
            s2.getClass();
            // Key 45673827 from the extra flag group gives z2. It is false unless the key is
            // present and boolean-tagged, and false when the group has no values.
            ConfigValue boolResult = (ConfigValue) Collections.unmodifiableMap(s2.values).get(45673827L);
            if (boolResult != null && boolResult.valueCase == 1) {
                z2 = (Boolean) boolResult.value;
            } else {
                z2 = false;
            }
        } else {
            z2 = false;
        }
        FlagGroup primaryFlags = cacheContext.primaryFlags;
        if (primaryFlags.code + 345 >= 0) {
            boolean gateOpen8 = state.enabled;
        }
        boolean gateOpen8 = state.enabled;
        ExperimentValues primaryValues = primaryFlags.values;
        boolean z3;
        if (primaryValues != null) {
            ClientConfig snapshot;
            if (primaryValues.cached == null) {
                ConfigSource source = primaryValues.source;
                Object fallback = ClientConfig.DEFAULT;
                BlockingObserver observer = new BlockingLatchObserver();
                try {
                    SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ReactiveExceptions.throwIfFatal(e);
                    ReactivePlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                snapshot = (ClientConfig) (result != null ? result : fallback);
            } else {
                snapshot = primaryValues.cached;
            }
            ExperimentConfig s3 = snapshot.experimentConfig;
            if (s3 == null) {
                s3 = ExperimentConfig.DEFAULT;
            }
            s3.getClass();
            // Key 45757343 from the primary group gives z3, by the same rule.
            ConfigValue boolResult = (ConfigValue) Collections.unmodifiableMap(s3.values).get(45757343L);
            if (boolResult != null && boolResult.valueCase == 1) {
                z3 = (Boolean) boolResult.value;
            } else {
                z3 = false;
            }
        } else {
            z3 = false;
        }
        if (code + 372 >= 0) {
            boolean gateOpen9 = state.enabled;
        }
        boolean gateOpen9 = state.enabled;
        boolean z4;
        if (values != null) {
            ClientConfig snapshot;
            if (values.cached == null) {
                ConfigSource source = values.source;
                Object fallback = ClientConfig.DEFAULT;
                BlockingObserver observer = new BlockingLatchObserver();
                try {
                    SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ReactiveExceptions.throwIfFatal(e);
                    ReactivePlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                snapshot = (ClientConfig) (result != null ? result : fallback);
            } else {
                snapshot = values.cached;
            }
            ExperimentConfig s4 = snapshot.experimentConfig;
            if (s4 == null) {
                s4 = ExperimentConfig.DEFAULT;
            }
            s4.getClass();
            // Keys 45823374, 45849131 and 45846823 from the secondary group give z4, z5 and z6 in
            // that order, each false by default.
            ConfigValue boolResult = (ConfigValue) Collections.unmodifiableMap(s4.values).get(45823374L);
            if (boolResult != null && boolResult.valueCase == 1) {
                z4 = (Boolean) boolResult.value;
            } else {
                z4 = false;
            }
        } else {
            z4 = false;
        }
        if (code + 389 >= 0) {
            boolean gateOpen10 = state.enabled;
        }
        boolean gateOpen10 = state.enabled;
        boolean z5;
        if (values != null) {
            ClientConfig snapshot;
            if (values.cached == null) {
                ConfigSource source = values.source;
                Object fallback = ClientConfig.DEFAULT;
                BlockingObserver observer = new BlockingLatchObserver();
                try {
                    SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ReactiveExceptions.throwIfFatal(e);
                    ReactivePlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                snapshot = (ClientConfig) (result != null ? result : fallback);
            } else {
                snapshot = values.cached;
            }
            ExperimentConfig s5 = snapshot.experimentConfig;
            if (s5 == null) {
                s5 = ExperimentConfig.DEFAULT;
            }
            s5.getClass();
            ConfigValue boolResult = (ConfigValue) Collections.unmodifiableMap(s5.values).get(45849131L);
            if (boolResult != null && boolResult.valueCase == 1) {
                z5 = (Boolean) boolResult.value;
            } else {
                z5 = false;
            }
        } else {
            z5 = false;
        }
        code += 388;
        if (code >= 0) {
            boolean gateOpen11 = state.enabled;
        }
        boolean gateOpen11 = state.enabled;
        boolean z6;
        if (values != null) {
            ClientConfig snapshot;
            if (values.cached == null) {
                ConfigSource source = values.source;
                Object fallback = ClientConfig.DEFAULT;
                BlockingObserver observer = new BlockingLatchObserver();
                try {
                    SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ReactiveExceptions.throwIfFatal(e);
                    ReactivePlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                snapshot = (ClientConfig) (result != null ? result : fallback);
            } else {
                snapshot = values.cached;
            }
            ExperimentConfig s6 = snapshot.experimentConfig;
            if (s6 == null) {
                s6 = ExperimentConfig.DEFAULT;
            }
            s6.getClass();
            ConfigValue boolResult = (ConfigValue) Collections.unmodifiableMap(s6.values).get(45846823L);
            if (boolResult != null && boolResult.valueCase == 1) {
                z6 = (Boolean) boolResult.value;
            } else {
                z6 = false;
            }
        } else {
            z6 = false;
        }
        // Argument order: selection params, player config, playback events, both format lists, a
        // null, the capabilities, z2, two fixed falses, then z3 to z6. Swapping two booleans would
        // still compile, so keep this order matched to PlaybackSource.create.
        return PlaybackSource.create(
            create, playerConfig,
            playbackEvents, unmodifiableList, secondaryList, null,
            networkConditionsValue, z2, false, false,
            z3, z4, z5, z6);
    }

    /**
     * Builds a DrmSessionManager2 from the given executor, client and cache context, together with
     * this factory's Context and ErrorLogger, a fresh Random and a map of extra values. The map
     * gets one entry, "aid", unless override key 45400495 is true, in which case it stays empty.
     * The override is read without blocking.
     */
    final DrmSessionManager2 createRequestContext(
        ListeningScheduledExecutorService cacheStore,
        LicenseClient requestMeta,
        CacheContext cacheContext
    ) {
        // Each call gets a new map, handed to the manager. Entries are added only in the block
        // below.
        HashMap hashMap = new HashMap<>();
        FlagGroup rawFlags = cacheContext.primaryFlags;
        if (rawFlags.code + 51 >= 0) {
            boolean gateOpen = FlagState.current.enabled;
        }
        boolean gateOpen = FlagState.current.enabled;
        ConfigSource overrides = rawFlags.overrides;
        // The labelled block lets a true override skip the id. A missing overrides source or key
        // means the id is added.
        deviceId: {
            if (overrides != null) {
                ExperimentConfig hotConfig = overrides.current().experimentConfig;
                if (hotConfig == null) {
                    hotConfig = ExperimentConfig.DEFAULT;
                }
                hotConfig.getClass();
                ConfigValue boolResult = (ConfigValue) Collections.unmodifiableMap(hotConfig.values).get(45400495L);
                if (boolResult != null && boolResult.valueCase == 1 && (Boolean) boolResult.value) {
                    break deviceId;
                }
            }
            Context context = this.context;
            // AppIdProvider.cachedId is a static cache filled from the context on first use and
            // reused afterwards. If loadId returns null, the next call tries again, and this call
            // stores null under "aid".
            if (AppIdProvider.cachedId == null) {
                AppIdProvider.cachedId = AppIdProvider.loadId(context);
            }
            hashMap.put("aid", AppIdProvider.cachedId);
        }
        Context context = this.context;
        ErrorLogger settings = this.settings;
        // Each manager gets its own Random, so managers do not share one random sequence.
        return new DrmSessionManager2(
            requestMeta, hashMap, context,
            cacheStore,
            settings, new Random(), cacheContext);
    }
}
