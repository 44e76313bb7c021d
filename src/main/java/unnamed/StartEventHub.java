/*
 * The events of a state tracker's starts: a VideoStartEvent each time a video is started on it.
 */
package unnamed;

public final class StartEventHub {
    public final EventChannel startEvents = new EventChannel();
}
