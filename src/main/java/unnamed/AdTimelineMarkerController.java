/*
 * The marker controller of the ads (TimelineMarkersUpdater's): it starts with no ad markers.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

public final class AdTimelineMarkerController extends TimelineMarkerController {
    public AdTimelineMarkerController(Optional overlay) {
        super(new TimelineMarkerGroup(MarkerType.AD_MARKER, List.of()), overlay);
    }
}
