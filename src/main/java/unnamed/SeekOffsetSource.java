/*
 * The source of the seek offset a stats client starts with (PlaybackStatsClientFactory, mode 0).
 */
package unnamed;

public interface SeekOffsetSource {
    int getSeekOffset();
}
