/*
 * The media fetch controller wrapper that runs its fetch work as tasks rather than under the
 * lock. It is built from the same dependencies, in the same order, as
 * DefaultMediaFetchControllerWrapper and keeps its state; its lambdas and callbacks add the
 * network budget and the queue refresh and clear steps. A task creates a playback's controller
 * from the holder of what was made for it beforehand (wrapper, caches, buffer manager, tokens).
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import android.os.Handler;
import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.media.interfaces.FallbackConfig;
import com.google.android.libraries.youtube.media.interfaces.OnesieResponseParams;
import com.google.android.libraries.youtube.media.interfaces.PlaybackController;
import com.google.android.libraries.youtube.media.interfaces.PlaybackControllerOrError;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.QoeErrorConverter;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.MediaPushMediaSource;
import java.util.ArrayList;
import unnamed.LifecycleRegistry;
import com.google.common.base.Supplier;
import java.util.concurrent.ScheduledExecutorService;
import unnamed.BackgroundExecutor;
import unnamed.CacheContext;
import unnamed.Clock3;
import unnamed.ElementsTransformer;
import unnamed.ErrorBuilder;
import unnamed.ErrorConverter;
import unnamed.ErrorLogger;
import unnamed.FloatArrays;
import unnamed.EventListener;
import unnamed.PlaybackPolicy;
import unnamed.PlaybackSession;
import unnamed.QoeLoggerAdapter;
import unnamed.SourceKind;
import unnamed.StreamContext;
import unnamed.StreamContextAdapter;
import unnamed.SyncLock;
import unnamed.Source;
import unnamed.HostContext;
import androidx.media3.common.PriorityTaskManager;
import unnamed.PlaybackSessionManager;
import unnamed.PlayerParams;
import unnamed.SabrCacheFactories;
import unnamed.ServerFormatSource;
import unnamed.SegmentCache;
import unnamed.VideoEventListener;
import com.google.android.libraries.youtube.media.view.ViewportDimensionsSupplier;

public class AsyncMediaFetchControllerWrapper extends DefaultMediaFetchControllerWrapper {

  public AsyncMediaFetchControllerWrapper(PlaybackSessionManager sessionManager, Handler mainHandler,
      ErrorLogger clock, Clock3 timeSource, PlayerParams createParamsProvider, PlaybackNetFetchFactory netFetchFactory,
      BackgroundExecutor botguardOperationScheduler, ScheduledExecutorService botguardWorkScheduler,
      HostContext playerScheduledExecutorService, PriorityTaskManager internalMediaDataSourceFactory,
      ViewportDimensionsSupplier viewportSupplier, CacheContext environment,
      Supplier httpDataSourceFactorySupplier, SabrCacheFactories sabrFactories, Source ohemTrackSelectionSupplier,
      VideoEventListener proofOfOriginTokenSource, SegmentCache segmentCache,
      LifecycleRegistry lifecycleRegistry, MetadataStoreImpl metadataStore,
      ElementsTransformer sharedBandwidthSampleTrackerFactoryProvider, String finchExperimentName, ExecutorImpl scheduler) {
    super(sessionManager, mainHandler, clock, timeSource, createParamsProvider, netFetchFactory,
        botguardOperationScheduler, botguardWorkScheduler, playerScheduledExecutorService,
        internalMediaDataSourceFactory, viewportSupplier, environment, httpDataSourceFactorySupplier,
        sabrFactories, ohemTrackSelectionSupplier, proofOfOriginTokenSource, segmentCache,
        lifecycleRegistry, metadataStore, sharedBandwidthSampleTrackerFactoryProvider,
        finchExperimentName, scheduler);
  }

  /**
   * Creates the playback controller for the holder's wrapper, as DefaultMediaFetchControllerWrapper
   * does when it creates a playback, from the caches, buffer manager, video id and tokens the holder
   * carries; then configures the wrapper and attaches the controller. When no controller is created,
   * the error is reported through errorHandler and null is returned.
   */
  public final PlaybackControllerWrapper createPlaybackControllerWrapper(PlaybackSession playback,
      AsyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder holder, boolean adOnlyPlayback,
      OnesieMediaFetchIntegration onesieIntegration) {
    PlaybackControllerWrapper controllerWrapper = holder.wrapper;
    PlaybackPolicy playbackPolicy = holder.poToken;
    byte[] clientData = holder.watchEndpointUstreamerConfig;
    PlaybackControllerOrError controllerOrError;
    synchronized (SyncLock.class) {
      OnesieResponseParams responseParams = onesieIntegration != null ? onesieIntegration.getResponseParams() : null;
      playback.eventLogger.log("poa", responseParams == null ? "n" : responseParams.getIsActive() ? "1" : "0");
      // Media capabilities are taken only under server-side format selection.
      MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities = null;
      if (playback.playbackModeSource.getKind() == SourceKind.SERVER) {
        mediaCapabilities = ((ServerFormatSource) playback.playbackModeSource.getSourceHolder()).mediaCapabilities;
      }
      if (mediaCapabilities != null) {
        this.fetchController.setMediaCapabilities(mediaCapabilities);
      }
      StreamContext streamContext = ((EventListener) playback.eventSink).stream.getStreamContext();
      controllerOrError = this.fetchController.createPlaybackController(controllerWrapper,
          Factories.createPlayerConfig(playback), playback.streamingData.c, playback.videoId,
          holder.bufferManager, new QoeLoggerAdapter(playback.eventLogger, clock, environment),
          new StreamContextAdapter(streamContext, factories.errorLogger, factories.environment),
          this.netFetchFactory.create(playback, this.scheduler), holder.videoId,
          playbackPolicy != null ? playbackPolicy.poToken : new byte[0], holder.tokenManager,
          clientData != null ? clientData : new byte[0], Factories.createPlaybackParams(playback),
          responseParams, null, holder.onlineCache, holder.offlineCache,
          VideoStreamingData.toFormatList(playback.streamingData.formats),
          playback.getPlaybackType(), mediaCapabilities);
    }
    PlaybackController playbackController = controllerOrError.getPlayback();
    if (playbackController == null) {
      QoeError error = controllerOrError.getError();
      ErrorConverter playerError;
      if (error != null) {
        playerError = QoeErrorConverter.convert(error, true);
      } else {
        ErrorBuilder errorBuilder = new ErrorBuilder("invalid.parameter");
        errorBuilder.detail = "c.createPlayback.0";
        errorBuilder.fatal = true;
        playerError = errorBuilder.build();
      }
      try {
        this.errorHandler.dispatchError(playerError, new FallbackConfig(100000, false, false, false), playback);
      } catch (RuntimeException e) {
        this.errorHandler.handleError(e, playback.eventSink);
      }
      return null;
    }
    boolean serverSelected = playback.playbackModeSource.getKind() == SourceKind.SERVER;
    synchronized (SyncLock.class) {
      controllerWrapper.configure(adOnlyPlayback);
      if (!serverSelected) {
        controllerWrapper.startClientSelection();
      }
    }
    // Under client selection the media source starts loading at once, with ABR on.
    if (!serverSelected) {
      MediaPushMediaSource clientSource = controllerWrapper.mediaSource;
      clientSource.started = true;
      clientSource.flushPendingListener();
      clientSource.loading = true;
      controllerWrapper.preparedFlag.set(true);
      controllerWrapper.startedFlag.set(true);
    }
    synchronized (SyncLock.class) {
      controllerWrapper.attachPlaybackController(playbackController, onesieIntegration, holder.onlineCache,
          holder.offlineCache, serverSelected);
      FloatArrays authorizedFormats = playback.adaptiveFormats;
      if (authorizedFormats != null) {
        controllerWrapper.playbackController.setAuthorizedFormats(new ArrayList<>(authorizedFormats));
      }
    }
    return controllerWrapper;
  }

  /** Drops the queued clips after the current one and reopens queuing, so the queue is built anew. */
  public final void refreshQueue() {
    truncateToCurrent();
  }

  /** Empties the fetch controller's queue and the clip queue. */
  public final void clearQueuedClips() {
    clearQueue();
  }
}
