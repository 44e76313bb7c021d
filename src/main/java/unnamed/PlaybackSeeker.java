package unnamed;

/** Moves a playback session's player, telling what moved it (to the live edge, for example). */
public interface PlaybackSeeker {
    void seek(PlaybackSession session, SeekSource source);
}
