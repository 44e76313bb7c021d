/*
 * Posted on the event dispatcher by a player-bytes slot's controller when its ad has ended; the
 * value it carries is 0 from every poster.
 */
package unnamed;

public final class AdEndEvent {
    public final int value;

    public AdEndEvent(int value) {
        this.value = value;
    }
}
