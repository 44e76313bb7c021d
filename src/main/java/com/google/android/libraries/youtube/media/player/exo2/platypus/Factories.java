/*
 * Holds shared player dependencies and builds per-session objects from a PlaybackSession:
 * live-stream details, a media fetch config and a buffer manager. The static builders read only
 * the session and substitute default proto instances wherever a config message is unset, so they
 * never pass null sub-configs onward. createBufferManager also uses the held logger, segment
 * cache, scheduled executor and error handler, plus an experiment value that decides the start
 * position. The other injected collaborators are exposed as public fields for callers.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import android.os.Handler;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.media.interfaces.LiveVideoDetails;
import com.google.android.libraries.youtube.media.interfaces.MediaFetchPlayerConfig;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.BufferManagerImpl;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.MediaParser$Factory$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.media.view.ViewportDimensionsSupplier;
import com.google.protos.youtube.api.innertube.LivePlayerConfigOuterClass$LivePlayerConfig;
import com.google.protos.youtube.api.innertube.ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.BackgroundExecutor;
import unnamed.CacheContext;
import unnamed.ColdConfigContainer;
import unnamed.ConfigStore;
import unnamed.DaiConfigProto;
import unnamed.DrmSessionManager;
import unnamed.ErrorConverter;
import unnamed.ErrorLogger;
import unnamed.EventConsumer;
import unnamed.ExperimentConfig;
import unnamed.ExperimentValue;
import unnamed.FlagMap;
import unnamed.FlagRegistry;
import unnamed.FormatSelectionProto;
import unnamed.PlaybackSession;
import unnamed.PlayerConfigProto;
import unnamed.PlayerParams;
import unnamed.SegmentCache;
import unnamed.VideoIdSampler;

class Factories {
    public final CacheContext environment;
    public final ErrorLogger errorLogger;
    public final BackgroundExecutor executor;
    public final ErrorHandler errorHandler;
    public final Handler handler;
    public final ViewportDimensionsSupplier viewportSupplier;
    public final PlayerParams playerParams;
    private final SegmentCache resourceFactory;
    public final ScheduledExecutorService scheduledExecutor;

    public Factories(CacheContext appSettings, ErrorLogger eventLogger2, BackgroundExecutor listeningScheduler, ScheduledExecutorService scheduledExecutorService, Handler mainHandler, ViewportDimensionsSupplier viewportDimensionsImpl, ErrorHandler platypusErrorHandler, PlayerParams playerBufferConfig, SegmentCache segmentCache) {
        this.environment = appSettings;
        this.errorLogger = eventLogger2;
        this.executor = listeningScheduler;
        this.errorHandler = platypusErrorHandler;
        this.handler = mainHandler;
        this.viewportSupplier = viewportDimensionsImpl;
        this.playerParams = playerBufferConfig;
        this.resourceFactory = segmentCache;
        this.scheduledExecutor = scheduledExecutorService;
    }

    /**
     * Returns null for any stream type outside 8–12, so callers must handle null. The first flag
     * is true for 9–12 and the second for 11 and 12. For example, 8 gives (false, false), 9 gives
     * (true, false) and 12 gives (true, true). The last two values come from daiConfig, or from
     * its default instance when unset.
     */
    static final LiveVideoDetails createPlaybackParams(PlaybackSession session) {
        int i = session.streamingData.streamType;
        switch (i) {
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                return new LiveVideoDetails(i != 8, i == 11 || i == 12, (session.playerConfig.settings.daiConfig == null ? DaiConfigProto.DEFAULT_INSTANCE : session.playerConfig.settings.daiConfig).liveFlag, (session.playerConfig.settings.daiConfig == null ? DaiConfigProto.DEFAULT_INSTANCE : session.playerConfig.settings.daiConfig).liveAuxFlag);
            default:
                return null;
        }
    }

    /**
     * The bucket comes from sampling the video id against the cold config's sampling settings,
     * with defaults when the fetch or cold config is unset. Format ids are collected in the order
     * of session.playerConfig.formats, and an unset formatId contributes the default FormatId's
     * id.
     */
    static final MediaFetchPlayerConfig createPlayerConfig(PlaybackSession session) {
        int bucket;
        PlayerConfigProto mediaCommonWrapper = session.playerConfig.settings;
        ColdConfigContainer fetchConfig = session.playerParams.configHolder.getConfig().coldConfigContainer;
        String str = session.videoId;
        MediaFetchColdConfigOuterClass.MediaFetchColdConfig mediaFetchColdConfigOuterClass$MediaFetchColdConfig = (fetchConfig == null ? ColdConfigContainer.DEFAULT_INSTANCE : fetchConfig).coldConfig;
        if (mediaFetchColdConfigOuterClass$MediaFetchColdConfig == null) {
            mediaFetchColdConfigOuterClass$MediaFetchColdConfig = MediaFetchColdConfigOuterClass.MediaFetchColdConfig.getDefaultInstance();
        }
        bucket = VideoIdSampler.forVideo(str, mediaFetchColdConfigOuterClass$MediaFetchColdConfig.samplingConfig).getBucket();
        ArrayList arrayList = new ArrayList();
        for (FormatSelectionProto formatEntry : (List<FormatSelectionProto>) session.playerConfig.formats) {
            arrayList.add(Integer.valueOf((formatEntry.formatId == null ? FormatIdOuterClass.FormatId.getDefaultInstance() : formatEntry.formatId).c));
        }
        // The id list is copied into a new ArrayList, so the config gets a list separate from the
        // local one.
        return new MediaFetchPlayerConfig(mediaCommonWrapper.livePlayerConfig == null ? LivePlayerConfigOuterClass$LivePlayerConfig.getDefaultInstance() : mediaCommonWrapper.livePlayerConfig, mediaCommonWrapper.mediaCommonConfig == null ? MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance() : mediaCommonWrapper.mediaCommonConfig, mediaCommonWrapper.manifestlessWindowedLiveConfig == null ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : mediaCommonWrapper.manifestlessWindowedLiveConfig, bucket, new ArrayList(arrayList));
    }

    /**
     * Builds a buffer manager whose start position and duration are both in microseconds. Player
     * errors go to the session's event logger and PlatypusExceptions go to errorHandler together
     * with this session.
     */
    final BufferManagerImpl createBufferManager(PlaybackSession session) {
        ExperimentConfig experimentConfig = this.environment.primaryConfig;
        int revisionCheck = experimentConfig.revision + 9;
        long currentPositionUs = session.getCurrentPositionUs();
        if (revisionCheck >= 0) {
            boolean flag = FlagRegistry.DEFAULT.enabled;
        }
        boolean flag = FlagRegistry.DEFAULT.enabled;
        ConfigStore configStore = experimentConfig.configStore;
        long longValue;
        if (configStore != null) {
            FlagMap configMap = configStore.getConfig().experimentFlags;
            if (configMap == null) {
                configMap = FlagMap.DEFAULT_INSTANCE;
            }
            configMap.getClass();
            // Experiment 45382718 holds the position value that is replaced by the start position.
            ExperimentValue experimentValue = (ExperimentValue) Collections.unmodifiableMap(configMap.values).get(45382718L);
            // Only the long variant (case 2) is used. A missing store, missing entry or other
            // value type gives 0, the same as when no experiment applies.
            if (experimentValue != null && experimentValue.valueCase == 2) {
                longValue = (Long) experimentValue.value;
            } else {
                longValue = 0L;
            }
        } else {
            longValue = 0L;
        }
        // The current position is replaced only when it equals the experiment value and a start
        // position is set. For example, with no experiment (0), a current position of 0 and
        // startPositionMs 1500, the start becomes 1,500,000 µs. A startPositionMs of -1 keeps the
        // current position.
        if (currentPositionUs == longValue && session.startPositionMs != -1) {
            currentPositionUs = TimeUnit.MILLISECONDS.toMicros(session.startPositionMs);
        }
        // Clamps negative positions to 0. For example, -5 µs becomes 0.
        long max = Math.max(currentPositionUs, 0);
        DrmSessionManager playbackSource = session.loadControl;
        // Each manager gets its own empty listener list, so listeners are never shared between
        // sessions. The copy-on-write list lets listeners be added while others are being
        // iterated.
        DrmSessionEventListener.EventDispatcher listenerDispatcher = new DrmSessionEventListener.EventDispatcher();
        return new BufferManagerImpl(playbackSource, listenerDispatcher, new EventConsumer() {
            @Override
            public final void accept(Object obj) {
                ErrorConverter playbackError = (ErrorConverter) obj;
                session.eventLogger.reportError(playbackError);
            }
        }, new MediaParser$Factory$$ExternalSyntheticLambda0(0), max, session.durationMs * 1000L, new EventConsumer() {
            @Override
            public final void accept(Object obj) {
                // Routes the exception together with its session, so errorHandler knows which
                // playback failed.
                Factories.this.errorHandler.reportException((PlatypusException) obj, session);
            }
        }, session.getVideoId(), session.videoId, this.errorLogger, session.playerParams, this.resourceFactory, this.scheduledExecutor, session.licenseManager, ((session.playerConfig.settings.manifestlessWindowedLiveConfig == null ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : session.playerConfig.settings.manifestlessWindowedLiveConfig).bitField0_ & 2) != 0 ? (session.playerConfig.settings.manifestlessWindowedLiveConfig == null ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : session.playerConfig.settings.manifestlessWindowedLiveConfig).dvrWindowLengthMs : null, VideoStreamingData.isLive(session.streamingData.streamType));
    }
}
