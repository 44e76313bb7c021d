package unnamed;

import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

/**
 * An entry of a session's state holder; a StateSnapshot when the server chose the formats. The
 * track selector puts the selection it makes (createPeriodInfo) in the entry's renderer slot.
 */
public interface StateEntry {
    ExoTrackSelection createPeriodInfo();
}
