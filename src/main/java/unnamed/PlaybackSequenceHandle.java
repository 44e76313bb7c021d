/*
 * The handle of a playback sequence (what a SequenceSource gives as current, the sequencer's
 * handle): activating it makes the sequence the one that plays, as the playback controller and
 * playback setup do before loading starts. The sequencer that implements it is not in the tree.
 */
package unnamed;

public interface PlaybackSequenceHandle {
    void activate();
}
