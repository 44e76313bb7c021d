/*
 * The events of a playback sequence: a NextEvent when a request moves to another item, and the
 * state events (a TriggerEvent for each request).
 */
package unnamed;

public final class SequenceEvents {
    public final EventChannel nextEvents = new EventChannel();
    public final EventChannel stateEvents = new EventChannel();
}
