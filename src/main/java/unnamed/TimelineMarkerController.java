/*
 * Keeps the markers of the time bar: markerState holds the current TimelineMarkerGroup (a new
 * subscriber gets it first), and overlay is the event bus of the time bar's overlay, when there is
 * one, on which each change goes out.
 */
package unnamed;

import java.util.Optional;

public class TimelineMarkerController {
    public final BehaviorStream markerState;
    public final Optional overlay;

    public TimelineMarkerController(TimelineMarkerGroup initialMarkers, Optional overlay) {
        this.markerState = new BehaviorStream(initialMarkers);
        this.overlay = overlay;
    }
}
