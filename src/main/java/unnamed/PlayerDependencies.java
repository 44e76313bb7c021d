/*
 * Holds the collaborators one player instance needs as public final fields: config, a Handler, two
 * scheduled executors, several clock holders, track, buffer and error policies, fetch and loader
 * factories, rendering, DRM and ads handles, logging, identity and telemetry.
 * PlayerDependenciesFactory.get builds it by resolving each provider and passing the results in
 * constructor order. Nothing here creates, replaces or changes a dependency after construction.
 * Some values stay unresolved as Provider or Optional references, so their consumers decide when
 * to obtain or unwrap them. As the player's PlayerComponent it hands out the player's event
 * streams and its current session.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.libraries.youtube.media.player.exo2.platypus.ExecutorImpl;
import com.google.android.libraries.youtube.media.player.exo2.platypus.MetadataStoreImpl;
import com.google.android.libraries.youtube.media.player.exo2.platypus.PlaybackNetFetchFactory;
import com.google.android.libraries.youtube.media.view.ViewportDimensionsSupplier;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import java.util.Optional;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class PlayerDependencies implements PlayerComponent {
   public final CacheContext playerConfig;
   public final Handler mainHandler;
   public final RenderCounters renderCounters;
   public final Context context;
   public final FormatSelector eventLogger;
   public final FormatChooser sessionStore;
   /**
    * Required non-null; the constructor rejects a missing id.
    */
   public final String playbackId;
   public final ViewportDimensionsSupplier viewport;
   public final SurfaceProvider surfaceHolder;
   public final TimeSource2 loadController;
   public final LoadController queue;
   public final ClockHolder clockProvider;
   public final PlaybackResultFactory stateTracker;
   public final MediaTracker formatSelector;
   public final Clock3 networkStack;
   public final ClockHolder timeProvider;
   public final HostContext dispatcher;
   /**
    * This field and scheduledExecutor come from separate providers in the factory and are both
    * required non-null.
    */
   public final ScheduledExecutorService backgroundExecutor;
   public final ScheduledExecutorService scheduledExecutor;
   /**
    * scope, lazyExecutor and lazyScheduler hold wrappers that the factory builds around providers,
    * not values it resolved itself.
    */
   public final ElementsTransformer scope;
   public final ClockHolder clockSource;
   public final ErrorLogger adaptivePolicy;
   public final PlayerOptions trackSelector;
   public final BufferConfig bufferPolicy;
   public final PlaybackNetFetchFactory fetchFactory;
   public final ComponentHolder loaderFactory;
   public final SourceFinder sourceFinder;
   public final RendererBuilder rendererBuilder;
   /**
    * Kept as a Provider rather than an instance, so nothing is obtained until a consumer calls
    * get.
    */
   public final Provider drmProvider;
   public final QuaternionHolder adsHandler;
   public final ProbeCache probeCache;
   public final PlayerStateTracker errorPolicy;
   /**
    * Also a raw Provider, required non-null but not resolved here.
    */
   public final Provider contextProvider;
   public final MediaCodecSelector retryScheduler;
   /**
    * Required non-null, like logWriter below.
    */
   public final EventSinkHolder eventSink;
   public final VideoEventListener logWriter;
   /**
    * Stored without a check, so it may be null if a caller passes none.
    */
   public final Supplier clockSupplier;
   public final ProgressTracker networkSpeed;
   /**
    * A j$.util Optional that must itself be non-null but may be empty; consumers have to handle
    * the empty case.
    */
   public final Optional overrideConfig;
   public final IdentityProvider identity;
   public final Source telemetry;
   public final SegmentCache loggerFactory;
   public final TrackerFactory mediaTracker;
   /**
    * Same contract as overrideConfig: non-null, possibly empty.
    */
   public final Optional optionalProvider;
   public final MetadataStoreImpl metadataStore;
   public final ElementsTransformer lazyExecutor;
   public final ElementsTransformer lazyScheduler;
   public final ExecutorImpl executor;
   public final RequestFactory playbackOptions;
   /**
    * A raw Provider that must be non-null and is resolved only by whoever uses it.
    */
   public final Provider clockFactory;
   /**
    * The player's event streams (getPlayerEvents): one set a player, made with its dependencies;
    * the code that builds the player's streams sets them on it.
    */
   public final PlayerEvents playerEvents = new PlayerEvents();
   /**
    * The session the player plays now (currentSession): null until the player starts one, which
    * sets it here, and again once the player is released.
    */
   public volatile PlayerSession session;
   /**
    * The player these dependencies build while it is active (PlayerFeatureFlags reads its config
    * and decoder preference): null until the player sets itself here.
    */
   public volatile ActivePlayer activePlayer;
   /** The video the player plays now (playback()): null until the player sets it here. */
   public volatile VideoPlayback playback;
   /**
    * What reports the frame rate of the stream playing now (the dav1d renderer's operating rate):
    * no file sets one yet, so the renderer assumes 30 frames a second.
    */
   public volatile FrameRateSource frameRateSource;
   /** What the adaptive track selections are built with: the bandwidth estimator and the clock. */
   public SelectionFactories selectorFactories;
   /**
    * The stream selection of the server-chosen playback, which the track selector's video slot
    * needs; null (no video slot from the client choice) until the code that builds the player sets it.
    */
   public StreamSelection loader;

   /**
    * Parameters follow the field order, except that adsProvider sits after rendererBuilder and
    * qoeStatsClient after logWriter; those two are required but no field keeps them.
    */
   public PlayerDependencies(CacheContext playerConfig, Handler mainHandler, RenderCounters renderCounters, Context context, FormatSelector eventLogger, FormatChooser sessionStore, String playbackId, ViewportDimensionsSupplier viewport, SurfaceProvider surfaceHolder, TimeSource2 loadController, LoadController queue, ClockHolder clockProvider, PlaybackResultFactory stateTracker, MediaTracker formatSelector, Clock3 networkStack, ClockHolder timeProvider, HostContext dispatcher, ScheduledExecutorService backgroundExecutor, ScheduledExecutorService scheduledExecutor, ElementsTransformer scope, ClockHolder clockSource, ErrorLogger adaptivePolicy, PlayerOptions trackSelector, BufferConfig bufferPolicy, PlaybackNetFetchFactory fetchFactory, ComponentHolder loaderFactory, SourceFinder sourceFinder, RendererBuilder rendererBuilder, Provider adsProvider, Provider drmProvider, QuaternionHolder adsHandler, ProbeCache probeCache, PlayerStateTracker errorPolicy, Provider contextProvider, MediaCodecSelector retryScheduler, EventSinkHolder eventSink, VideoEventListener logWriter, QoeStatsClient qoeStatsClient, Supplier clockSupplier, ProgressTracker networkSpeed, Optional overrideConfig, IdentityProvider identity, Source telemetry, SegmentCache loggerFactory, TrackerFactory mediaTracker, Optional optionalProvider, MetadataStoreImpl metadataStore, ElementsTransformer lazyExecutor, ElementsTransformer lazyScheduler, ExecutorImpl executor, RequestFactory playbackOptions, Provider clockFactory) {
      // checkNotNull returns its argument or throws NullPointerException, so one missing required
      // dependency aborts construction at that point and no instance is returned.
      this.playerConfig = Preconditions.checkNotNull(playerConfig);
      this.mainHandler = Preconditions.checkNotNull(mainHandler);
      // renderCounters, context, sessionStore, stateTracker, formatSelector, fetchFactory,
      // retryScheduler, clockSupplier, identity, telemetry and playbackOptions are stored without
      // a check and may be null as far as this constructor goes.
      this.renderCounters = renderCounters;
      this.context = context;
      this.eventLogger = Preconditions.checkNotNull(eventLogger);
      this.sessionStore = sessionStore;
      this.playbackId = Preconditions.checkNotNull(playbackId);
      this.viewport = Preconditions.checkNotNull(viewport);
      this.surfaceHolder = Preconditions.checkNotNull(surfaceHolder);
      this.loadController = Preconditions.checkNotNull(loadController);
      this.queue = Preconditions.checkNotNull(queue);
      this.clockProvider = Preconditions.checkNotNull(clockProvider);
      this.stateTracker = stateTracker;
      this.formatSelector = formatSelector;
      this.networkStack = Preconditions.checkNotNull(networkStack);
      this.timeProvider = Preconditions.checkNotNull(timeProvider);
      this.dispatcher = Preconditions.checkNotNull(dispatcher);
      this.backgroundExecutor = Preconditions.checkNotNull(backgroundExecutor);
      this.scheduledExecutor = Preconditions.checkNotNull(scheduledExecutor);
      this.scope = Preconditions.checkNotNull(scope);
      this.clockSource = Preconditions.checkNotNull(clockSource);
      this.adaptivePolicy = Preconditions.checkNotNull(adaptivePolicy);
      this.trackSelector = Preconditions.checkNotNull(trackSelector);
      this.bufferPolicy = Preconditions.checkNotNull(bufferPolicy);
      this.fetchFactory = fetchFactory;
      this.loaderFactory = Preconditions.checkNotNull(loaderFactory);
      this.sourceFinder = Preconditions.checkNotNull(sourceFinder);
      this.rendererBuilder = Preconditions.checkNotNull(rendererBuilder);
      // Checked only: adsProvider must be non-null, but it is not kept.
      Preconditions.checkNotNull(adsProvider);
      this.drmProvider = Preconditions.checkNotNull(drmProvider);
      this.adsHandler = Preconditions.checkNotNull(adsHandler);
      this.probeCache = Preconditions.checkNotNull(probeCache);
      this.errorPolicy = Preconditions.checkNotNull(errorPolicy);
      this.contextProvider = Preconditions.checkNotNull(contextProvider);
      this.retryScheduler = retryScheduler;
      this.eventSink = Preconditions.checkNotNull(eventSink);
      this.logWriter = Preconditions.checkNotNull(logWriter);
      // Checked only: qoeStatsClient must be non-null, but it is not kept.
      Preconditions.checkNotNull(qoeStatsClient);
      this.clockSupplier = clockSupplier;
      this.networkSpeed = Preconditions.checkNotNull(networkSpeed);
      this.overrideConfig = Preconditions.checkNotNull(overrideConfig);
      this.identity = identity;
      this.telemetry = telemetry;
      this.loggerFactory = Preconditions.checkNotNull(loggerFactory);
      this.mediaTracker = Preconditions.checkNotNull(mediaTracker);
      this.optionalProvider = Preconditions.checkNotNull(optionalProvider);
      this.metadataStore = Preconditions.checkNotNull(metadataStore);
      this.lazyExecutor = Preconditions.checkNotNull(lazyExecutor);
      this.lazyScheduler = Preconditions.checkNotNull(lazyScheduler);
      this.executor = Preconditions.checkNotNull(executor);
      this.playbackOptions = playbackOptions;
      this.clockFactory = Preconditions.checkNotNull(clockFactory);
   }

   @Override
   public final PlayerEvents getPlayerEvents() {
      return this.playerEvents;
   }

   @Override
   public final PlayerSession currentSession() {
      return this.session;
   }

   @Override
   public final VideoPlayback playback() {
      return this.playback;
   }

   /** A released player has no current session; the dependencies themselves are not owned here. */
   @Override
   public final void release() {
      this.session = null;
   }

   // The component's other parts (state, controls, tracks, queue, flags, event hub, state model,
   // subtitle tracks, config, event stream, sequence, controller, captions) are none of the
   // dependencies a player is built with, and no file shows where a PlayerDependencies would take
   // them from; nothing asks one for them, so each gives null.
   @Override
   public final SessionState getState() {
      return null;
   }

   @Override
   public final PlayerControls getPlayerControls() {
      return null;
   }

   @Override
   public final TrackRegistry getTrackRegistry() {
      return null;
   }

   @Override
   public final QueueHolder getQueueHolder() {
      return null;
   }

   @Override
   public final FlagsHolder getFlagsHolder() {
      return null;
   }

   @Override
   public final PlayerEventHub getEventHub() {
      return null;
   }

   @Override
   public final PlayerStateModel getPlayerState() {
      return null;
   }

   @Override
   public final SubtitleTrackManager getTrackManager() {
      return null;
   }

   @Override
   public final ConfigSource getConfig() {
      return null;
   }

   @Override
   public final EventStream getEventStream() {
      return null;
   }

   @Override
   public final SequenceManager getSequence() {
      return null;
   }

   @Override
   public final PlayerController getPlayerController() {
      return null;
   }

   @Override
   public final CaptionsHolder getCaptionsHolder() {
      return null;
   }

   @Override
   public final EventStream transform(Function3 listener, Function3 onError) {
      return null;
   }
}
