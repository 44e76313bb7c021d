/*
 * Bridges player playback sessions to one MediaFetchController and keeps a ClipQueue of queued
 * clips in step with that controller. createPlayback builds a MediaPushMediaSource, a
 * PlaybackControllerWrapper and optional SABR cache helpers, asks the fetch controller for a
 * PlaybackController, queues a VideoClip and appends a ClipWrapper. loadVideo empties the queue
 * before doing this, while queueVideo first sets the end time of the last queued clip. Later
 * player events are routed to the fetch controller or, through a lookup by video id in clipQueue,
 * to one PlaybackController; these events are seeks, viewport and preference changes, playback
 * rate, HD/HDR support, authorized formats, stuck playback and entering the background. Most
 * branches depend on a boolean client flag, read from a cached ClientConfig or from the first
 * value of the config stream when nothing is cached.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import android.os.Handler;
import androidx.media3.exoplayer.source.BaseMediaSource;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.media.cache.CacheSupplier;
import com.google.android.libraries.youtube.media.interfaces.FallbackConfig;
import com.google.android.libraries.youtube.media.interfaces.MediaFetchCallbacks;
import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.android.libraries.youtube.media.interfaces.MediaFetchPlayerConfig;
import com.google.android.libraries.youtube.media.interfaces.OnesieResponseParams;
import com.google.android.libraries.youtube.media.interfaces.PlaybackAgnosticUserPreferences;
import com.google.android.libraries.youtube.media.interfaces.PlaybackController;
import com.google.android.libraries.youtube.media.interfaces.PlaybackControllerOrError;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.RestartPrefetchEvaluationSource;
import com.google.android.libraries.youtube.media.interfaces.SharedBandwidthSampleTracker;
import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.android.libraries.youtube.media.interfaces.VideoClip;
import com.google.android.libraries.youtube.media.interfaces.VideoClipOrError;
import com.google.android.libraries.youtube.media.interfaces.ViewportSize;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.QoeErrorConverter;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.BufferManagerImpl;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.MediaPushMediaSource;
import com.google.android.libraries.youtube.media.view.ViewportDimensionsSupplier;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;

import java.util.Collections;

import java.security.Key;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.Function3;
import unnamed.BackgroundExecutor;
import unnamed.BlockingValueObserver;
import unnamed.BufferedRangeCache;
import unnamed.CacheCipherConfig;
import unnamed.CacheContext;
import unnamed.CachedSegmentFetcher;
import unnamed.CachedSegmentWriter;
import unnamed.ClientConfig;
import unnamed.Clock3;
import unnamed.ColdConfigContainer;
import unnamed.CompletionAction;
import unnamed.ConfigChangeMapper;
import unnamed.ConfigSource;
import unnamed.DirectExecutor;
import unnamed.DrmSessionManager;
import unnamed.DistinctStream;
import unnamed.ElementsTransformer;
import unnamed.ErrorBuilder;
import unnamed.ErrorConverter;
import unnamed.BackgroundExecutors;
import unnamed.CallbackWrapper;
import unnamed.ErrorLogger;
import unnamed.ErrorReporter;
import unnamed.EventLogger;
import unnamed.ExperimentValues;
import unnamed.FirstValueObserver;
import unnamed.FlagAccessor;
import unnamed.FlagMap;
import unnamed.Trace;
import unnamed.FlagState;
import unnamed.FlagValue;
import unnamed.FloatArrays;
import unnamed.HostContext;
import unnamed.HotConfigContainer;
import unnamed.LambdaFlowableSubscriber;
import unnamed.LambdaStreamObserver;
import unnamed.LifecycleListener;
import unnamed.LifecycleRegistry;
import unnamed.LogTag;
import unnamed.ListenerRunnable;
import unnamed.LoggingFailureHandler;
import unnamed.MappedFlowable;
import unnamed.NetworkBudget;
import androidx.media3.common.PriorityTaskManager;
import unnamed.RxFunctions;
import unnamed.Source;
import unnamed.SyncLock;
import unnamed.NativeLibraryLoader;
import unnamed.ObserveOnStream;
import unnamed.EventListener;
import unnamed.PlaybackOptions;
import unnamed.PlaybackPolicy;
import unnamed.PlaybackSession;
import unnamed.PlaybackQueueController;
import unnamed.PlaybackSessionManager;
import unnamed.PlayerParams;
import unnamed.PrimaryControllerReference;
import unnamed.QoeLoggerAdapter;
import unnamed.QualitySettings;
import unnamed.ResultConsumer;
import unnamed.SabrCacheDefaults;
import unnamed.SabrCacheFactories;
import unnamed.SabrCachePolicy;
import unnamed.SecondaryControllerReference;
import unnamed.ServerFormatSource;
import unnamed.SegmentCache;
import unnamed.SegmentStore;
import unnamed.SegmentStoreWriter;
import unnamed.SourceKind;
import unnamed.StreamBiFunction;
import unnamed.StreamContext;
import unnamed.StreamContextAdapter;
import unnamed.StreamHelpers;
import unnamed.StreamPlugins;
import unnamed.SubscribeHook;
import unnamed.ThrowableConsumer;
import unnamed.TimeRangeMath;
import unnamed.TraceName;
import unnamed.TraceScope;
import unnamed.TraceRoots;
import unnamed.TraceState;
import unnamed.TracedCallback;
import unnamed.Tracer;
import unnamed.Traces;
import unnamed.Tracing;
import unnamed.TrackInfo;
import unnamed.TrackType;
import unnamed.UserPreferenceState;
import unnamed.VideoEventListener;
import unnamed.VideoPreference;
import unnamed.WriteCallback;
import unnamed.RxObservable;
import unnamed.RxObservableMap;

/**
 * Bridges the player's queue and lifecycle events to one MediaFetchController. It keeps a
 * ClipQueue of ClipWrappers whose head is the current clip. Calls into the controller run either
 * under the SyncLock class monitor or, when flag 45746771 is true, as tasks on the
 * scheduler.
 */
public class DefaultMediaFetchControllerWrapper implements PlaybackControllerWrapper$Callbacks, Observer,
    PlaybackQueueController, LifecycleListener {
  /**
   * The one controller that every clip is queued on, created once in the constructor. Except for
   * its *Threadsafe methods, calls reach it either under the SyncLock class monitor or from tasks
   * run on scheduler.
   */
  public final MediaFetchController fetchController;
  /**
   * Built from the PriorityTaskManager passed to the constructor.
   */
  public final NetworkPriorityManager networkPriorityManager;
  /**
   * Its clips list holds one ClipWrapper per queued playback, with the current clip at index 0.
   * Its controllers set collects retired PlaybackControllerWrappers and is guarded by its own
   * monitor.
   */
  public final ClipQueue clipQueue;
  /**
   * A MediaFetchCallbacksImpl bound to this wrapper and handed to MediaFetchController.create.
   * canStartPlayback reaches back through it to this wrapper's clipQueue to read the current
   * position.
   */
  final MediaFetchCallbacks fetchCallbacks;
  /**
   * Not final. When the SABR cache is enabled, createPlayback takes the storage supplier, cache
   * supplier, key, executor, cipher config, error logger and write callback from here.
   */
  SabrCacheFactories sabrFactories;
  public final CacheContext environment;
  public final ErrorHandler errorHandler;
  /**
   * An ErrorLogger that is passed to the timer factory, the ErrorHandler, Factories, each
   * QoeLoggerAdapter and the background-notification failure handler.
   */
  final ErrorLogger clock;
  /** Until when the network counts as active for the fetch controller (isNetworkActive). */
  final NetworkBudget networkBudget;
  /**
   * Makes one network fetch object per playback, passed the session and scheduler, for
   * createPlaybackController.
   */
  final PlaybackNetFetchFactory netFetchFactory;
  /**
   * Bundles the dependencies for buffer managers and PlaybackControllerWrappers. createPlayback
   * reads its fields directly instead of going through a factory method.
   */
  final Factories factories;
  /**
   * Receives setActivePlayback when the head clip's active or preference state changes, and
   * prepareNextPlayback from createLoadFuture.
   */
  public final PlaybackSessionManager sessionManager;
  public final Supplier supplier;
  /**
   * Source handed to a new PlatypusProofOfOriginTokenManager for each playback that createPlayback
   * builds.
   */
  private final VideoEventListener tokenSource;
  /**
   * Given to the fetch controller at creation and passed to netFetchFactory.create. When flag
   * 45746771 is true, controller calls are posted here as tasks instead of being run under
   * SyncLock.
   */
  public final ExecutorImpl scheduler;
  private final ViewportDimensionsSupplier viewportSupplier;
  /**
   * Runs the onAppEnterBackground notification when the scheduler path is off. Failures in that
   * notification are only logged.
   */
  public final BackgroundExecutor notifier;
  /**
   * Starts true. It is set back to true by truncateToCurrent and clearQueue, and set to false only
   * by stopAcceptingQueue. No lock is held for reads or writes.
   */
  public boolean acceptingQueue;
  /**
   * Points at fetchController and is published on PlayerParams only when flag 45642328 is true.
   * Otherwise it stays unset.
   */
  private final PrimaryControllerReference bandwidthTracker;
  /**
   * Same as bandwidthTracker, but for flag 45676322 and the secondaryControllerReference slot.
   */
  private final SecondaryControllerReference secondaryTracker;
  /**
   * This wrapper registers itself here at the very end of construction.
   */
  public final LifecycleRegistry lifecycleRegistry;

  /**
   * Wires config and track-selection streams to this wrapper, loads the "platypus" native library,
   * reads cold and hot media-fetch config, and creates the fetch controller with the current
   * viewport size. Only after that does it build the clip queue, error handler and factories and
   * register for viewport and lifecycle events. Construction can block: when a flag source has no
   * cached ClientConfig, the first value of its update stream is awaited on the calling thread.
   */
  public DefaultMediaFetchControllerWrapper(PlaybackSessionManager sessionManager, Handler mainHandler,
      ErrorLogger clock, Clock3 timeSource, PlayerParams createParamsProvider, PlaybackNetFetchFactory netFetchFactory,
      BackgroundExecutor botguardOperationScheduler, ScheduledExecutorService botguardWorkScheduler,
      HostContext playerScheduledExecutorService, PriorityTaskManager internalMediaDataSourceFactory,
      ViewportDimensionsSupplier viewportSupplier, CacheContext environment,
      Supplier httpDataSourceFactorySupplier, SabrCacheFactories sabrFactories, Source ohemTrackSelectionSupplier,
      VideoEventListener proofOfOriginTokenSource, SegmentCache segmentCache,
      LifecycleRegistry lifecycleRegistry, MetadataStoreImpl metadataStore,
      ElementsTransformer sharedBandwidthSampleTrackerFactoryProvider, String finchExperimentName, ExecutorImpl scheduler) {
    // Tracks, against timeSource, until when the network counts as active.
    this.networkBudget = new NetworkBudget(timeSource);
    this.bandwidthTracker = new PrimaryControllerReference();
    this.secondaryTracker = new SecondaryControllerReference();
    // A newly built wrapper reports isAcceptingQueue() as true before any clip is queued.
    this.acceptingQueue = true;
    this.sessionManager = sessionManager;
    this.notifier = botguardOperationScheduler;
    this.scheduler = scheduler;
    ExperimentValues experimentValues = environment.experimentValues;
    // Config pipeline: each experiment update is mapped by ConfigChangeMapper. A value equal to
    // the previous one is dropped by DistinctStream using StreamHelpers.EQUALS. The rest are
    // delivered on playerScheduledExecutorService with a buffer of Source.BUFFER_SIZE.
    ConfigChangeMapper configChangeMapper = new ConfigChangeMapper();
    RxObservable updates = experimentValues.updates;
    RxObservableMap mappedStream = new RxObservableMap(updates, configChangeMapper);
    Function3 observableAssembly = StreamPlugins.onObservableAssembly;
    Function3 identity = RxFunctions.IDENTITY;
    DistinctStream distinctStream = new DistinctStream(mappedStream, StreamHelpers.EQUALS);
    Function3 distinctAssembly = StreamPlugins.onObservableAssembly;
    int bufferSize = Source.BUFFER_SIZE;
    // Throws NullPointerException right away if no executor was passed, before any stream object
    // depends on it.
    playerScheduledExecutorService.getClass();
    StreamHelpers.verifyPositive(bufferSize, "bufferSize");
    RxObservable observedUpdates = new ObserveOnStream(distinctStream, playerScheduledExecutorService, bufferSize);
    Function3 observeOnAssembly = StreamPlugins.onObservableAssembly;
    // Each distinct config value is handed to this lambda bound to the wrapper. Stream errors go
    // to RxFunctions.errorConsumer, and completion runs EMPTY_ACTION.
    DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda3 onConfigChanged = new DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda3(this);
    ThrowableConsumer onError = RxFunctions.errorConsumer;
    CompletionAction onComplete = RxFunctions.EMPTY_ACTION;
    LambdaStreamObserver configObserver = new LambdaStreamObserver(onConfigChanged, onError, onComplete);
    // Subscription guard used at every subscribe in this class. A NullPointerException passes
    // through unchanged. Any other throwable is rethrown if ErrorReporter counts it as fatal;
    // otherwise it is reported to StreamPlugins.onError and thrown as the cause of a new
    // NullPointerException. Either way, the only exception that leaves the subscribe is a
    // NullPointerException.
    try {
      SubscribeHook subscribeHook = StreamPlugins.onObservableSubscribe;
      observedUpdates.e(configObserver);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      ErrorReporter.rethrowIfFatal(e);
      StreamPlugins.onError(e);
      NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e);
      throw npe;
    }
    // Track selections from ohemTrackSelectionSupplier pass through an identity map, and each one
    // reaches the Lambda4 subscriber bound to this wrapper. The same guard wraps this subscribe.
    Source trackSelections = new MappedFlowable(ohemTrackSelectionSupplier, identity);
    Function3 flowableAssembly = StreamPlugins.onFlowableAssembly;
    DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda4 onTrackSelection = new DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda4(this);
    LambdaFlowableSubscriber trackSubscriber = new LambdaFlowableSubscriber(onTrackSelection, onError, onComplete);
    try {
      SubscribeHook subscribeHook = StreamPlugins.onFlowableSubscribe;
      trackSelections.subscribe(trackSubscriber);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      ErrorReporter.rethrowIfFatal(e);
      StreamPlugins.onError(e);
      NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e);
      throw npe;
    }
    // Built before the controller because MediaFetchController.create takes these callbacks as its
    // first argument.
    this.fetchCallbacks = new DefaultMediaFetchControllerWrapper$MediaFetchCallbacksImpl(this);
    // Loaded before MediaFetchController.create further down. That create call is the first call
    // into the fetch controller in this constructor.
    NativeLibraryLoader.load(NativeLibraryLoader.DEFAULT, "platypus");
    LogTag logTag = LogTag.ABR;
    FlagAccessor platypusFlags = environment.platypusFlags;
    if (platypusFlags.accessCount + 338 >= 0) {
      boolean enabled = FlagState.current.enabled;
    }
    FlagState snapshot = FlagState.current;
    boolean enabled = snapshot.enabled;
    // Flag read pattern repeated throughout this class. If the accessor has no ExperimentValues,
    // the flag counts as false. Otherwise the cached ClientConfig is used, or, when nothing is
    // cached, the first value of the update stream, awaited through
    // FirstValueObserver.blockingGet. A null first value falls back to ClientConfig.DEFAULT, and a
    // null flag map to FlagMap.DEFAULT.
    ExperimentValues trackerValues = platypusFlags.experimentValues;
    if (trackerValues != null) {
      ClientConfig clientConfig;
      if (trackerValues.cachedConfig == null) {
        RxObservable configUpdates = trackerValues.updates;
        Object defaultConfig = ClientConfig.DEFAULT;
        BlockingValueObserver observer = new FirstValueObserver();
        try {
          SubscribeHook subscribeHook = StreamPlugins.onObservableSubscribe;
          configUpdates.e(observer);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          ErrorReporter.rethrowIfFatal(e);
          StreamPlugins.onError(e);
          NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          npe.initCause(e);
          throw npe;
        }
        Object first = observer.blockingGet();
        clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
      } else {
        clientConfig = trackerValues.cachedConfig;
      }
      FlagMap flagMap = clientConfig.flagMap;
      if (flagMap == null) {
        flagMap = FlagMap.DEFAULT;
      }
      flagMap.getClass();
      // A missing key yields null and so reads as false. A boolean flag counts as set only when
      // valueCase is 1 and the stored Boolean is true.
      FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45775212L);
      // Flag 45775212 makes the shared bandwidth tracker wrapper create its tracker here, before
      // the same flag is read again below to fetch that tracker for the controller.
      if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
        ((SharedBandwidthSampleTrackerWrapper) sharedBandwidthSampleTrackerFactoryProvider.get()).ensureTrackerCreated();
      }
    }
    // Timers for the fetch controller are built from the error logger and environment.
    TimerImpl$Factory timerFactory = new TimerImpl$Factory(clock, environment);
    // The cold config comes synchronously from coldConfigSource. A missing container falls back to
    // ColdConfigContainer.DEFAULT, and a missing proto to the proto's default instance, so
    // coldConfig is never null when it reaches create.
    ColdConfigContainer coldContainer = environment.coldConfigSource.getConfig().coldConfigContainer;
    MediaFetchColdConfigOuterClass.MediaFetchColdConfig coldConfig = (coldContainer == null ? ColdConfigContainer.DEFAULT : coldContainer).coldConfig;
    if (coldConfig == null) {
      coldConfig = MediaFetchColdConfigOuterClass.MediaFetchColdConfig.getDefaultInstance();
    }
    // The hot config uses the same cached-or-first-value read as the flags above, with the same
    // fallbacks, so it is also never null when passed to create.
    ExperimentValues hotValues = environment.experimentValues;
    ClientConfig hotClientConfig;
    if (hotValues.cachedConfig == null) {
      RxObservable configUpdates = hotValues.updates;
      Object defaultConfig = ClientConfig.DEFAULT;
      BlockingValueObserver observer = new FirstValueObserver();
      try {
        SubscribeHook subscribeHook = StreamPlugins.onObservableSubscribe;
        configUpdates.e(observer);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        ErrorReporter.rethrowIfFatal(e);
        StreamPlugins.onError(e);
        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        npe.initCause(e);
        throw npe;
      }
      Object first = observer.blockingGet();
      hotClientConfig = (ClientConfig) (first != null ? first : defaultConfig);
    } else {
      hotClientConfig = hotValues.cachedConfig;
    }
    HotConfigContainer hotContainer = hotClientConfig.hotConfigContainer;
    MediaFetchHotConfigOuterClass.MediaFetchHotConfig configuredHotConfig = (hotContainer == null ? HotConfigContainer.DEFAULT : hotContainer).hotConfig;
    MediaFetchHotConfigOuterClass.MediaFetchHotConfig hotConfig = configuredHotConfig == null
        ? MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance() : configuredHotConfig;
    // The viewport size is taken once for the controller. Later changes arrive through update(),
    // which this wrapper is registered for at the end of the constructor.
    PlaybackOptions viewport = (PlaybackOptions) viewportSupplier.get();
    ViewportSize viewportSize = new ViewportSize(viewport.width, viewport.height);
    FlagAccessor trackerFlags = environment.platypusFlags;
    if (trackerFlags.accessCount + 338 >= 0) {
      boolean trackerEnabled = snapshot.enabled;
    }
    boolean trackerEnabled = snapshot.enabled;
    // sharedTracker is non-null only when the platypus flags have ExperimentValues and flag
    // 45775212 is true. In every other case create receives null.
    ExperimentValues sharedTrackerValues = trackerFlags.experimentValues;
    SharedBandwidthSampleTracker sharedTracker;
    if (sharedTrackerValues != null) {
      ClientConfig clientConfig;
      if (sharedTrackerValues.cachedConfig == null) {
        RxObservable configUpdates = sharedTrackerValues.updates;
        Object defaultConfig = ClientConfig.DEFAULT;
        BlockingValueObserver observer = new FirstValueObserver();
        try {
          SubscribeHook subscribeHook = StreamPlugins.onObservableSubscribe;
          configUpdates.e(observer);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          ErrorReporter.rethrowIfFatal(e);
          StreamPlugins.onError(e);
          NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          npe.initCause(e);
          throw npe;
        }
        Object first = observer.blockingGet();
        clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
      } else {
        clientConfig = sharedTrackerValues.cachedConfig;
      }
      FlagMap flagMap = clientConfig.flagMap;
      if (flagMap == null) {
        flagMap = FlagMap.DEFAULT;
      }
      flagMap.getClass();
      FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45775212L);
      if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
        sharedTracker = ((SharedBandwidthSampleTrackerWrapper) sharedBandwidthSampleTrackerFactoryProvider.get()).tracker;
      } else {
        sharedTracker = null;
      }
    } else {
      sharedTracker = null;
    }
    // The fourth argument is passed as null. After this call, fetchController is final for the
    // lifetime of the wrapper.
    this.fetchController = MediaFetchController.create(this.fetchCallbacks, scheduler, timerFactory, null, coldConfig,
        hotConfig, viewportSize, metadataStore, finchExperimentName, sharedTracker);
    // Must run after create, because setController takes the freshly made controller. Only with
    // flag 45642328 set does PlayerParams get a primaryControllerReference.
    FlagAccessor primaryFlags = environment.platypusFlags;
    if (primaryFlags.accessCount + 222 >= 0) {
      boolean primaryEnabled = snapshot.enabled;
    }
    boolean primaryEnabled = snapshot.enabled;
    ExperimentValues primaryValues = primaryFlags.experimentValues;
    if (primaryValues != null) {
      ClientConfig clientConfig;
      if (primaryValues.cachedConfig == null) {
        RxObservable configUpdates = primaryValues.updates;
        Object defaultConfig = ClientConfig.DEFAULT;
        BlockingValueObserver observer = new FirstValueObserver();
        try {
          SubscribeHook subscribeHook = StreamPlugins.onObservableSubscribe;
          configUpdates.e(observer);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          ErrorReporter.rethrowIfFatal(e);
          StreamPlugins.onError(e);
          NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          npe.initCause(e);
          throw npe;
        }
        Object first = observer.blockingGet();
        clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
      } else {
        clientConfig = primaryValues.cachedConfig;
      }
      FlagMap flagMap = clientConfig.flagMap;
      if (flagMap == null) {
        flagMap = FlagMap.DEFAULT;
      }
      flagMap.getClass();
      FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45642328L);
      if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
        this.bandwidthTracker.setController(this.fetchController);
        createParamsProvider.primaryControllerReference = this.bandwidthTracker;
      }
    }
    // Same as the block above, but flag 45676322 publishes secondaryTracker as
    // PlayerParams.secondaryControllerReference.
    FlagAccessor secondaryFlags = environment.platypusFlags;
    if (secondaryFlags.accessCount + 256 >= 0) {
      boolean secondaryEnabled = snapshot.enabled;
    }
    boolean secondaryEnabled = snapshot.enabled;
    ExperimentValues secondaryValues = secondaryFlags.experimentValues;
    if (secondaryValues != null) {
      ClientConfig clientConfig;
      if (secondaryValues.cachedConfig == null) {
        RxObservable configUpdates = secondaryValues.updates;
        Object defaultConfig = ClientConfig.DEFAULT;
        BlockingValueObserver observer = new FirstValueObserver();
        try {
          SubscribeHook subscribeHook = StreamPlugins.onObservableSubscribe;
          configUpdates.e(observer);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          ErrorReporter.rethrowIfFatal(e);
          StreamPlugins.onError(e);
          NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          npe.initCause(e);
          throw npe;
        }
        Object first = observer.blockingGet();
        clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
      } else {
        clientConfig = secondaryValues.cachedConfig;
      }
      FlagMap flagMap = clientConfig.flagMap;
      if (flagMap == null) {
        flagMap = FlagMap.DEFAULT;
      }
      flagMap.getClass();
      FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45676322L);
      if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
        this.secondaryTracker.setController(this.fetchController);
        createParamsProvider.secondaryControllerReference = this.secondaryTracker;
      }
    }
    // The queue starts empty, so the first createPlayback sees clips.isEmpty() and marks its media
    // source as released.
    this.clipQueue = new ClipQueue();
    this.networkPriorityManager = new NetworkPriorityManager(internalMediaDataSourceFactory);
    this.supplier = httpDataSourceFactorySupplier;
    this.sabrFactories = sabrFactories;
    // The error handler's callbacks are bound to this wrapper. It must exist before Factories,
    // which receives it.
    this.errorHandler = new ErrorHandler(new DefaultMediaFetchControllerWrapper$ErrorHandlerCallbacksImpl(this),
        environment, mainHandler, clock);
    this.netFetchFactory = netFetchFactory;
    this.factories = new Factories(environment, clock, botguardOperationScheduler, botguardWorkScheduler, mainHandler,
        viewportSupplier, this.errorHandler, createParamsProvider, segmentCache);
    this.clock = clock;
    this.environment = environment;
    this.tokenSource = proofOfOriginTokenSource;
    this.viewportSupplier = viewportSupplier;
    this.lifecycleRegistry = lifecycleRegistry;
    int defaultValue = TimeRangeMath.DEFAULT;
    // Both registrations come last, so update() and lifecycle callbacks only fire once
    // fetchController, environment and clipQueue are assigned.
    viewportSupplier.addObserver(this);
    lifecycleRegistry.register(this);
  }

  /**
   * Packs preference values into PlaybackAgnosticUserPreferences. Quality settings are turned into
   * zero-based indices by subtracting 1 from PlayerParams.toQualityIndex. Null settings use index
   * 1 for both, so both become 0. The secondary index comes before the primary one in the
   * constructor call. For example, if toQualityIndex gave 3 for primary and 2 for secondary, the
   * constructor receives 1 and then 2. streamingPartTiming must not be null, because its value
   * field is read without a check.
   */
  private static PlaybackAgnosticUserPreferences buildUserPreferences(boolean isLive, String liveChunkTargetDurationMs,
      VideoPreference streamingPartTiming, QualitySettings clientBufferCapacity, int postLiveTargetMs) {
    int primaryIndex;
    int secondaryIndex;
    if (clientBufferCapacity != null) {
      int secondaryQuality = clientBufferCapacity.secondaryQuality;
      primaryIndex = PlayerParams.toQualityIndex(clientBufferCapacity.primaryQuality);
      secondaryIndex = PlayerParams.toQualityIndex(secondaryQuality);
    } else {
      primaryIndex = 1;
      secondaryIndex = 1;
    }
    int preferenceValue = streamingPartTiming.value;
    return new PlaybackAgnosticUserPreferences(isLive, liveChunkTargetDurationMs, preferenceValue, secondaryIndex - 1,
        primaryIndex - 1, postLiveTargetMs);
  }

  /**
   * Builds and queues one playback. It returns the new media source when both
   * createPlaybackController and queueVideoClip succeed. On any failure it reports an error
   * through errorHandler or the event logger and returns null. The ClipWrapper is appended to
   * clipQueue only on success, as the last step. Calls into the fetch controller and
   * PlaybackController are split across several short SyncLock sections rather than one long one.
   */
  private final BaseMediaSource createPlayback(PlaybackSession liveModePlayback, boolean adOnlyPlayback, Handler mainHandler,
      OnesieMediaFetchIntegration onesieIntegration) {
    // Marks the session's event log as going through the SABR path before any other work.
    liveModePlayback.eventLogger.log("cat", "sabr");
    ClipQueue clipQueue = this.clipQueue;
    String playbackId = liveModePlayback.videoId;
    // A controller already queued under the same video id decides two things: a fresh buffer
    // manager is created instead of reusing onesie's, and the "rpcw" log value below is "1".
    PlaybackControllerWrapper nextVideoPlaybackController = clipQueue.findController(playbackId);
    // The video id doubles as the id handed to both cache helpers and to createPlaybackController.
    String heatmapCsiId = liveModePlayback.videoId;
    // The onesie integration is attached before its buffer manager or response params are read
    // further down.
    if (onesieIntegration != null) {
      onesieIntegration.attach(liveModePlayback);
    }
    CacheContext environment = this.environment;
    // Diagnostic logging behind flag 45768045. noIntegration and noController are set to 0 or 1 on
    // both the cached and the uncached branch, so they are defined whenever the flag map is read.
    FlagAccessor playerFlags = environment.playerFlags;
    if (playerFlags.accessCount + 41 >= 0) {
      boolean enabled = FlagState.current.enabled;
    }
    boolean enabled = FlagState.current.enabled;
    ExperimentValues values = playerFlags.experimentValues;
    if (values != null) {
      int noController;
      ClientConfig clientConfig;
      int noIntegration;
      if (values.cachedConfig == null) {
        RxObservable configUpdates = values.updates;
        Object defaultConfig = ClientConfig.DEFAULT;
        BlockingValueObserver observer = new FirstValueObserver();
        try {
          SubscribeHook subscribeHook = StreamPlugins.onObservableSubscribe;
          configUpdates.e(observer);
          noIntegration = onesieIntegration != null ? 0 : 1;
          noController = nextVideoPlaybackController != null ? 0 : 1;
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          ErrorReporter.rethrowIfFatal(e);
          StreamPlugins.onError(e);
          NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          npe.initCause(e);
          throw npe;
        }
        Object first = observer.blockingGet();
        clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
      } else {
        noIntegration = onesieIntegration != null ? 0 : 1;
        noController = nextVideoPlaybackController != null ? 0 : 1;
        clientConfig = values.cachedConfig;
      }
      FlagMap flagMap = clientConfig.flagMap;
      if (flagMap == null) {
        flagMap = FlagMap.DEFAULT;
      }
      flagMap.getClass();
      FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45768045L);
      if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
        // "rpcw" is "1" when a controller for this video id was already in the queue, and "0"
        // otherwise.
        liveModePlayback.eventLogger.log("rpcw", 1 != noController ? "1" : "0");
        // With onesie attached, "oheb" records whether it already holds a buffer manager. If it
        // does, the buffered positions in seconds are added. For example, 4.5 s of video and 4.0 s
        // of audio log "1;v.4.5;a.4.0".
        if (1 != noIntegration) {
          BufferManagerImpl onesieBufferManager = onesieIntegration.getBufferManager();
          if (onesieBufferManager != null) {
            double videoBuffered = onesieBufferManager.getBufferedPosition(TrackType.TRACK_TYPE_VIDEO.id).toSeconds();
            double audioBuffered = onesieBufferManager.getBufferedPosition(TrackType.TRACK_TYPE_AUDIO.id).toSeconds();
            liveModePlayback.eventLogger.log("oheb", "1;v." + videoBuffered + ";a." + audioBuffered);
          } else {
            liveModePlayback.eventLogger.log("oheb", "0");
          }
        }
      }
    }
    // Buffer manager choice: a duplicate video id gets a new manager. Otherwise onesie's manager
    // is reused if it has one, and a new manager is created if it has none or there is no onesie
    // integration.
    BufferManagerImpl bufferManager;
    if (nextVideoPlaybackController != null) {
      bufferManager = this.factories.createBufferManager(liveModePlayback);
    } else if (onesieIntegration != null) {
      bufferManager = onesieIntegration.getBufferManager();
      if (bufferManager == null) {
        bufferManager = this.factories.createBufferManager(liveModePlayback);
      }
    } else {
      bufferManager = this.factories.createBufferManager(liveModePlayback);
    }
    DrmSessionManager sourceListener = liveModePlayback.loadControl;
    CacheContext playbackEnvironment = liveModePlayback.playerParams;
    // The media source is given the session's loadControl as its DRM session listener and the
    // session's own playerParams as its environment.
    MediaPushMediaSource mediaSource = new MediaPushMediaSource(liveModePlayback, bufferManager, mainHandler,
        sourceListener, playbackEnvironment);
    // Read before this playback's clip is appended further down, so released is true only
    // for the first playback created after the queue was last emptied. Moving the clips.add above
    // this line would make it false for every playback.
    mediaSource.released = clipQueue.clips.isEmpty();
    // playbackPolicy may be null, in which case an empty byte array is sent as the token further
    // down.
    PlaybackPolicy playbackPolicy = liveModePlayback.playbackPolicy;
    VideoEventListener tokenSource = this.tokenSource;
    EventLogger eventLogger = liveModePlayback.eventLogger;
    String sessionId = liveModePlayback.videoId;
    // A new token manager is created for each playback and bound to that session's event logger
    // and id.
    PlatypusProofOfOriginTokenManager tokenManager = new PlatypusProofOfOriginTokenManager(tokenSource, eventLogger,
        sessionId, environment);
    // May be null. createPlaybackController then receives an empty array instead.
    byte[] clientData = liveModePlayback.sessionId;
    Factories factories = this.factories;
    ErrorLogger errorLogger = factories.errorLogger;
    ErrorHandler factoriesErrorHandler = factories.errorHandler;
    Handler handler = factories.handler;
    ViewportDimensionsSupplier viewportSupplier = factories.viewportSupplier;
    PlayerParams playerParams = factories.playerParams;
    ScheduledExecutorService scheduledExecutor = factories.scheduledExecutor;
    BackgroundExecutor executor = factories.executor;
    // The session's own environment, not this.environment, supplies the hot config for the
    // cache-supplier fetch decision below.
    CacheContext baseEnvironment = playbackEnvironment;
    // The wrapper gets this object as its callbacks, so createLoadFuture, onRelease and
    // onPositionChanged are called back here.
    PlaybackControllerWrapper controllerWrapper = new PlaybackControllerWrapper(liveModePlayback, errorLogger,
        mediaSource, bufferManager, factoriesErrorHandler, handler, viewportSupplier, playerParams, this,
        scheduledExecutor, executor);
    BufferedRangeCache rangeCache;
    // With the SABR cache enabled for this session, a BufferedRangeCache is composed over a
    // SegmentStore on the storage supplier. Its writer encrypts with the factories' key and cipher
    // config. The cache holds controllerWrapper, so it must be built after the wrapper exists.
    if (SabrCachePolicy.isCacheEnabled(liveModePlayback)) {
      SabrCacheFactories sabrFactories = this.sabrFactories;
      EventLogger cacheLogger = liveModePlayback.eventLogger;
      Supplier storageSupplier = sabrFactories.storageSupplier;
      Key key = sabrFactories.key;
      ScheduledExecutorService cacheExecutor = sabrFactories.executor;
      CacheContext cacheEnvironment = sabrFactories.environment;
      ErrorLogger cacheErrorLogger = sabrFactories.errorLogger;
      SegmentCache segmentCache = sabrFactories.segmentCache;
      WriteCallback writeCallback = sabrFactories.writeCallback;
      CacheCipherConfig cipherConfig = sabrFactories.cipherConfig;
      SegmentStore segmentStore = new SegmentStore(storageSupplier, cacheEnvironment);
      SegmentStoreWriter storeWriter = new SegmentStoreWriter(segmentStore, cacheEnvironment, key, cipherConfig);
      SabrCacheDefaults cacheDefaults = SabrCacheDefaults.INSTANCE;
      rangeCache = new BufferedRangeCache(segmentStore, key, cacheExecutor, cacheEnvironment, cacheErrorLogger,
          segmentCache, controllerWrapper, heatmapCsiId, cacheLogger, writeCallback, storeWriter, cacheDefaults);
    } else {
      rangeCache = null;
    }
    CachedSegmentFetcher segmentFetcher;
    // segmentFetcher needs both the SABR cache and hot config enableCacheSupplierFetch. When both
    // hold, rangeCache and segmentFetcher are non-null together.
    if (SabrCachePolicy.isCacheEnabled(liveModePlayback)) {
      ExperimentValues hotValues = baseEnvironment.experimentValues;
      ClientConfig clientConfig;
      if (hotValues.cachedConfig == null) {
        RxObservable configUpdates = hotValues.updates;
        Object defaultConfig = ClientConfig.DEFAULT;
        BlockingValueObserver observer = new FirstValueObserver();
        try {
          SubscribeHook subscribeHook = StreamPlugins.onObservableSubscribe;
          configUpdates.e(observer);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          ErrorReporter.rethrowIfFatal(e);
          StreamPlugins.onError(e);
          NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          npe.initCause(e);
          throw npe;
        }
        Object first = observer.blockingGet();
        clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
      } else {
        clientConfig = hotValues.cachedConfig;
      }
      HotConfigContainer hotContainer = clientConfig.hotConfigContainer;
      MediaFetchHotConfigOuterClass.MediaFetchHotConfig hotConfig = (hotContainer == null ? HotConfigContainer.DEFAULT : hotContainer).hotConfig;
      if ((hotConfig == null ? MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance() : hotConfig).enableCacheSupplierFetch) {
        SabrCacheFactories sabrFactories = this.sabrFactories;
        EventLogger cacheLogger = liveModePlayback.eventLogger;
        CacheSupplier cacheSupplier = sabrFactories.cacheSupplier;
        Key key = sabrFactories.key;
        ScheduledExecutorService cacheExecutor = sabrFactories.executor;
        CacheContext cacheEnvironment = sabrFactories.environment;
        ErrorLogger cacheErrorLogger = sabrFactories.errorLogger;
        SegmentCache segmentCache = sabrFactories.segmentCache;
        CacheCipherConfig cipherConfig = sabrFactories.cipherConfig;
        CachedSegmentWriter segmentWriter = new CachedSegmentWriter(cacheSupplier, cacheEnvironment, key, cipherConfig);
        segmentFetcher = new CachedSegmentFetcher(cacheSupplier, cacheExecutor, cacheEnvironment, cacheErrorLogger,
            segmentCache, controllerWrapper, heatmapCsiId, cacheLogger, segmentWriter);
      } else {
        segmentFetcher = null;
      }
    } else {
      segmentFetcher = null;
    }
    // The SyncLock class monitor guards every call into fetchController and into a
    // PlaybackController. Methods that take the scheduler path skip this monitor and hand the work
    // to the scheduler instead.
    Class<SyncLock> lockClass = SyncLock.class;
    PlaybackControllerOrError controllerOrError;
    synchronized (lockClass) {
      // Without onesie there are no response params. createPlaybackController then receives null,
      // and "poa" logs "n". Otherwise "poa" logs "1" or "0" from getIsActive.
      OnesieResponseParams responseParams;
      if (onesieIntegration != null) {
        responseParams = onesieIntegration.getResponseParams();
      } else {
        responseParams = null;
      }
      String activeState = responseParams == null ? "n" : responseParams.getIsActive() ? "1" : "0";
      liveModePlayback.eventLogger.log("poa", activeState);
      MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities;
      // Media capabilities exist only for a SERVER playback mode source. When present, they are
      // pushed to the fetch controller before the playback controller is created.
      if (liveModePlayback.playbackModeSource.getKind() == SourceKind.SERVER) {
        mediaCapabilities = ((ServerFormatSource) liveModePlayback.playbackModeSource.getSourceHolder()).mediaCapabilities;
      } else {
        mediaCapabilities = null;
      }
      if (mediaCapabilities != null) {
        this.fetchController.setMediaCapabilities(mediaCapabilities);
      }
      MediaFetchController fetchController = this.fetchController;
      MediaFetchPlayerConfig playerConfig = Factories.createPlayerConfig(liveModePlayback);
      StreamingDataOuterClass$StreamingData streamingData = liveModePlayback.streamingData.c;
      EventLogger qoeLogger = liveModePlayback.eventLogger;
      ErrorLogger clock = this.clock;
      QoeLoggerAdapter qoeLoggerAdapter = new QoeLoggerAdapter(qoeLogger, clock, environment);
      StreamContext streamContext = ((EventListener) liveModePlayback.eventSink).stream.getStreamContext();
      CacheContext factoriesEnvironment = factories.environment;
      ((Boolean) CacheContext.SABR_FLAG.value).booleanValue();
      // Still inside the SyncLock section. Arguments include a new net fetch bound to scheduler,
      // the policy's token or an empty array, session data or an empty array, the optional cache
      // helpers, the session's format list, the playback type and the same media capabilities set
      // above.
      controllerOrError = fetchController.createPlaybackController(controllerWrapper, playerConfig, streamingData,
          heatmapCsiId, bufferManager, qoeLoggerAdapter,
          new StreamContextAdapter(streamContext, errorLogger, factoriesEnvironment),
          this.netFetchFactory.create(liveModePlayback, this.scheduler), playbackId,
          playbackPolicy != null ? playbackPolicy.poToken : new byte[0], tokenManager,
          clientData != null ? clientData : new byte[0], Factories.createPlaybackParams(liveModePlayback),
          responseParams, null, rangeCache, segmentFetcher,
          VideoStreamingData.toFormatList(liveModePlayback.streamingData.formats),
          liveModePlayback.getPlaybackType(), mediaCapabilities);
    }
    // No PlaybackController means creation failed. The QoeError is converted and dispatched, or,
    // when the controller gave no error, a fatal "invalid.parameter" error with detail
    // "c.createPlayback.0" is dispatched. controllerWrapper is then nulled so the queueing block
    // is skipped and null is returned.
    PlaybackController playback = controllerOrError.getPlayback();
    if (playback == null) {
      QoeError error = controllerOrError.getError();
      ErrorHandler fetchErrorHandler = this.errorHandler;
      if (error != null) {
        // If dispatchError throws, handleError gets that exception. If handleError itself
        // throws, the outer catch calls it once more with the new exception.
        try {
          FallbackConfig fallbackConfig = new FallbackConfig(100000, false, false, false);
          try {
            fetchErrorHandler.dispatchError(QoeErrorConverter.convert(error, true), fallbackConfig, liveModePlayback);
          } catch (RuntimeException e) {
            fetchErrorHandler.handleError(e, liveModePlayback.eventSink);
          }
        } catch (RuntimeException e) {
          fetchErrorHandler.handleError(e, liveModePlayback.eventSink);
        }
      } else {
        // Used when the controller returned neither a playback nor an error. Here a failure in
        // dispatchError goes to handleError once, with no outer retry.
        ErrorBuilder errorBuilder = new ErrorBuilder("invalid.parameter");
        errorBuilder.detail = "c.createPlayback.0";
        errorBuilder.fatal = true;
        ErrorConverter invalidParameter = errorBuilder.build();
        try {
          fetchErrorHandler.dispatchError(invalidParameter, new FallbackConfig(100000, false, false, false), liveModePlayback);
        } catch (RuntimeException e) {
          fetchErrorHandler.handleError(e, liveModePlayback.eventSink);
        }
      }
      controllerWrapper = null;
    } else {
      // 1 means the SERVER source kind chose the formats. Only the client-selection case, 0,
      // starts client selection and primes the media source below.
      int serverSelection;
      if (liveModePlayback.playbackModeSource.getKind() == SourceKind.SERVER) {
        serverSelection = 1;
      } else {
        serverSelection = 0;
      }
      // configure runs for every successful playback. startClientSelection runs only on the client
      // path, in the same locked section.
      synchronized (lockClass) {
        controllerWrapper.configure(adOnlyPlayback);
        if (serverSelection == 0) {
          controllerWrapper.startClientSelection();
        }
      }
      boolean serverSelected;
      // On the client path, the media source is marked started and loading and its pending
      // listener is flushed. The wrapper's prepared and started flags are set right away. On the
      // server path none of this happens here, and serverSelected is passed as true instead.
      if (serverSelection == 0) {
        MediaPushMediaSource clientSource = controllerWrapper.mediaSource;
        clientSource.started = true;
        clientSource.flushPendingListener();
        LogTag logTag = LogTag.ABR;
        clientSource.loading = true;
        controllerWrapper.preparedFlag.set(true);
        controllerWrapper.startedFlag.set(true);
        serverSelected = false;
      } else {
        serverSelected = true;
      }
      // Attaching the PlaybackController also hands over onesie and both cache helpers. After
      // this, controllerWrapper.playbackController is non-null.
      synchronized (lockClass) {
        controllerWrapper.attachPlaybackController(playback, onesieIntegration, rangeCache, segmentFetcher, serverSelected);
      }
      // Initial authorized formats are copied into a new list before being handed over, as in
      // updateAuthorizedFormats.
      if (liveModePlayback.adaptiveFormats != null) {
        synchronized (lockClass) {
          FloatArrays authorizedFormats = liveModePlayback.adaptiveFormats;
          PlaybackController playbackController = controllerWrapper.playbackController;
          if (playbackController != null) {
            playbackController.setAuthorizedFormats(new ArrayList<>(authorizedFormats));
          }
        }
      }
    }
    LogTag logTag = LogTag.ABR;
    long startPositionMs = liveModePlayback.startPositionMs;
    // Reached only when a PlaybackController was created and attached.
    if (controllerWrapper != null) {
      long startMs = liveModePlayback.startPositionMs;
      CacheContext requestEnvironment = liveModePlayback.playerParams;
      FlagAccessor configFlags = requestEnvironment.configFlags;
      if (configFlags.secondaryAccessCount + 9 >= 0) {
        boolean configEnabled = FlagState.current.enabled;
      }
      boolean configEnabled = FlagState.current.enabled;
      // defaultStartMs is 0 unless flag 45382718 holds a long (valueCase 2) in the session's
      // config flags, in which case that long is used.
      ConfigSource configSource = configFlags.configSource;
      long defaultStartMs = 0L;
      if (configSource != null) {
        FlagMap configFlagMap = configSource.getConfig().flagMap;
        if (configFlagMap == null) {
          configFlagMap = FlagMap.DEFAULT;
        }
        configFlagMap.getClass();
        FlagValue startFlag = (FlagValue) Collections.unmodifiableMap(configFlagMap.values).get(45382718L);
        if (startFlag != null && startFlag.valueCase == 2) {
          defaultStartMs = (Long) startFlag.value;
        }
      }
      // Stream types 8, 9 and 10 are singled out. For them, a start time is sent only when hot
      // config useStartTimeForLive is true.
      int specialStream;
      switch (liveModePlayback.streamingData.streamType) {
        case 8:
        case 9:
        case 10:
          specialStream = 1;
          break;
        default:
          specialStream = 0;
          break;
      }
      ExperimentValues hotValues = requestEnvironment.experimentValues;
      ClientConfig hotClientConfig;
      if (hotValues.cachedConfig == null) {
        RxObservable configUpdates = hotValues.updates;
        Object defaultConfig = ClientConfig.DEFAULT;
        BlockingValueObserver observer = new FirstValueObserver();
        try {
          SubscribeHook subscribeHook = StreamPlugins.onObservableSubscribe;
          configUpdates.e(observer);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          ErrorReporter.rethrowIfFatal(e);
          StreamPlugins.onError(e);
          NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          npe.initCause(e);
          throw npe;
        }
        Object first = observer.blockingGet();
        hotClientConfig = (ClientConfig) (first != null ? first : defaultConfig);
      } else {
        hotClientConfig = hotValues.cachedConfig;
      }
      HotConfigContainer hotContainer = hotClientConfig.hotConfigContainer;
      MediaFetchHotConfigOuterClass.MediaFetchHotConfig hotConfig = (hotContainer == null ? HotConfigContainer.DEFAULT : hotContainer).hotConfig;
      boolean useStartTime = (hotConfig == null ? MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance() : hotConfig).useStartTimeForLive;
      // startTime is null when the session starts at defaultStartMs or when a singled-out stream
      // type has useStartTimeForLive off. Example: startMs 30000, default 0, stream type 3 gives
      // Time(30000, 1000). Stream type 9 with the option off gives null.
      Time startTime = startMs != defaultStartMs && (specialStream == 0 || useStartTime) ? new Time(startMs, 1000L) : null;
      long clipStartMs = liveModePlayback.clipStartMs;
      // -1 marks an absent clip bound, which becomes null. Other values become Time(ms, 1000), as
      // startTime does.
      Time clipStart = clipStartMs != -1L ? new Time(clipStartMs, 1000L) : null;
      long clipEndMs = liveModePlayback.clipEndMs;
      Time clipEnd = clipEndMs != -1L ? new Time(clipEndMs, 1000L) : null;
      Class<SyncLock> queueLock;
      Class rawQueueLock = queueLock = SyncLock.class;
      PlaybackController playbackController;
      // The controller is read again under the lock and checked for null before queueing. A null
      // controller is reported as a player exception, and null is returned.
      synchronized (queueLock) {
        playbackController = controllerWrapper.playbackController;
      }
      if (playbackController == null) {
        EventLogger playbackLogger = liveModePlayback.eventLogger;
        long positionMs = liveModePlayback.startPositionMs;
        IllegalStateException exception = new IllegalStateException("PlaybackController.null");
        playbackLogger.reportError(new ErrorConverter("player.exception", positionMs, exception));
      } else {
        VideoClipOrError clipOrError;
        synchronized (rawQueueLock) {
          // The clip is queued on the fetch controller before it is added to clipQueue, so the two
          // queues only diverge here if this call fails.
          clipOrError = this.fetchController.queueVideoClip(playbackController, startTime, clipStart, clipEnd);
        }
        VideoClip videoClip = clipOrError.getVideoClip();
        if (videoClip != null) {
          // Appended only after the released flag was read above. The session's onReleased hook is
          // set to a lambda bound to this wrapper and the session.
          ClipWrapper clipWrapper = new ClipWrapper(liveModePlayback, controllerWrapper, videoClip);
          this.clipQueue.clips.add(clipWrapper);
          liveModePlayback.lifecycle.onReleased = new DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda6(this, liveModePlayback);
          return controllerWrapper.mediaSource;
        }
        // Queueing failed. The same dispatch pattern as creation failure applies, with detail
        // "c.queueClip.0" when there is no QoeError.
        QoeError error = clipOrError.getError();
        ErrorHandler queueErrorHandler = this.errorHandler;
        if (error != null) {
          try {
            FallbackConfig fallbackConfig = new FallbackConfig(100000, false, false, false);
            try {
              queueErrorHandler.dispatchError(QoeErrorConverter.convert(error, true), fallbackConfig, liveModePlayback);
            } catch (RuntimeException e) {
              queueErrorHandler.handleError(e, liveModePlayback.eventSink);
            }
          } catch (RuntimeException e) {
            queueErrorHandler.handleError(e, liveModePlayback.eventSink);
          }
        } else {
          ErrorBuilder errorBuilder = new ErrorBuilder("invalid.parameter");
          errorBuilder.detail = "c.queueClip.0";
          errorBuilder.fatal = true;
          ErrorConverter invalidParameter = errorBuilder.build();
          try {
            queueErrorHandler.dispatchError(invalidParameter, new FallbackConfig(100000, false, false, false), liveModePlayback);
          } catch (RuntimeException e) {
            queueErrorHandler.handleError(e, liveModePlayback.eventSink);
          }
        }
      }
    }
    // Every failure path falls through to here, so callers must handle a null media source.
    return null;
  }

  /**
   * Replaces the whole queue with one playback. clearQueue runs first, so the new clip becomes the
   * head and its media source is marked released. The trace scope is closed on both paths, and a
   * failure while closing is added as suppressed to the original throwable.
   */
  @Override
  public final BaseMediaSource loadVideo(PlaybackSession playback, boolean adOnlyPlayback, Handler mainHandler,
      OnesieMediaFetchIntegration onesieIntegration) {
    TraceScope traceScope = Tracing.begin(TraceName.MEDIA_FETCH_LOAD_VIDEO);
    BaseMediaSource mediaSource;
    try {
      clearQueue();
      mediaSource = createPlayback(playback, adOnlyPlayback, mainHandler, onesieIntegration);
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable closeError) {
        e.addSuppressed(closeError);
      }
      throw e;
    }
    traceScope.close();
    return mediaSource;
  }

  /**
   * Appends a playback without clearing. The current last clip, if any, gets transitionTimeMs as
   * its end time under SyncLock before the new playback is created. On an empty queue no end time
   * is set, and the new clip becomes the head.
   */
  @Override
  public final BaseMediaSource queueVideo(long transitionTimeMs, PlaybackSession playback, boolean adOnlyPlayback,
      Handler mainHandler, OnesieMediaFetchIntegration onesieIntegration) {
    TraceScope traceScope = Tracing.begin(TraceName.MEDIA_FETCH_QUEUE_VIDEO);
    Class<SyncLock> lockClass = SyncLock.class;
    BaseMediaSource mediaSource;
    try {
      // Works on an array snapshot, so the last clip is taken from the list as it stood at this
      // moment.
      ClipWrapper[] clipWrappers = (ClipWrapper[]) this.clipQueue.clips.toArray(new ClipWrapper[0]);
      int length = clipWrappers.length;
      ClipWrapper lastClip;
      if (length > 0) {
        length--;
        lastClip = clipWrappers[length];
      } else {
        lastClip = null;
      }
      if (lastClip != null) {
        synchronized (lockClass) {
          lastClip.setEndTime(transitionTimeMs);
        }
      }
      mediaSource = createPlayback(playback, adOnlyPlayback, mainHandler, onesieIntegration);
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable closeError) {
        e.addSuppressed(closeError);
      }
      throw e;
    }
    traceScope.close();
    return mediaSource;
  }

  /**
   * Lookup is done entirely by clipQueue from the streaming URL and the two seek positions.
   */
  @Override
  public final PlaybackSession findPlayback(String internalStreamingUrl, long initialSeekPositionMs, long postLiveSeekPositionMs) {
    return clipQueue.findClip(internalStreamingUrl, initialSeekPositionMs, postLiveSeekPositionMs);
  }

  /**
   * Keeps only the current clip. The fetch controller is truncated to 1 first, and then the queue
   * reopens and clipQueue drops its tail.
   */
  @Override
  public final void truncateToCurrent() {
    synchronized (SyncLock.class) {
      fetchController.truncateQueue(1);
    }
    acceptingQueue = true;
    clipQueue.removeTail();
  }

  /**
   * A true argument calls the controller's threadsafe variant directly, with no flag read and no
   * lock. Otherwise flag 45746771 decides between a task on scheduler and a locked
   * onQueuingCompleted.
   */
  @Override
  public final void notifyQueuingCompleted(boolean nonPlaybackProcessAlive) {
    if (nonPlaybackProcessAlive) {
      this.fetchController.onQueuingCompletedThreadsafe();
      return;
    }
    FlagAccessor playerFlags = environment.playerFlags;
    if (playerFlags.accessCount + 38 >= 0) {
      boolean enabled = FlagState.current.enabled;
    }
    boolean enabled = FlagState.current.enabled;
    ExperimentValues values = playerFlags.experimentValues;
    if (values != null) {
      ClientConfig clientConfig;
      if (values.cachedConfig == null) {
        RxObservable configUpdates = values.updates;
        Object defaultConfig = ClientConfig.DEFAULT;
        BlockingValueObserver observer = new FirstValueObserver();
        try {
          SubscribeHook subscribeHook = StreamPlugins.onObservableSubscribe;
          configUpdates.e(observer);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          ErrorReporter.rethrowIfFatal(e);
          StreamPlugins.onError(e);
          NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          npe.initCause(e);
          throw npe;
        }
        Object first = observer.blockingGet();
        clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
      } else {
        clientConfig = values.cachedConfig;
      }
      FlagMap flagMap = clientConfig.flagMap;
      if (flagMap == null) {
        flagMap = FlagMap.DEFAULT;
      }
      flagMap.getClass();
      FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45746771L);
      if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
        scheduler.schedule(new DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda7(this));
        return;
      }
    }
    synchronized (SyncLock.class) {
      this.fetchController.onQueuingCompleted();
    }
  }

  /**
   * Answers the whole question under SyncLock. The current position comes from clipQueue through
   * the callbacks: null stays null, Long.MAX_VALUE becomes Time.INFINITY, and other values become
   * microseconds. For example, 2500000 becomes Time(2500000, 1000000), i.e. 2.5 s.
   */
  @Override
  public final boolean canStartPlayback(Time time) {
    boolean ready;
    synchronized (SyncLock.class) {
      MediaFetchController fetchController = this.fetchController;
      ready = false;
      if (fetchController != null) {
        MediaFetchCallbacks fetchCallbacks = this.fetchCallbacks;
        Time playbackPosition;
        try {
          Long positionUs = ((DefaultMediaFetchControllerWrapper$MediaFetchCallbacksImpl) fetchCallbacks).wrapper.clipQueue.getCurrentPositionUs();
          if (positionUs != null) {
            if (positionUs.longValue() == Long.MAX_VALUE) {
              playbackPosition = Time.INFINITY;
            } else {
              long value = positionUs;
              playbackPosition = new Time(value, 1000000L);
            }
          } else {
            playbackPosition = null;
          }
        } catch (Throwable e) {
          // Reading the position failed. The error is logged, then rethrown unless the platypus
          // flags have ExperimentValues and flag 45460166 is true. In that case the check goes on
          // with a null position.
          DefaultMediaFetchControllerWrapper owner = ((DefaultMediaFetchControllerWrapper$MediaFetchCallbacksImpl) fetchCallbacks).wrapper;
          ErrorLogger.log(owner.errorHandler.errorLogger, e, "fail to getCurrentPlaybackPosition");
          FlagAccessor platypusFlags = owner.environment.platypusFlags;
          if (platypusFlags.accessCount + 148 >= 0) {
            boolean enabled = FlagState.current.enabled;
          }
          boolean enabled = FlagState.current.enabled;
          ExperimentValues values = platypusFlags.experimentValues;
          if (values == null) {
            throw e;
          }
          ClientConfig clientConfig;
          if (values.cachedConfig == null) {
            RxObservable configUpdates = values.updates;
            Object defaultConfig = ClientConfig.DEFAULT;
            BlockingValueObserver observer = new FirstValueObserver();
            try {
              SubscribeHook subscribeHook = StreamPlugins.onObservableSubscribe;
              configUpdates.e(observer);
            } catch (NullPointerException subscribeError) {
              throw subscribeError;
            } catch (Throwable subscribeError) {
              ErrorReporter.rethrowIfFatal(subscribeError);
              StreamPlugins.onError(subscribeError);
              NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              npe.initCause(subscribeError);
              throw npe;
            }
            Object first = observer.blockingGet();
            clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
          } else {
            clientConfig = values.cachedConfig;
          }
          FlagMap flagMap = clientConfig.flagMap;
          if (flagMap == null) {
            flagMap = FlagMap.DEFAULT;
          }
          flagMap.getClass();
          FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45460166L);
          if (flagValue == null || flagValue.valueCase != 1 || !(Boolean) flagValue.value) {
            throw e;
          }
          playbackPosition = null;
        }
        // The third argument is passed as null. A missing controller leaves ready false.
        if (fetchController.isReadyToStartPlayback(time, playbackPosition, null)) {
          ready = true;
        }
      }
    }
    return ready;
  }

  /**
   * Applies global preferences: a null preference value becomes "", and the video preference is
   * looked up with a null key. Unlike applyPlaybackPreferences, this always applies them under
   * SyncLock and never uses the scheduler path.
   */
  @Override
  public final void updateUserPreferences(PlayerParams createParamsProvider) {
    UserPreferenceState preferenceState = createParamsProvider.preferenceState;
    boolean preferenceEnabled = preferenceState.isPreferenceEnabled();
    String preferenceValue = preferenceState.preferenceValue;
    if (preferenceValue == null) {
      preferenceValue = "";
    }
    CacheContext environment = this.environment;
    VideoPreference videoPreference = environment.videoPreferences.get(null);
    QualitySettings qualitySettings = preferenceState.getQualitySettings();
    FlagAccessor playerFlags = environment.playerFlags;
    int accessCount = playerFlags.accessCount;
    if (accessCount + 24 >= 0) {
      boolean enabled = FlagState.current.enabled;
    }
    FlagState snapshot = FlagState.current;
    boolean enabled = snapshot.enabled;
    ExperimentValues values = playerFlags.experimentValues;
    int postLiveTargetMs;
    // postLiveTargetMs comes from environment.getPostLiveTargetMs() when flag 45675205 is true.
    // Otherwise flag 45675241 is checked for the same value, and if neither is set it is 0. The
    // labelled break skips the second lookup once the first flag matched.
    targetLookup: {
      if (values != null) {
        ClientConfig clientConfig;
        if (values.cachedConfig == null) {
          RxObservable configUpdates = values.updates;
          Object defaultConfig = ClientConfig.DEFAULT;
          BlockingValueObserver observer = new FirstValueObserver();
          try {
            SubscribeHook subscribeHook = StreamPlugins.onObservableSubscribe;
            configUpdates.e(observer);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            ErrorReporter.rethrowIfFatal(e);
            StreamPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
          }
          Object first = observer.blockingGet();
          clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
        } else {
          clientConfig = values.cachedConfig;
        }
        FlagMap flagMap = clientConfig.flagMap;
        if (flagMap == null) {
          flagMap = FlagMap.DEFAULT;
        }
        flagMap.getClass();
        FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45675205L);
        if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
          postLiveTargetMs = environment.getPostLiveTargetMs();
          break targetLookup;
        }
      }
      accessCount += 25;
      if (accessCount >= 0) {
        boolean fallbackEnabled = snapshot.enabled;
      }
      boolean fallbackEnabled = snapshot.enabled;
      postLiveTargetMs = 0;
      if (values != null) {
        ClientConfig clientConfig;
        if (values.cachedConfig == null) {
          RxObservable configUpdates = values.updates;
          Object defaultConfig = ClientConfig.DEFAULT;
          BlockingValueObserver observer = new FirstValueObserver();
          try {
            SubscribeHook subscribeHook = StreamPlugins.onObservableSubscribe;
            configUpdates.e(observer);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            ErrorReporter.rethrowIfFatal(e);
            StreamPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
          }
          Object first = observer.blockingGet();
          clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
        } else {
          clientConfig = values.cachedConfig;
        }
        FlagMap flagMap = clientConfig.flagMap;
        if (flagMap == null) {
          flagMap = FlagMap.DEFAULT;
        }
        flagMap.getClass();
        FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45675241L);
        if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
          postLiveTargetMs = environment.getPostLiveTargetMs();
        }
      }
    }
    PlaybackAgnosticUserPreferences preferences = buildUserPreferences(preferenceEnabled, preferenceValue,
        videoPreference, qualitySettings, postLiveTargetMs);
    synchronized (SyncLock.class) {
      this.fetchController.setPlaybackAgnosticUserPreferences(preferences);
    }
  }

  /**
   * With flag 45746771 the notification becomes a task on scheduler. Otherwise it is submitted to
   * notifier wrapped by Tracing.wrap, success is ignored, and failure is logged as "Failed to
   * notify onAppEnterBackground". The listener runs on DirectExecutor, i.e. on the thread that
   * completes the future.
   */
  @Override
  public final void notifyAppEnterBackground() {
    FlagAccessor playerFlags = environment.playerFlags;
    if (playerFlags.accessCount + 38 >= 0) {
      boolean enabled = FlagState.current.enabled;
    }
    boolean enabled = FlagState.current.enabled;
    ExperimentValues values = playerFlags.experimentValues;
    if (values != null) {
      ClientConfig clientConfig;
      if (values.cachedConfig == null) {
        RxObservable configUpdates = values.updates;
        Object defaultConfig = ClientConfig.DEFAULT;
        BlockingValueObserver observer = new FirstValueObserver();
        try {
          SubscribeHook subscribeHook = StreamPlugins.onObservableSubscribe;
          configUpdates.e(observer);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          ErrorReporter.rethrowIfFatal(e);
          StreamPlugins.onError(e);
          NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          npe.initCause(e);
          throw npe;
        }
        Object first = observer.blockingGet();
        clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
      } else {
        clientConfig = values.cachedConfig;
      }
      FlagMap flagMap = clientConfig.flagMap;
      if (flagMap == null) {
        flagMap = FlagMap.DEFAULT;
      }
      flagMap.getClass();
      FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45746771L);
      if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
        scheduler.schedule(new DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda0(this));
        return;
      }
    }
    BackgroundExecutor notifier = this.notifier;
    DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda1 backgroundTask = new DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda1(this);
    ErrorLogger clock = this.clock;
    ListenableFuture future = notifier.submit(Tracing.wrap(backgroundTask));
    LoggingFailureHandler failureHandler = new LoggingFailureHandler(null, "Failed to notify onAppEnterBackground", clock);
    DirectExecutor sameThreadExecutor = DirectExecutor.INSTANCE;
    ResultConsumer noOpConsumer = BackgroundExecutors.ignoreSuccess;
    CallbackWrapper callbackAdapter = new CallbackWrapper(noOpConsumer, null, failureHandler);
    TraceState threadState = (TraceState) Tracer.STATE.get();
    Trace activeSpan = threadState.trace;
    // The callback reuses the active trace unless there is none or it is the empty one, in which
    // case the current or root trace is taken.
    Trace span = activeSpan == null || activeSpan == Traces.EMPTY ? TraceRoots.currentOrRoot(threadState) : activeSpan;
    TracedCallback tracedCallback = new TracedCallback(span, callbackAdapter);
    future.addListener(new ListenerRunnable(future, tracedCallback), sameThreadExecutor);
  }

  /**
   * Only acts on a playback whose video id is in the queue. The video preference is looked up by
   * that id, and postLiveTargetMs follows the same two-flag lookup as in updateUserPreferences.
   */
  @Override
  public final void applyPlaybackPreferences(PlaybackSession playbackWrapper, boolean isPlayback) {
    ClipQueue clipQueue = this.clipQueue;
    String playbackId = playbackWrapper.videoId;
    PlaybackControllerWrapper controllerWrapper = clipQueue.findController(playbackId);
    if (controllerWrapper != null) {
      CacheContext environment = this.environment;
      VideoPreference videoPreference = environment.videoPreferences.get(playbackId);
      FlagAccessor playerFlags = environment.playerFlags;
      int accessCount = playerFlags.accessCount;
      if (accessCount + 24 >= 0) {
        boolean enabled = FlagState.current.enabled;
      }
      FlagState snapshot = FlagState.current;
      boolean enabled = snapshot.enabled;
      ExperimentValues values = playerFlags.experimentValues;
      int postLiveTargetMs;
      targetLookup: {
        if (values != null) {
          ClientConfig clientConfig;
          if (values.cachedConfig == null) {
            RxObservable configUpdates = values.updates;
            Object defaultConfig = ClientConfig.DEFAULT;
            BlockingValueObserver observer = new FirstValueObserver();
            try {
              SubscribeHook subscribeHook = StreamPlugins.onObservableSubscribe;
              configUpdates.e(observer);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              ErrorReporter.rethrowIfFatal(e);
              StreamPlugins.onError(e);
              NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              npe.initCause(e);
              throw npe;
            }
            Object first = observer.blockingGet();
            clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
          } else {
            clientConfig = values.cachedConfig;
          }
          FlagMap flagMap = clientConfig.flagMap;
          if (flagMap == null) {
            flagMap = FlagMap.DEFAULT;
          }
          flagMap.getClass();
          FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45675205L);
          if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
            postLiveTargetMs = environment.getPostLiveTargetMs();
            break targetLookup;
          }
        }
        if (accessCount + 25 >= 0) {
          boolean fallbackEnabled = snapshot.enabled;
        }
        boolean fallbackEnabled = snapshot.enabled;
        postLiveTargetMs = 0;
        if (values != null) {
          ClientConfig clientConfig;
          if (values.cachedConfig == null) {
            RxObservable configUpdates = values.updates;
            Object defaultConfig = ClientConfig.DEFAULT;
            BlockingValueObserver observer = new FirstValueObserver();
            try {
              SubscribeHook subscribeHook = StreamPlugins.onObservableSubscribe;
              configUpdates.e(observer);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              ErrorReporter.rethrowIfFatal(e);
              StreamPlugins.onError(e);
              NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              npe.initCause(e);
              throw npe;
            }
            Object first = observer.blockingGet();
            clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
          } else {
            clientConfig = values.cachedConfig;
          }
          FlagMap flagMap = clientConfig.flagMap;
          if (flagMap == null) {
            flagMap = FlagMap.DEFAULT;
          }
          flagMap.getClass();
          FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45675241L);
          if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
            postLiveTargetMs = environment.getPostLiveTargetMs();
          }
        }
      }
      // These values come from the session's own preference state, not from PlayerParams as in
      // updateUserPreferences.
      UserPreferenceState preferenceState = playbackWrapper.getPreferenceState();
      boolean preferenceEnabled = preferenceState.isPreferenceEnabled();
      String preferenceValue = preferenceState.getPreferenceValue();
      PlaybackAgnosticUserPreferences preferences = buildUserPreferences(preferenceEnabled,
          preferenceValue == null ? "" : preferenceValue, videoPreference, preferenceState.getQualitySettings(),
          postLiveTargetMs);
      accessCount += 38;
      if (accessCount >= 0) {
        boolean scheduleEnabled = snapshot.enabled;
      }
      boolean scheduleEnabled = snapshot.enabled;
      Class<SyncLock> lockClass = SyncLock.class;
      // Controller-wide preferences go to scheduler under flag 45746771 and are otherwise set
      // under SyncLock. The per-controller update below runs on the calling thread either way, so
      // on the scheduler path it can happen before the scheduled call.
      applyPreferences: {
        if (values != null) {
          ClientConfig clientConfig;
          if (values.cachedConfig == null) {
            RxObservable configUpdates = values.updates;
            Object defaultConfig = ClientConfig.DEFAULT;
            BlockingValueObserver observer = new FirstValueObserver();
            try {
              SubscribeHook subscribeHook = StreamPlugins.onObservableSubscribe;
              configUpdates.e(observer);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              ErrorReporter.rethrowIfFatal(e);
              StreamPlugins.onError(e);
              NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              npe.initCause(e);
              throw npe;
            }
            Object first = observer.blockingGet();
            clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
          } else {
            clientConfig = values.cachedConfig;
          }
          FlagMap flagMap = clientConfig.flagMap;
          if (flagMap == null) {
            flagMap = FlagMap.DEFAULT;
          }
          flagMap.getClass();
          FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45746771L);
          if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
            this.scheduler.schedule(new DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda17(this,
                preferences));
            break applyPreferences;
          }
        }
        synchronized (lockClass) {
          this.fetchController.setPlaybackAgnosticUserPreferences(preferences);
        }
      }
      // The return value of updatePreferences decides whether the session manager is told about
      // the active playback.
      boolean changed;
      synchronized (lockClass) {
        changed = controllerWrapper.updatePreferences(isPlayback);
      }
      // If the state changed, the session manager gets this session as the active playback only
      // when flag 45830798 is true in the config flags. Otherwise it gets null, which includes the
      // case of no config source.
      if (changed) {
        PlaybackSessionManager sessionManager = this.sessionManager;
        FlagAccessor configFlags = this.environment.configFlags;
        if (configFlags.accessCount + 470 >= 0) {
          boolean configEnabled = FlagState.current.enabled;
        }
        boolean configEnabled = FlagState.current.enabled;
        ConfigSource configSource = configFlags.configSource;
        if (configSource != null) {
          FlagMap configFlagMap = configSource.getConfig().flagMap;
          if (configFlagMap == null) {
            configFlagMap = FlagMap.DEFAULT;
          }
          configFlagMap.getClass();
          FlagValue activeFlag = (FlagValue) Collections.unmodifiableMap(configFlagMap.values).get(45830798L);
          if (activeFlag == null || activeFlag.valueCase != 1 || true != ((Boolean) activeFlag.value).booleanValue()) {
            playbackWrapper = null;
          }
        } else {
          playbackWrapper = null;
        }
        sessionManager.setActivePlayback(playbackWrapper);
      }
    }
  }

  /**
   * A video id with no queued controller is only logged, as "ctsnpcw" with "track:" and the
   * description, e.g. "track:null" for a null track. Otherwise selectTrack is called without
   * taking SyncLock.
   */
  @Override
  public final void onTrackSelected(TrackInfo subtitleData, PlaybackSession activePlayback) {
    PlaybackControllerWrapper controllerWrapper = clipQueue.findController(activePlayback.videoId);
    if (controllerWrapper == null) {
      String description = subtitleData != null ? subtitleData.getDescription() : "null";
      activePlayback.eventLogger.log("ctsnpcw", "track:".concat(description));
    } else {
      controllerWrapper.selectTrack(subtitleData);
    }
  }

  /**
   * Flag 45746771 sends onStuckPlayback to scheduler. Otherwise it runs under SyncLock.
   */
  @Override
  public final void notifyStuckPlayback() {
    FlagAccessor playerFlags = environment.playerFlags;
    if (playerFlags.accessCount + 38 >= 0) {
      boolean enabled = FlagState.current.enabled;
    }
    boolean enabled = FlagState.current.enabled;
    ExperimentValues values = playerFlags.experimentValues;
    Object lock;
    if (values != null) {
      ClientConfig clientConfig;
      if (values.cachedConfig == null) {
        RxObservable configUpdates = values.updates;
        Object defaultConfig = ClientConfig.DEFAULT;
        BlockingValueObserver observer = new FirstValueObserver();
        try {
          SubscribeHook subscribeHook = StreamPlugins.onObservableSubscribe;
          configUpdates.e(observer);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          ErrorReporter.rethrowIfFatal(e);
          StreamPlugins.onError(e);
          NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          npe.initCause(e);
          throw npe;
        }
        Object first = observer.blockingGet();
        clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
      } else {
        clientConfig = values.cachedConfig;
      }
      FlagMap flagMap = clientConfig.flagMap;
      if (flagMap == null) {
        flagMap = FlagMap.DEFAULT;
      }
      flagMap.getClass();
      FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45746771L);
      if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
        ExecutorImpl scheduler = this.scheduler;
        lock = scheduler;
        scheduler.schedule(new DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda15(this));
        return;
      }
    }
    lock = SyncLock.class;
    synchronized (lock) {
      this.fetchController.onStuckPlayback();
    }
  }

  /**
   * Updates the matching controller's active state under SyncLock. When that state changes, the
   * session manager is told about this playback or null, using the same 45830798 rule as
   * applyPlaybackPreferences.
   */
  @Override
  public final void onPlaybackStateChanged(PlaybackSession playback, boolean active) {
    PlaybackControllerWrapper controllerWrapper = this.clipQueue.findController(playback.videoId);
    if (controllerWrapper != null) {
      boolean changed;
      synchronized (SyncLock.class) {
        changed = controllerWrapper.updateActiveState(active);
      }
      if (changed) {
        PlaybackSessionManager sessionManager = this.sessionManager;
        FlagAccessor configFlags = environment.configFlags;
        if (configFlags.accessCount + 470 >= 0) {
          boolean enabled = FlagState.current.enabled;
        }
        boolean enabled = FlagState.current.enabled;
        ConfigSource configSource = configFlags.configSource;
        if (configSource != null) {
          FlagMap flagMap = configSource.getConfig().flagMap;
          if (flagMap == null) {
            flagMap = FlagMap.DEFAULT;
          }
          flagMap.getClass();
          FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45830798L);
          if (flagValue == null || flagValue.valueCase != 1 || true != ((Boolean) flagValue.value).booleanValue()) {
            playback = null;
          }
        } else {
          playback = null;
        }
        sessionManager.setActivePlayback(playback);
      }
    }
  }

  /**
   * The retired set is copied and cleared under its own monitor, and the copy is released outside
   * it. Controllers retired during the release land in the set for the next call, and the monitor
   * is not held while releasing.
   */
  @Override
  public final void releaseRetiredControllers() {
    Set retiredControllers = clipQueue.controllers;
    HashSet retiredSnapshot;
    synchronized (retiredControllers) {
      retiredSnapshot = new HashSet<>(retiredControllers);
      retiredControllers.clear();
    }
    retiredSnapshot.forEach(new ClipQueue$$ExternalSyntheticLambda1(0));
  }

  /**
   * On the scheduler path the task captures this controller wrapper directly, so it acts on it
   * even if the queue has changed by the time it runs. On the locked path, a wrapper with no
   * PlaybackController yet is skipped.
   */
  @Override
  public final void updateHdHdrSupport(PlaybackSession playback, boolean hdHdrSupported) {
    PlaybackControllerWrapper controllerWrapper = this.clipQueue.findController(playback.videoId);
    if (controllerWrapper != null) {
      FlagAccessor playerFlags = environment.playerFlags;
      if (playerFlags.accessCount + 38 >= 0) {
        boolean enabled = FlagState.current.enabled;
      }
      boolean enabled = FlagState.current.enabled;
      ExperimentValues values = playerFlags.experimentValues;
      if (values != null) {
        ClientConfig clientConfig;
        if (values.cachedConfig == null) {
          RxObservable configUpdates = values.updates;
          Object defaultConfig = ClientConfig.DEFAULT;
          BlockingValueObserver observer = new FirstValueObserver();
          try {
            SubscribeHook subscribeHook = StreamPlugins.onObservableSubscribe;
            configUpdates.e(observer);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            ErrorReporter.rethrowIfFatal(e);
            StreamPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
          }
          Object first = observer.blockingGet();
          clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
        } else {
          clientConfig = values.cachedConfig;
        }
        FlagMap flagMap = clientConfig.flagMap;
        if (flagMap == null) {
          flagMap = FlagMap.DEFAULT;
        }
        flagMap.getClass();
        FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45746771L);
        if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
          scheduler.schedule(new DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda11(controllerWrapper, hdHdrSupported));
          return;
        }
      }
      synchronized (SyncLock.class) {
        PlaybackController playbackController = controllerWrapper.playbackController;
        if (playbackController != null) {
          playbackController.setHdHdrSupported(hdHdrSupported);
        }
      }
    }
  }

  /**
   * The speed is read from the session before the lock is taken. A wrapper with no
   * PlaybackController is skipped.
   */
  @Override
  public final void updatePlaybackRate(PlaybackSession playbackWrapper) {
    PlaybackControllerWrapper controllerWrapper = clipQueue.findController(playbackWrapper.videoId);
    if (controllerWrapper != null) {
      float playbackRate = playbackWrapper.playbackSpeed;
      synchronized (SyncLock.class) {
        if (controllerWrapper.playbackController != null) {
          controllerWrapper.playbackController.setPlaybackRate(playbackRate);
        }
      }
    }
  }

  /**
   * When forceStateDefault is true, the controller is called under the lock, with no flag
   * check.
   */
  @Override
  public final void notifyQueuingStarted(boolean forceStateDefault) {
    // Without forceStateDefault, flag 45746771 posts onQueuingStarted to scheduler. Otherwise it
    // runs under SyncLock, just like the forced path.
    if (forceStateDefault) {
      synchronized (SyncLock.class) {
        this.fetchController.onQueuingStarted();
      }
      return;
    }
    FlagAccessor playerFlags = environment.playerFlags;
    if (playerFlags.accessCount + 38 >= 0) {
      boolean enabled = FlagState.current.enabled;
    }
    boolean enabled = FlagState.current.enabled;
    ExperimentValues values = playerFlags.experimentValues;
    if (values != null) {
      ClientConfig clientConfig;
      if (values.cachedConfig == null) {
        RxObservable configUpdates = values.updates;
        Object defaultConfig = ClientConfig.DEFAULT;
        BlockingValueObserver observer = new FirstValueObserver();
        try {
          SubscribeHook subscribeHook = StreamPlugins.onObservableSubscribe;
          configUpdates.e(observer);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          ErrorReporter.rethrowIfFatal(e);
          StreamPlugins.onError(e);
          NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          npe.initCause(e);
          throw npe;
        }
        Object first = observer.blockingGet();
        clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
      } else {
        clientConfig = values.cachedConfig;
      }
      FlagMap flagMap = clientConfig.flagMap;
      if (flagMap == null) {
        flagMap = FlagMap.DEFAULT;
      }
      flagMap.getClass();
      FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45746771L);
      if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
        scheduler.schedule(new DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda10(this));
        return;
      }
    }
    synchronized (SyncLock.class) {
      this.fetchController.onQueuingStarted();
    }
  }

  /**
   * An already empty queue is left alone, so no truncate or prefetch restart reaches the
   * controller and acceptingQueue keeps its value.
   */
  @Override
  public final void onSessionReset(EventLogger eventLogger, PlaybackSessionManager playbackStore) {
    if (!clipQueue.clips.isEmpty()) {
      clearQueue();
    }
  }

  /**
   * Makes a queued playback current. A playback not in the queue, or one without a VideoClip, is
   * reported as a non-fatal error and nothing else happens. The media source's live timeline is
   * refreshed before the controller transition.
   */
  @Override
  public final void advanceToQueuedClip(PlaybackSession playback, boolean withLogging) {
    LogTag logTag = LogTag.ABR;
    ClipWrapper clipWrapper = this.clipQueue.findWrapper(playback);
    if (clipWrapper == null) {
      playback.eventLogger.reportError(new ErrorConverter("invalid.parameter", playback.startPositionMs, "Playback not in queue"));
      return;
    }
    clipWrapper.controller.mediaSource.refreshLiveTimeline();
    VideoClip videoClip = clipWrapper.videoClip;
    if (videoClip == null) {
      playback.eventLogger.reportError(new ErrorConverter("player.exception", playback.startPositionMs,
          new IllegalStateException("VideoClip.null")));
      return;
    }
    ConfigSource coldConfigSource = environment.coldConfigSource;
    ColdConfigContainer coldContainer = coldConfigSource.getConfig().coldConfigContainer;
    MediaFetchColdConfigOuterClass.MediaFetchColdConfig coldConfig = (coldContainer == null ? ColdConfigContainer.DEFAULT : coldContainer).coldConfig;
    // Read once before locking. When true, the prefetch restart moves out of the locked section
    // and uses the controller's threadsafe variant.
    boolean threadsafeRestart = (coldConfig == null ? MediaFetchColdConfigOuterClass.MediaFetchColdConfig.getDefaultInstance() : coldConfig).useThreadsafeRestart;
    // The fetch controller is moved to the queued clip before clipQueue.transitionAndApply runs. If
    // the fetch controller refuses the transition, a fatal error is reported and the clip queue is
    // left untouched.
    synchronized (SyncLock.class) {
      MediaFetchController fetchController = this.fetchController;
      if (!fetchController.transitionToQueuedClip(videoClip)) {
        EventLogger eventLogger = playback.eventLogger;
        ErrorConverter transitionError = new ErrorConverter("player.exception", playback.startPositionMs,
            new IllegalStateException("VideoClip.transitionToQueuedClip failed"));
        transitionError.fatal = true;
        eventLogger.reportError(transitionError);
        return;
      }
      if (!threadsafeRestart) {
        ColdConfigContainer lockedContainer = coldConfigSource.getConfig().coldConfigContainer;
        MediaFetchColdConfigOuterClass.MediaFetchColdConfig lockedConfig = (lockedContainer == null ? ColdConfigContainer.DEFAULT : lockedContainer).coldConfig;
        // Inside the lock the cold config is read again, so restartPrefetchEvaluationEnabled
        // reflects its value at this moment.
        if ((lockedConfig == null ? MediaFetchColdConfigOuterClass.MediaFetchColdConfig.getDefaultInstance() : lockedConfig).restartPrefetchEvaluationEnabled) {
          fetchController.restartPrefetchEvaluation(RestartPrefetchEvaluationSource.TRANSITION_TO_QUEUED_CLIP);
        }
      }
    }
    if (threadsafeRestart) {
      ColdConfigContainer currentContainer = environment.coldConfigSource.getConfig().coldConfigContainer;
      MediaFetchColdConfigOuterClass.MediaFetchColdConfig currentConfig = (currentContainer == null ? ColdConfigContainer.DEFAULT : currentContainer).coldConfig;
      if ((currentConfig == null ? MediaFetchColdConfigOuterClass.MediaFetchColdConfig.getDefaultInstance() : currentConfig).restartPrefetchEvaluationEnabled) {
        this.fetchController.restartPrefetchEvaluationThreadsafe(RestartPrefetchEvaluationSource.TRANSITION_TO_QUEUED_CLIP);
      }
    }
    // Runs outside SyncLock, after the controller has already moved. A failure here is fatal, but
    // the controller is not moved back.
    if (!this.clipQueue.transitionAndApply(clipWrapper)) {
      EventLogger eventLogger = playback.eventLogger;
      ErrorConverter transitionError = new ErrorConverter("player.exception", playback.startPositionMs,
          new IllegalStateException("ClipQueue.transitionToClip failed"));
      transitionError.fatal = true;
      eventLogger.reportError(transitionError);
    }
  }

  /**
   * The session's adaptive formats are copied into a new list under SyncLock. A wrapper with no
   * PlaybackController is skipped.
   */
  @Override
  public final void updateAuthorizedFormats(PlaybackSession playbackWrapper) {
    PlaybackControllerWrapper controllerWrapper = clipQueue.findController(playbackWrapper.videoId);
    if (controllerWrapper != null) {
      synchronized (SyncLock.class) {
        FloatArrays authorizedFormats = playbackWrapper.adaptiveFormats;
        PlaybackController playbackController = controllerWrapper.playbackController;
        if (playbackController != null) {
          playbackController.setAuthorizedFormats(new ArrayList<>(authorizedFormats));
        }
      }
    }
  }

  @Override
  public final boolean isAcceptingQueue() {
    return this.acceptingQueue;
  }

  /**
   * Only the head clip is consulted. Its controller's active state is updated under SyncLock, and
   * that call's result is returned. An empty queue returns false without touching anything. Flag
   * 45756615, read from the head session's config flags, together with active=true marks the head
   * media source as loading. Then Lambda12 with the active value is applied to every queued
   * controller.
   */
  @Override
  public final boolean updateActiveClip(boolean active, Runnable runnable, boolean forced) {
    List clips = this.clipQueue.clips;
    boolean handled = false;
    ClipWrapper[] clipWrappers = (ClipWrapper[]) clips.toArray(new ClipWrapper[0]);
    ClipWrapper firstClip;
    if (clipWrappers.length > 0) {
      firstClip = clipWrappers[0];
    } else {
      firstClip = null;
    }
    if (firstClip != null) {
      synchronized (SyncLock.class) {
        handled = firstClip.controller.updateActiveState(active);
      }
      FlagAccessor configFlags = firstClip.clip.playerParams.configFlags;
      if (configFlags.accessCount + 338 >= 0) {
        boolean enabled = FlagState.current.enabled;
      }
      boolean enabled = FlagState.current.enabled;
      ExperimentValues values = configFlags.experimentValues;
      if (values != null) {
        ClientConfig clientConfig;
        if (values.cachedConfig == null) {
          RxObservable configUpdates = values.updates;
          Object defaultConfig = ClientConfig.DEFAULT;
          BlockingValueObserver observer = new FirstValueObserver();
          try {
            SubscribeHook subscribeHook = StreamPlugins.onObservableSubscribe;
            configUpdates.e(observer);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            ErrorReporter.rethrowIfFatal(e);
            StreamPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
          }
          Object first = observer.blockingGet();
          clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
        } else {
          clientConfig = values.cachedConfig;
        }
        FlagMap flagMap = clientConfig.flagMap;
        if (flagMap == null) {
          flagMap = FlagMap.DEFAULT;
        }
        flagMap.getClass();
        FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45756615L);
        if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value && active) {
          PlaybackControllerWrapper controllerWrapper = firstClip.controller;
          LogTag logTag = LogTag.ABR;
          controllerWrapper.mediaSource.loading = true;
        }
      }
      this.clipQueue.forEachController(new DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda12(active));
    }
    return handled;
  }

  @Override
  public final void stopAcceptingQueue() {
    this.acceptingQueue = false;
  }

  /**
   * Ignores notifications from any observable other than viewportSupplier. The size is captured on
   * the calling thread, so a scheduled task uses the viewport as it was at notification time.
   */
  @Override
  public final void update(Observable observable, Object obj) {
    ViewportDimensionsSupplier viewportDimensionsSupplier = this.viewportSupplier;
    if (observable == viewportDimensionsSupplier) {
      PlaybackOptions viewport = (PlaybackOptions) viewportDimensionsSupplier.get();
      ViewportSize viewportSize = new ViewportSize(viewport.width, viewport.height);
      FlagAccessor playerFlags = environment.playerFlags;
      if (playerFlags.accessCount + 38 >= 0) {
        boolean enabled = FlagState.current.enabled;
      }
      boolean enabled = FlagState.current.enabled;
      ExperimentValues values = playerFlags.experimentValues;
      if (values != null) {
        ClientConfig clientConfig;
        if (values.cachedConfig == null) {
          RxObservable configUpdates = values.updates;
          Object defaultConfig = ClientConfig.DEFAULT;
          BlockingValueObserver observer = new FirstValueObserver();
          try {
            SubscribeHook subscribeHook = StreamPlugins.onObservableSubscribe;
            configUpdates.e(observer);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            ErrorReporter.rethrowIfFatal(e);
            StreamPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
          }
          Object first = observer.blockingGet();
          clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
        } else {
          clientConfig = values.cachedConfig;
        }
        FlagMap flagMap = clientConfig.flagMap;
        if (flagMap == null) {
          flagMap = FlagMap.DEFAULT;
        }
        flagMap.getClass();
        FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45746771L);
        if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
          scheduler.schedule(new DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda5(this, viewportSize));
          return;
        }
      }
      synchronized (SyncLock.class) {
        this.fetchController.onViewportSizeChange(viewportSize);
      }
    }
  }

  /**
   * Empties the queue. The fetch controller is truncated to 0 and prefetch evaluation restarted
   * according to cold config. Then clip states are reset, queued and retired controllers are
   * released, the clip list is cleared and the queue reopens. The controller is truncated before
   * any wrapper is released.
   */
  public final void clearQueue() {
    LogTag logTag = LogTag.ABR;
    ConfigSource coldConfigSource = environment.coldConfigSource;
    ColdConfigContainer coldContainer = coldConfigSource.getConfig().coldConfigContainer;
    MediaFetchColdConfigOuterClass.MediaFetchColdConfig coldConfig = (coldContainer == null ? ColdConfigContainer.DEFAULT : coldContainer).coldConfig;
    boolean threadsafeRestart = (coldConfig == null ? MediaFetchColdConfigOuterClass.MediaFetchColdConfig.getDefaultInstance() : coldConfig).useThreadsafeRestart;
    synchronized (SyncLock.class) {
      MediaFetchController fetchController = this.fetchController;
      fetchController.truncateQueue(0);
      if (!threadsafeRestart) {
        ColdConfigContainer lockedContainer = coldConfigSource.getConfig().coldConfigContainer;
        MediaFetchColdConfigOuterClass.MediaFetchColdConfig lockedConfig = (lockedContainer == null ? ColdConfigContainer.DEFAULT : lockedContainer).coldConfig;
        if ((lockedConfig == null ? MediaFetchColdConfigOuterClass.MediaFetchColdConfig.getDefaultInstance() : lockedConfig).restartPrefetchEvaluationEnabled) {
          fetchController.restartPrefetchEvaluation(RestartPrefetchEvaluationSource.TRUNCATE_QUEUE);
        }
      }
    }
    if (threadsafeRestart) {
      ColdConfigContainer currentContainer = environment.coldConfigSource.getConfig().coldConfigContainer;
      MediaFetchColdConfigOuterClass.MediaFetchColdConfig currentConfig = (currentContainer == null ? ColdConfigContainer.DEFAULT : currentContainer).coldConfig;
      if ((currentConfig == null ? MediaFetchColdConfigOuterClass.MediaFetchColdConfig.getDefaultInstance() : currentConfig).restartPrefetchEvaluationEnabled) {
        this.fetchController.restartPrefetchEvaluationThreadsafe(RestartPrefetchEvaluationSource.TRUNCATE_QUEUE);
      }
    }
    // resetStates runs before the controllers are released and before clips is cleared, so it
    // still sees every queued clip.
    ClipQueue clipQueue = this.clipQueue;
    clipQueue.resetStates();
    clipQueue.forEachController(new ClipQueue$$ExternalSyntheticLambda1(0));
    Set retiredControllers = clipQueue.controllers;
    HashSet retiredSnapshot;
    synchronized (retiredControllers) {
      retiredSnapshot = new HashSet<>(retiredControllers);
      retiredControllers.clear();
    }
    retiredSnapshot.forEach(new ClipQueue$$ExternalSyntheticLambda1(0));
    // Cleared last, so the next createPlayback sees an empty list and marks its media source as
    // released.
    clipQueue.clips.clear();
    acceptingQueue = true;
  }

  /**
   * The next playback is prepared from the session that the wrapper was created for.
   */
  @Override
  public final ListenableFuture createLoadFuture(PlaybackControllerWrapper playbackControllerWrapper) {
    return sessionManager.prepareNextPlayback(playbackControllerWrapper.request);
  }

  /**
   * Only the head clip's release matters. The session manager then gets that session when flag
   * 45830798 is true, and null in every other case, including when the config source is missing.
   */
  @Override
  public final void onRelease(PlaybackControllerWrapper playbackControllerWrapper) {
    ClipWrapper[] clipWrappers = (ClipWrapper[]) this.clipQueue.clips.toArray(new ClipWrapper[0]);
    int length = clipWrappers.length;
    PlaybackSession activePlayback = null;
    ClipWrapper firstClip;
    if (length > 0) {
      firstClip = clipWrappers[0];
    } else {
      firstClip = null;
    }
    if (firstClip != null && firstClip.controller == playbackControllerWrapper) {
      PlaybackSession playback = playbackControllerWrapper.request;
      PlaybackSessionManager sessionManager = this.sessionManager;
      FlagAccessor configFlags = environment.configFlags;
      if (configFlags.accessCount + 470 >= 0) {
        boolean enabled = FlagState.current.enabled;
      }
      boolean enabled = FlagState.current.enabled;
      ConfigSource configSource = configFlags.configSource;
      if (configSource != null) {
        FlagMap flagMap = configSource.getConfig().flagMap;
        if (flagMap == null) {
          flagMap = FlagMap.DEFAULT;
        }
        flagMap.getClass();
        FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45830798L);
        if (flagValue != null && flagValue.valueCase == 1 && true == ((Boolean) flagValue.value).booleanValue()) {
          activePlayback = playback;
        }
      }
      sessionManager.setActivePlayback(activePlayback);
    }
  }

  /**
   * Position reports from a non-head controller are ignored. The head's position becomes a seek on
   * the fetch controller: Long.MAX_VALUE maps to Time.INFINITY, and 12000000 us maps to
   * Time(12000000, 1000000). Flag 45746771 posts the seek to scheduler; otherwise it runs under
   * SyncLock.
   */
  @Override
  public final void onPositionChanged(PlaybackControllerWrapper playbackControllerWrapper, long positionUs) {
    PlaybackSession playback = playbackControllerWrapper.request;
    LogTag logTag = LogTag.ABR;
    ClipWrapper[] clipWrappers = (ClipWrapper[]) this.clipQueue.clips.toArray(new ClipWrapper[0]);
    ClipWrapper firstClip;
    if (clipWrappers.length > 0) {
      firstClip = clipWrappers[0];
    } else {
      firstClip = null;
    }
    if (firstClip != null && firstClip.controller == playbackControllerWrapper) {
      Time seekTime;
      if (positionUs == Long.MAX_VALUE) {
        seekTime = Time.INFINITY;
      } else {
        seekTime = new Time(positionUs, 1000000L);
      }
      FlagAccessor playerFlags = environment.playerFlags;
      if (playerFlags.accessCount + 38 >= 0) {
        boolean enabled = FlagState.current.enabled;
      }
      boolean enabled = FlagState.current.enabled;
      ExperimentValues values = playerFlags.experimentValues;
      if (values != null) {
        ClientConfig clientConfig;
        if (values.cachedConfig == null) {
          RxObservable configUpdates = values.updates;
          Object defaultConfig = ClientConfig.DEFAULT;
          BlockingValueObserver observer = new FirstValueObserver();
          try {
            SubscribeHook subscribeHook = StreamPlugins.onObservableSubscribe;
            configUpdates.e(observer);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            ErrorReporter.rethrowIfFatal(e);
            StreamPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
          }
          Object first = observer.blockingGet();
          clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
        } else {
          clientConfig = values.cachedConfig;
        }
        FlagMap flagMap = clientConfig.flagMap;
        if (flagMap == null) {
          flagMap = FlagMap.DEFAULT;
        }
        flagMap.getClass();
        FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45746771L);
        if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
          scheduler.schedule(new DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda16(this, seekTime));
          return;
        }
      }
      synchronized (SyncLock.class) {
        this.fetchController.onSeek(seekTime);
      }
    }
  }
}
