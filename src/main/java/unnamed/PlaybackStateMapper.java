/*
 * Maps a PlayerStatus to a PlaybackState by ordinal, returning null for ordinals 0, 4 and 5, which
 * have no counterpart.
 */
package unnamed;

public final class PlaybackStateMapper {
    public static PlaybackState toPlaybackState(PlayerStatus status) {
        switch (status.ordinal()) {
            case 0:
            case 4:
            case 5:
                return null;
            case 1:
                return PlaybackState.PLAYBACK_PENDING;
            case 2:
                return PlaybackState.PLAYBACK_LOADED;
            case 3:
                return PlaybackState.PLAYBACK_INTERRUPTED;
            case 6:
                return PlaybackState.READY;
            case 7:
                return PlaybackState.VIDEO_REQUESTED;
            case 8:
                return PlaybackState.VIDEO_PLAYING;
            case 9:
                return PlaybackState.ENDED;
            // Any ordinal above 9 throws a RuntimeException with no message and no cause.
            default:
                throw new RuntimeException(null, null);
        }
    }
}
