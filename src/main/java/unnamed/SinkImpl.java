/*
 * A playback's event sink that also marks when the player moved on to it from a queued
 * transition.
 */
package unnamed;

public class SinkImpl extends EventListener {
    public volatile boolean transitioned;

    public SinkImpl(EventSink sink) {
        super(sink);
    }
}
