package unnamed;

/**
 * Takes the playback state an update loop reports on every tick (1 or 4).
 */
public interface PlaybackStateSink {
    void setPlaybackState(int state);
}
