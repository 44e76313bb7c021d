package unnamed;

import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import java.util.List;

/**
 * The server-side state of a playback session; entry is the current state, null until the server
 * sent one (INITIAL, also EMPTY). It also names the track types the state carries (tracks, a list
 * of TrackType) and the audio and video track offered for them; getFormats gives the selection of
 * the format the state holds for a type, or null when it has no track of that type.
 */
public final class StateHolder {
    public static final StateHolder INITIAL = new StateHolder(null);
    public static final StateHolder EMPTY = INITIAL;

    public final StateEntry entry;
    public final List tracks;
    public final AudioTrackSource audioTrack;
    public final VideoTrackSource videoTrack;
    /** The server-chosen audio (a ModeSourceRef) the track selector reads; null for none. */
    public volatile ModeSourceHolder modeSource;

    public StateHolder(StateEntry entry) {
        this(entry, ArrayWrapper.EMPTY, null, null);
    }

    public StateHolder(StateEntry entry, List tracks, AudioTrackSource audioTrack, VideoTrackSource videoTrack) {
        this.entry = entry;
        this.tracks = tracks;
        this.audioTrack = audioTrack;
        this.videoTrack = videoTrack;
    }

    /**
     * The selection of a state's one track of a type is the one the track selector makes for a
     * playback's lone matching format (SingleTrackSelection), which a media push reader of that
     * track compares with its own.
     */
    public ExoTrackSelection getFormats(TrackType trackType) {
        if (trackType == TrackType.TRACK_TYPE_AUDIO && audioTrack != null) {
            return new SingleTrackSelection(audioTrack.getTrack(), 0, 1, null);
        }
        if (trackType == TrackType.TRACK_TYPE_VIDEO && videoTrack != null) {
            return new SingleTrackSelection(videoTrack.getTrack(), 0, 1, null);
        }
        return null;
    }
}
