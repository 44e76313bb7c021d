package unnamed;

import androidx.media3.common.TrackGroup;

/** The audio track a push source offers: the group of its formats. */
public interface AudioTrackSource {
    TrackGroup getTrack();
}
