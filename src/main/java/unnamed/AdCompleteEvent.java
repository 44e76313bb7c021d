/*
 * Posted on the event dispatcher by a player-bytes slot's controller when its ad has completed; the
 * value it carries is 0 from every poster.
 */
package unnamed;

public final class AdCompleteEvent {
    public final int value;

    public AdCompleteEvent(int value) {
        this.value = value;
    }
}
