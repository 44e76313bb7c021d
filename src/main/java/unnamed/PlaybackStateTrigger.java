/*
 * The metadata entry under which a pre-roll slot keeps the playback state of the pending ad break
 * it was made from; its class is the key, the state its value.
 */
package unnamed;

public final class PlaybackStateTrigger implements SlotMetadataEntry {
    public final PlaybackState playbackState;

    public PlaybackStateTrigger(PlaybackState playbackState) {
        this.playbackState = playbackState;
    }

    @Override
    public Object value() {
        return this.playbackState;
    }
}
