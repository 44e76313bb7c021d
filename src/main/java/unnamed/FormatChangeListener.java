/*
 * Told when a playback's selected video format is replaced by a different model of it.
 */
package unnamed;

public interface FormatChangeListener {
    void onFormatChanged(PlaybackSession session);
}
