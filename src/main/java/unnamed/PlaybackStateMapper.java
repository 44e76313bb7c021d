/*
 * Maps a PlayerStatus to the tracker's VideoState by ordinal, returning null for ordinals 0, 4 and 5, which
 * have no counterpart.
 */
package unnamed;

public final class PlaybackStateMapper {
    public static VideoState toPlaybackState(PlayerStatus status) {
        switch (status.ordinal()) {
            case 0:
            case 4:
            case 5:
                return null;
            case 1:
                return VideoState.PLAYBACK_PENDING;
            case 2:
                return VideoState.PLAYBACK_LOADED;
            case 3:
                return VideoState.PLAYBACK_INTERRUPTED;
            case 6:
                return VideoState.READY;
            case 7:
                return VideoState.VIDEO_REQUESTED;
            case 8:
                return VideoState.VIDEO_PLAYING;
            case 9:
                return VideoState.ENDED;
            // Any ordinal above 9 throws a RuntimeException with no message and no cause.
            default:
                throw new RuntimeException(null, null);
        }
    }
}
