/*
 * Where the player's current playback sequence comes from (null when there is none), as playback
 * setup activates it.
 */
package unnamed;

public interface SequenceSource {
    PlaybackSequenceHandle current();
}
