package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;

import java.util.ArrayList;

/**
 * What a playback's current format source offers: its quality mode, the video qualities and
 * audio tracks to choose from, whether it plays audio only, and the video and audio formats the
 * native playback controller is told are selected.
 */
public interface ModeSource {
    StreamLimits getMode();

    VideoQuality[] getQualities();

    AudioTrack[] getAudioTracks();

    boolean isAudioOnly();

    ArrayList videoFormats();

    ArrayList audioFormats();

    /** The id of the audio track its audio formats play (the first one's); null without one. */
    String getDetails();

    /** The stream info of the flags the choice was made under (the adaptive video policy's). */
    StreamInfo getStreamInfo();

    /** Whether it offers audio formats to choose the audio track from (the selector's audio slot). */
    boolean isModeBased();
}
