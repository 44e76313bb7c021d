/*
 * Posted on the event dispatcher by a player-bytes slot's controller when its ad is stopped; the
 * value it carries is 0 from every poster.
 */
package unnamed;

public final class AdStopEvent {
    public final int value;

    public AdStopEvent(int value) {
        this.value = value;
    }
}
