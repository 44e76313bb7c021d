/*
 * Watches playback progress against a list of tracked slots and publishes a slot once playback has
 * entered its time range and then left it. onVideoLoaded records the video id, playback context
 * and stage, and clears tracked slots when the stage is NEW. onPlaybackProgress acts only while
 * the stage is VIDEO_PLAYING and the progress belongs to the recorded video. It marks slots active
 * on entry; on exit it removes them and dispatches event 13 with that slot.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public final class AdPlaybackTracker implements VideoPlaybackListener {
    public final Provider contextProvider;
    public final Provider dispatcherProvider;
    public final ExperimentValues slotRepository;
    /**
     * Kept in insertion order. Progress handling removes entries while looping, so it iterates
     * over a copy.
     */
    final List trackedSlots;
    public final Clock3 clock;
    public ExternalContext externalContext;
    public String videoId;
    public long lastPosition;
    public String lastItemId;
    private VideoStage playbackState;

    public AdPlaybackTracker(Provider contextProvider, Provider dispatcherProvider, ExperimentValues slotRepository, Clock3 clock) {
        this.lastPosition = 0L;
        this.lastItemId = "";
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.slotRepository = slotRepository;
        this.trackedSlots = new ArrayList();
        this.clock = clock;
        this.videoId = "";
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
        // A reload of the same id keeps lastPosition, while any different id resets it to 0,
        // including the first load after the initial empty id.
        if (!TextUtils.equals(videoId, this.videoId)) {
            this.lastPosition = 0L;
        }
        this.videoId = videoId;
        // This context is reused for every exit dispatch until the next load.
        this.externalContext = new ExternalContext(ExternalContext.create(videoId, playerResponse, false), "");
        this.playbackState = videoStage;
        // Only the NEW stage clears tracked slots and lastItemId; other stages keep tracking
        // across loads.
        if (this.playbackState == VideoStage.NEW) {
            this.trackedSlots.clear();
            this.lastItemId = "";
        }
    }

    @Override
    public final void onWatchNextResponse(WatchNextResponseModel watchNextResponse, String videoId, PlayerResponseModel playerResponse) {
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
        if (this.playbackState == VideoStage.VIDEO_PLAYING) {
            List slots = this.trackedSlots;
            // Progress for a different video, or with nothing tracked, is ignored.
            if (slots.isEmpty() || !TextUtils.equals(this.videoId, videoId)) {
                return;
            }

            List snapshot = new ArrayList(slots.size());
            snapshot.addAll(slots);

            int size = snapshot.size();
            for (int i = 0; i < size; i++) {
                TrackedSlot entry = (TrackedSlot) snapshot.get(i);
                if (entry.active) {
                    AdTimeRange timeRange = entry.timeRange;
                    // The range is inclusive at both ends. For example, with range 1000 to 5000,
                    // startMs 5000 keeps the slot and 5001 makes it exit.
                    if (timeRange.startMs > startMs || timeRange.endMs < startMs) {
                        slots.remove(entry);
                        ComponentProvider dispatcherDelegate = ((ProviderHolder2) this.dispatcherProvider).delegate;
                        if (dispatcherDelegate == null) {
                            throw new IllegalStateException();
                        }
                        AdSlotEventDispatcher dispatcher = (AdSlotEventDispatcher) dispatcherDelegate.get();
                        // Each exiting slot is dispatched separately, so several slots leaving in
                        // one update produce several dispatches.
                        dispatcher.dispatch(13, this.externalContext,
                                new TrackedSlotSupplier(entry));
                    }
                } else {
                    AdTimeRange timeRange = entry.timeRange;
                    // Entry only marks the slot active and dispatches nothing. An exit can be
                    // detected from the next update on, because this update has already passed
                    // that entry.
                    if (timeRange.startMs <= startMs && timeRange.endMs >= startMs) {
                        entry.active = true;
                    }
                }
            }
        }
    }
}
