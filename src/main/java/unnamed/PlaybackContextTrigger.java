/*
 * The metadata entry under which a slot request keeps the content playback it is for; its class is the key, the held value its value.
 */
package unnamed;

public final class PlaybackContextTrigger implements SlotMetadataEntry {
    public final PlaybackContext value;

    public PlaybackContextTrigger(PlaybackContext value) {
        this.value = value;
    }

    @Override
    public Object value() {
        return this.value;
    }
}
