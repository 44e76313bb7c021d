/*
 * Holds shared player dependencies and builds per-session objects from a PlayerSession:
 * live-stream details, a media fetch config and a buffer manager. The static builders read only
 * the session and substitute default proto instances wherever a config message is unset, so they
 * never pass null sub-configs onward. createBufferManager also uses the held logger, segment
 * cache, scheduled executor and error handler, plus an experiment value that decides the start
 * position. The other injected collaborators are exposed as public fields for callers.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import android.os.Handler;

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
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.AppSettings;
import unnamed.ConfigMap;
import unnamed.ConfigStore;
import unnamed.DaiConfigProto;
import unnamed.EventLogger2;
import unnamed.ExperimentConfig;
import unnamed.ExperimentValue;
import unnamed.FlagRegistry;
import unnamed.FormatEntry;
import unnamed.ListenerDispatcher;
import unnamed.ListeningScheduler;
import unnamed.MediaCommonWrapper;
import unnamed.MediaFetchConfigWrapper;
import unnamed.ObjectConsumer;
import unnamed.PlaybackError;
import unnamed.PlaybackSource;
import unnamed.PlayerBufferConfig;
import unnamed.PlayerSession;
import unnamed.SegmentCache;
import unnamed.VideoIdSampler;

class Factories {
    public final AppSettings player;
    public final EventLogger2 context;
    public final ListeningScheduler scheduler;
    public final ErrorHandler errorHandler;
    public final Handler handler;
    public final ViewportDimensionsSupplier viewportDimensions;
    public final PlayerBufferConfig bufferConfig;
    private final SegmentCache resourceFactory;
    public final ScheduledExecutorService scheduledExecutor;

    public Factories(AppSettings appSettings, EventLogger2 eventLogger2, ListeningScheduler listeningScheduler, ScheduledExecutorService scheduledExecutorService, Handler mainHandler, ViewportDimensionsSupplier viewportDimensionsImpl, ErrorHandler platypusErrorHandler, PlayerBufferConfig playerBufferConfig, SegmentCache segmentCache) {
        this.player = appSettings;
        this.context = eventLogger2;
        this.scheduler = listeningScheduler;
        this.errorHandler = platypusErrorHandler;
        this.handler = mainHandler;
        this.viewportDimensions = viewportDimensionsImpl;
        this.bufferConfig = playerBufferConfig;
        this.resourceFactory = segmentCache;
        this.scheduledExecutor = scheduledExecutorService;
    }

    /**
     * Returns null for any stream type outside 8–12, so callers must handle null. The first flag
     * is true for 9–12 and the second for 11 and 12. For example, 8 gives (false, false), 9 gives
     * (true, false) and 12 gives (true, true). The last two values come from daiConfig, or from
     * its default instance when unset.
     */
    static final LiveVideoDetails createLiveVideoDetails(PlayerSession session) {
        int i = session.streamingData.streamType;
        switch (i) {
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                return new LiveVideoDetails(i != 8, i == 11 || i == 12, (session.playerConfig.mediaCommon.daiConfig == null ? DaiConfigProto.DEFAULT_INSTANCE : session.playerConfig.mediaCommon.daiConfig).liveFlag, (session.playerConfig.mediaCommon.daiConfig == null ? DaiConfigProto.DEFAULT_INSTANCE : session.playerConfig.mediaCommon.daiConfig).liveAuxFlag);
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
    static final MediaFetchPlayerConfig createPlayerConfig(PlayerSession session) {
        int bucket;
        MediaCommonWrapper mediaCommonWrapper = session.playerConfig.mediaCommon;
        MediaFetchConfigWrapper fetchConfig = session.playerParams.configHolder.getConfig().mediaFetchConfig;
        String str = session.videoId;
        MediaFetchColdConfigOuterClass.MediaFetchColdConfig mediaFetchColdConfigOuterClass$MediaFetchColdConfig = (fetchConfig == null ? MediaFetchConfigWrapper.DEFAULT_INSTANCE : fetchConfig).coldConfig;
        if (mediaFetchColdConfigOuterClass$MediaFetchColdConfig == null) {
            mediaFetchColdConfigOuterClass$MediaFetchColdConfig = MediaFetchColdConfigOuterClass.MediaFetchColdConfig.getDefaultInstance();
        }
        bucket = VideoIdSampler.forVideo(str, mediaFetchColdConfigOuterClass$MediaFetchColdConfig.samplingConfig).getBucket();
        ArrayList arrayList = new ArrayList();
        for (FormatEntry formatEntry : (List<FormatEntry>) session.playerConfig.formats) {
            arrayList.add(Integer.valueOf((formatEntry.formatId == null ? FormatIdOuterClass.FormatId.getDefaultInstance() : formatEntry.formatId).id));
        }
        // The id list is copied into a new ArrayList, so the config gets a list separate from the
        // local one.
        return new MediaFetchPlayerConfig(mediaCommonWrapper.livePlayerConfig == null ? LivePlayerConfigOuterClass$LivePlayerConfig.getDefaultInstance() : mediaCommonWrapper.livePlayerConfig, mediaCommonWrapper.mediaCommonConfig == null ? MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance() : mediaCommonWrapper.mediaCommonConfig, mediaCommonWrapper.manifestlessWindowedLiveConfig == null ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : mediaCommonWrapper.manifestlessWindowedLiveConfig, bucket, new ArrayList(arrayList));
    }

    /**
     * Builds a buffer manager whose start position and duration are both in microseconds. Playback
     * errors go to the session's media clock and PlatypusExceptions go to errorHandler together
     * with this session.
     */
    final BufferManagerImpl createBufferManager(PlayerSession session) {
        ExperimentConfig experimentConfig = this.player.primaryConfig;
        int revisionCheck = experimentConfig.revision + 9;
        long currentPositionUs = session.getCurrentPositionUs();
        if (revisionCheck >= 0) {
            boolean flag = FlagRegistry.DEFAULT.enabled;
        }
        boolean flag = FlagRegistry.DEFAULT.enabled;
        ConfigStore configStore = experimentConfig.configStore;
        long longValue;
        if (configStore != null) {
            ConfigMap configMap = configStore.getConfig().experimentFlags;
            if (configMap == null) {
                configMap = ConfigMap.DEFAULT_INSTANCE;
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
        PlaybackSource playbackSource = session.loadControl;
        // Each manager gets its own empty listener list, so listeners are never shared between
        // sessions. The copy-on-write list lets listeners be added while others are being
        // iterated.
        CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList();
        ListenerDispatcher listenerDispatcher = new ListenerDispatcher(copyOnWriteArrayList, 0, null);
        return new BufferManagerImpl(playbackSource, listenerDispatcher, new ObjectConsumer() {
            @Override
            public final void accept(Object obj) {
                PlaybackError playbackError = (PlaybackError) obj;
                session.mediaClock.onPlaybackError(playbackError);
            }
        }, new MediaParser$Factory$$ExternalSyntheticLambda0(0), max, session.streamingData.durationMs * 1000L, new ObjectConsumer() {
            @Override
            public final void accept(Object obj) {
                // Routes the exception together with its session, so errorHandler knows which
                // playback failed.
                Factories.this.errorHandler.reportException((PlatypusException) obj, session);
            }
        }, session.getVideoId(), session.videoId, this.context, session.playerParams, this.resourceFactory, this.scheduledExecutor, session.licenseManager, ((session.playerConfig.mediaCommon.manifestlessWindowedLiveConfig == null ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : session.playerConfig.mediaCommon.manifestlessWindowedLiveConfig).bitField0 & 2) != 0 ? (session.playerConfig.mediaCommon.manifestlessWindowedLiveConfig == null ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : session.playerConfig.mediaCommon.manifestlessWindowedLiveConfig).windowLength : null, VideoStreamingData.matchesMode(session.streamingData.playbackMode));
    }
}
