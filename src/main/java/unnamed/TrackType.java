package unnamed;

import androidx.media3.common.C;

/**
 * The kinds of media track the push buffers hold, in the order audio, video, text. {@link #id} is
 * the player's track type constant for the kind.
 */
public enum TrackType {
    TRACK_TYPE_AUDIO(C.TRACK_TYPE_AUDIO),
    TRACK_TYPE_VIDEO(C.TRACK_TYPE_VIDEO),
    TRACK_TYPE_TEXT(C.TRACK_TYPE_TEXT);

    public final int id;

    TrackType(int id) {
        this.id = id;
    }
}
