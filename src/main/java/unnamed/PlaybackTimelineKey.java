/*
 * The metadata entry under which a player-bytes slot keeps the content's PlaybackTimeline, which plays the next item in the queue after a break; its class is the key of the entry, the held object its value.
 */
package unnamed;

public final class PlaybackTimelineKey implements SlotMetadataEntry {
    public final Object timeline;

    public PlaybackTimelineKey(Object timeline) {
        this.timeline = timeline;
    }

    @Override
    public Object value() {
        return this.timeline;
    }
}
