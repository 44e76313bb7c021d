/*
 * The metadata entry under which a slot request keeps the content playback's timeline its ad
 * break is placed on; its class is the key, the timeline its value.
 */
package unnamed;

public final class AdTimelineKey implements SlotMetadataEntry {
    public final AdTimeline timeline;

    public AdTimelineKey(AdTimeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public Object value() {
        return this.timeline;
    }
}
