package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

/**
 * Works out the track selection of a video (from its player config and the chosen audio track,
 * which may be null); the Onesie request preparer reads its track constraints.
 */
public interface TrackSelectionCalculator {
    TrackSelectionResult calculate(boolean forOnesie, PlayerConfigModel model, String videoId, AudioTrackSelection audioTrack);
}
