/*
 * The markers the time bar shows, of one kind. Groups of the same kind and markers are equal, so
 * TimelineMarkersUpdater pushes a group only when it changes.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class TimelineMarkerGroup {
    public final MarkerType type;
    public final List markers;

    public TimelineMarkerGroup(MarkerType type, List markers) {
        this.type = type;
        this.markers = markers;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TimelineMarkerGroup)) {
            return false;
        }
        TimelineMarkerGroup other = (TimelineMarkerGroup) o;
        return type == other.type && markers.equals(other.markers);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, markers);
    }
}
