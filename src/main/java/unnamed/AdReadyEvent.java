/*
 * Posted on the event dispatcher by a player-bytes slot's controller when its ad is ready to play; the
 * value it carries is 0 from every poster.
 */
package unnamed;

public final class AdReadyEvent {
    public final int value;

    public AdReadyEvent(int value) {
        this.value = value;
    }
}
