package unnamed;

/**
 * The player a playback session plays on: its engine, the relay of its renderer counters, the
 * check whether the device can play a format, the position of its current window, and the
 * callback told when the session's audio format changes.
 */
public abstract class PlayerHost {
    public PlayerEngine exoPlayer;
    public FormatResolver eventRelay;
    public FormatChecker formatChecker;

    /** The position of the current window, or null when there is none. */
    public abstract PositionInfo getPlayerPosition();

    public abstract void onAudioFormatChanged(PlaybackSession session);
}
