/*
 * Where the player's stream session hands the stitched stream entries (the sink a player message
 * gives the session, PlayerStreamSession.sink): add takes a new entry, update a known entry's
 * widened bounds. Nothing in the tree implements it; the player that sends the message hands it in.
 */
package unnamed;

public interface SegmentSink {
    void add(StreamEntry entry);

    void update(StreamEntry entry, PlaybackRange range);
}
