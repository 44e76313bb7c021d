/*
 * The player's track selector, keeping the invalidation listener the player initialized it with,
 * so that its selections can be invalidated from outside. A window whose playback carries a
 * client format choice (its mode source: adaptive formats, or a live stream's pushed formats) gets
 * its tracks from the app's AdaptiveTrackSelector, which finds the playback by the window's
 * SessionTag; a progressive stream (one format that carries both audio and video, no choice to
 * make) from media3's default selection.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelectorResult;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

public class StreamTrackSelector extends TrackSelector {
    public volatile InvalidationListener invalidationListener;
    public final AdaptiveTrackSelector adaptive;
    private final DefaultTrackSelector progressive;

    public StreamTrackSelector(Context context, PlayerDependencies dependencies) {
        this.adaptive = new AdaptiveTrackSelector(dependencies, dependencies.mainHandler);
        this.progressive = new DefaultTrackSelector(context);
    }

    @Override
    public void init(InvalidationListener listener, BandwidthMeter bandwidthMeter) {
        super.init(listener, bandwidthMeter);
        this.adaptive.init(listener, bandwidthMeter);
        this.progressive.init(listener, bandwidthMeter);
        this.invalidationListener = listener;
    }

    @Override
    public TrackSelectorResult selectTracks(RendererCapabilities[] renderers, TrackGroupArray trackGroups,
            MediaSource.MediaPeriodId periodId, Timeline timeline) throws androidx.media3.exoplayer.ExoPlaybackException {
        Timeline.Window window = timeline.getWindow(timeline.getPeriodByUid(periodId.periodUid, new Timeline.Period()).windowIndex,
                new Timeline.Window());
        Object tag = window.mediaItem.localConfiguration == null ? null : window.mediaItem.localConfiguration.tag;
        boolean chosen = tag instanceof SessionTag && ((SessionTag) tag).session.playbackModeSource != null;
        return (chosen ? this.adaptive : this.progressive).selectTracks(renderers, trackGroups, periodId, timeline);
    }

    @Override
    public void onSelectionActivated(Object info) {
        (info instanceof SelectionRequest ? this.adaptive : this.progressive).onSelectionActivated(info);
    }

    @Override
    public TrackSelectionParameters getParameters() {
        return this.progressive.getParameters();
    }

    @Override
    public boolean isSetParametersSupported() {
        return true;
    }

    @Override
    public void setParameters(TrackSelectionParameters parameters) {
        this.progressive.setParameters(parameters);
    }

    @Override
    public void setAudioAttributes(AudioAttributes audioAttributes) {
        this.progressive.setAudioAttributes(audioAttributes);
    }

    @Override
    public void release() {
        this.invalidationListener = null;
        this.adaptive.release();
        this.progressive.release();
        super.release();
    }

    public final void invalidateSelections() {
        invalidate(null);
    }
}
