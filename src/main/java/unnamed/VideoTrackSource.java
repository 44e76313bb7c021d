package unnamed;

import androidx.media3.common.TrackGroup;

/** The video track a push source offers: the group of its formats. */
public interface VideoTrackSource {
    TrackGroup getTrack();
}
