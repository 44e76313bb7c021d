/*
 * A playback queue command: play the item of this slot id next.
 */
package unnamed;

public final class PlayNext {
    public final String slotId;

    public PlayNext(String slotId) {
        this.slotId = slotId;
    }
}
