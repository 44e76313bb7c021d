/*
 * The event that the time bar's markers changed: its payload, the new TimelineMarkerGroup, is what
 * goes out on the marker controller's event bus.
 */
package unnamed;

public final class MarkersChangedEvent {
    public final Object payload;

    public MarkersChangedEvent(TimelineMarkerGroup markers) {
        this.payload = markers;
    }
}
