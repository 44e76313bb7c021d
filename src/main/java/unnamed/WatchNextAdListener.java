/*
 * Turns a watch-next response into an ad slot dispatch; every other playback callback does
 * nothing. onWatchNextResponse returns early unless bit 32768 of the response's bitField0 is set
 * or the response carries at least one ad placement. It then resolves the dispatcher through its
 * provider holder and dispatches event 16 with a playback context built from the video id and
 * player response. The supplier it passes depends on which of those two conditions held.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import javax.inject.Provider;

public final class WatchNextAdListener implements VideoPlaybackListener {
    public final Provider slotRepositoryProvider;
    /**
     * Must be a ProviderHolder2 at runtime, because onWatchNextResponse casts it and reads its
     * delegate; a null delegate throws IllegalStateException.
     */
    private final Provider dispatcherProvider;
    public final Provider playerProvider;

    public WatchNextAdListener(Provider slotRepositoryProvider, Provider dispatcherProvider, Provider playerProvider) {
        this.slotRepositoryProvider = slotRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.playerProvider = playerProvider;
    }

    @Override
    public final void onBufferingChanged(String s, int i) {
    }

    @Override
    public final void onCaptionsChanged(CuepointEvent captionsEvent) {
    }

    @Override
    public final void onVideoQualityChanged(ErrorConverter converter) {
    }

    @Override
    public final void onAudioTrackChanged(AudioTrackEvent captionTrack) {
    }

    @Override
    public final void onPlaybackSpeedChanged(PlaybackSpeedEvent playbackSpeedEvent) {
    }

    @Override
    public final void onMediaIdChanged(String s) {
    }

    @Override
    public final void onStreamInfoChanged(PlayerEvent playerEvent) {
    }

    @Override
    public final void onCueRangeChanged(CueRangeEvent cueRangeEvent) {
    }

    @Override
    public final void onVideoLoaded(VideoStage videoStage, PlayerResponseModel playerResponse, PlaybackContext playbackTimes, String videoId, String watchNextId) {
    }

    @Override
    public final void onWatchNextResponse(WatchNextResponseModel watchNextResponse, String videoId, PlayerResponseModel playerResponse) {
        // A null model leaves nothing to inspect, so no dispatch happens.
        if (watchNextResponse == null) {
            return;
        }
        WatchNextResponse watchNext = watchNextResponse.response;
        // Skips when the bit is clear and there are no placements; for example, bitField0 = 0 with
        // an empty placement list returns here.
        if ((watchNext.bitField0 & 32768) == 0 && watchNext.adPlacements.size() == 0) {
            return;
        }
        ComponentProvider dispatcherDelegate = ((ProviderHolder2) this.dispatcherProvider).delegate;
        if (dispatcherDelegate == null) {
            throw new IllegalStateException();
        }
        AdSlotEventDispatcher dispatcher = (AdSlotEventDispatcher) dispatcherDelegate.get();

        ExternalContext contextWithPlayback = new ExternalContext(ExternalContext.create(videoId, playerResponse, false), "");
        // The bit wins even when placements are also present. The deferred supplier is used only
        // when the bit is clear and at least one placement exists.
        if ((watchNext.bitField0 & 32768) != 0) {
            dispatcher.dispatch(16, contextWithPlayback, new AdSlotsFromWatchNext(this, watchNextResponse, videoId));
        } else if (watchNext.adPlacements.size() > 0) {
            dispatcher.dispatch(16, contextWithPlayback, new AdSlotsFromBreaks(this, watchNextResponse, videoId));
        }
    }

    @Override
    public final void onPlayerError(int i, String s) {
    }

    @Override
    public final void onSeekCompleted(PlayerViewMode oldPos, PlayerViewMode newPos, int endGap, int seekRange) {
    }

    @Override
    public final void onPlaybackEnded() {
    }

    @Override
    public final void onPlaybackProgress(String videoId, long startMs, long gap, long position) {
    }
}
