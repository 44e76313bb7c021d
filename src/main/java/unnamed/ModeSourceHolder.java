package unnamed;

import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

/**
 * The manifest state of a playback (PlaybackConfig.manifestState); in a session's state holder,
 * the server-chosen audio (a ModeSourceRef), whose selection the track selector puts in its
 * renderer slot (createPeriodInfo).
 */
public abstract class ModeSourceHolder {
    public abstract ExoTrackSelection createPeriodInfo();
}
