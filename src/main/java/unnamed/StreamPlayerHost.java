/*
 * The player a playback session plays on, over the app's StreamPlayer (ExoPlayerV2Wrapper): each
 * request to play becomes a playback session of the request's streaming data and player config,
 * and a StreamPlaybackController that makes it the player's current playback and starts it, to play
 * once prepared. Stopping, volume and speed go to the player. It plays one playback at a time: no
 * playback is queued after the current one.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class StreamPlayerHost extends PlayerHost {
    public final StreamPlayer player;
    public final CacheContext cacheContext;
    public final ScheduledExecutorService executor;

    public StreamPlayerHost(StreamPlayer player, CacheContext cacheContext, ScheduledExecutorService executor) {
        this.player = player;
        this.cacheContext = cacheContext;
        this.executor = executor;
    }

    @Override
    public PositionInfo getPlayerPosition() {
        PlaybackPosition position = this.player.getPlaybackPosition();
        return position == null ? null : new PositionInfo(position.positionUs);
    }

    @Override
    public void onAudioFormatChanged(PlaybackSession session) {
    }

    @Override
    public PlayerType startPlayback(PlayerRequest request) {
        PlaybackConfig config = new PlaybackConfig();
        config.videoId = request.videoId;
        config.playerConfig = request.config;
        config.streamingData = request.streamingData;
        config.eventSink = request.eventLog;
        config.eventLogger = new EventLogger();
        // DRM: a protected video's playback gets its DRM session manager (a DrmEventGroup) from the
        // player's DrmSessionManager2, under the request's nonce; a clear one's hands out no session (DUMMY).
        DrmSessionManager drm = DrmSessionManager.DUMMY;
        if (request.streamingData.x) {
            drm = (DrmSessionManager) this.player.mediaQueue.options.acquireSession(null, null, request.token,
                    request.streamingData, request.config, null, null, java.util.EnumSet.noneOf(FallbackFlag.class), null,
                    config.eventLogger);
        }
        PlaybackSession session = new PlaybackSession(this, config, null, null, this.executor, this.cacheContext,
                drm, request.isLive, null);
        session.cpn = request.token;
        // Bit 1: played once prepared.
        session.flags |= 1;
        session.playbackSpeed = request.speed;
        StreamConfig streamConfig = new StreamConfig((FlagReader) null);
        streamConfig.eventSink = request.eventLog;
        streamConfig.volume = request.volume;
        streamConfig.periodInfo = new MediaPeriodInfo(0L, 0L, 0L);
        session.streamConfig = streamConfig;
        selectFormats(session);
        // Live streams play on the platypus path when the rules of PlatypusEnablingManager pass them,
        // with the formats selected here as the client's choice.
        session.usesPlatypus = new com.google.android.libraries.youtube.media.player.exo2.platypus.PlatypusEnablingManager(
                this.cacheContext).shouldUsePlatypus(request.config, request.streamingData, Logger.DEFAULT);
        if (session.usesPlatypus) {
            // Its stream context, which the fetch controller is handed: the playback's own (it holds nothing more).
            StreamContext streamContext = new StreamContext() {
            };
            ((EventListener) session.eventSink).stream = () -> streamContext;
            // The errors that end the playback go to the player.
            ((EventListener) session.eventSink).player = error -> this.player.reportError(session, session.eventSink, error);
        }
        this.player.startController(new StreamPlaybackController(this.player, streamConfig, session, false));
        return PlayerType.ANDROID_EXOPLAYER_V2;
    }

    // Quality: a playback of adaptive formats plays the video format the app's format rules
    // (FormatSelectorImpl.selectBestFormat: no taller than the device decodes, an unbounded viewport)
    // choose under the viewer's quality setting (the context's PlayerSettingsView), with the richest
    // audio format; a quality chosen later switches the playing video to the one chosen again. The
    // playback policy is consulted only for a format taller than the limits', so none is given.
    // The choice is the playback's mode source (a client choice of the chosen formats, made with
    // no codec selection), from which the player's adaptive track selector selects its tracks.
    private void selectFormats(PlaybackSession session) {
        SelectedStreams selected = selectAdaptive(session.streamingData, session.playerConfig, this.cacheContext,
                this.cacheContext.settingsView.getQualitySetting(session.videoId));
        session.currentAudioFormat = selected.audioFormat;
        session.selectedVideoFormat = selected.videoFormats.length == 0 ? null : selected.videoFormats[0];
        if (session.selectedVideoFormat != null && session.currentAudioFormat != null) {
            session.setModeSource(new FormatSourceHolder(new FormatData(new FormatStreamModel[] {session.currentAudioFormat},
                    new FormatStreamModel[] {session.selectedVideoFormat}, session.selectedVideoFormat, new VideoQuality[0],
                    new AudioTrack[0], null), CapabilitySupplier.emptySelection, CapabilitySupplier.emptyResult));
        }
    }

    /**
     * The adaptive formats a playback plays under a quality setting (the rules above): the video
     * format (none when there is none) and the richest audio format (null when there is none). The
     * media cache downloads of offline transfers store the same ones, which the offline playback
     * then reads.
     */
    public static SelectedStreams selectAdaptive(VideoStreamingData data, PlayerConfigModel config, CacheContext cacheContext,
            QualitySetting quality) {
        List video = new ArrayList();
        List audio = new ArrayList();
        for (Object format : data.adaptiveFormats != null ? data.adaptiveFormats : List.of()) {
            (((FormatStreamModel) format).isVideo() ? video : audio).add(format);
        }
        audio.sort(new FormatComparator());
        FormatStreamModel best = FormatSelectorImpl.selectBestFormat(video,
                new StreamLimits(cacheContext.getMaxHeight(), 0, 0, DefaultCodecs.DEFAULT), null, config, cacheContext,
                audio.isEmpty() ? 0 : (int) ((FormatStreamModel) audio.get(0)).bitrate, 0, 0, 0.85f, config.b(), 0, quality);
        return new SelectedStreams(best == null ? new FormatStreamModel[0] : new FormatStreamModel[] {best},
                audio.isEmpty() ? null : (FormatStreamModel) audio.get(0));
    }

    public void onQualityChanged(QualitySetting quality) {
        PlaybackSession session = this.player.mediaQueue.player;
        FormatStreamModel playing = session == null ? null : session.selectedVideoFormat;
        if (playing != null) {
            selectFormats(session);
            if (session.selectedVideoFormat != playing) {
                this.player.setMediaSource(this.player.createMediaSource(session), this.player.player.getCurrentPosition(), 0);
            }
        }
    }

    @Override
    public boolean prepareRequest(PendingPlayback playback) {
        return false;
    }

    @Override
    public void clearPending() {
    }

    @Override
    public void stopPlayback(boolean keepState, int reason) {
        this.player.stop(!keepState, true, false);
    }

    @Override
    public void abortPlayback(int reason) {
        this.player.stop(true, true, true);
    }

    @Override
    public void release() {
        this.player.player.release();
    }

    @Override
    public void setStreamSelection(StreamSelection selection) {
        this.player.mediaQueue.streamSelection = selection;
    }

    @Override
    public void setVolume(float volume) {
        this.player.setVolume(volume);
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        this.player.setPlaybackRate(speed, true);
    }

    /** Bit 4: the data has a format to play progressively. */
    @Override
    public int getCapabilityFlags(VideoStreamingData data, PlayerConfigModel config) {
        return data.formats != null && !data.formats.isEmpty() ? 4 : 0;
    }

    @Override
    public void releaseDrmManager() {
    }

    @Override
    public void releaseDrmSession(String token) {
    }
}
