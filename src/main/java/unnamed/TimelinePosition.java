/*
 * A point of a playback's timeline: its time in milliseconds.
 */
package unnamed;

public final class TimelinePosition {
    public final long time;

    public TimelinePosition(long time) {
        this.time = time;
    }
}
