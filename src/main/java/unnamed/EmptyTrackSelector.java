/*
 * Track selector shared by every player. When the track group array is empty it returns no
 * renderer configs and no selections; otherwise it selects track 0 of the first group with the
 * default renderer configuration.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.RendererConfiguration;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.FixedTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelectorResult;

final class EmptyTrackSelector extends TrackSelector {
	
	@Override
    public final TrackSelectorResult selectTracks(final RendererCapabilities[] array, final TrackGroupArray trackSelectorParams, final MediaSource.MediaPeriodId format2, final Timeline mediaTimeline) {
        if (trackSelectorParams.length == 0) {
            return new TrackSelectorResult(new RendererConfiguration[0], new ExoTrackSelection[0], Tracks.EMPTY, null);
        }
        final TrackGroup firstGroup = trackSelectorParams.get(0);
        return new TrackSelectorResult(new RendererConfiguration[] { RendererConfiguration.DEFAULT }, new ExoTrackSelection[] { new FixedTrackSelection(trackSelectorParams.get(0), 0, 0) }, Tracks.EMPTY, null);
    }

	@Override
	public final void onSelectionActivated(final Object o) {
	}

	public EmptyTrackSelector() {
		super();
	}
}
