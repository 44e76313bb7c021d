package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;

/**
 * What a playback's current format source offers: its quality mode, the video qualities and
 * audio tracks to choose from, and whether it plays audio only.
 */
public interface ModeSource {
    StreamLimits getMode();

    VideoQuality[] getQualities();

    AudioTrack[] getAudioTracks();

    boolean isAudioOnly();
}
