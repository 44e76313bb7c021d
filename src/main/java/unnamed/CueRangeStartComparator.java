/*
 * Orders cue ranges by their start endpoints, reusing the endpoint ordering so ties break on
 * priority, type and id.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class CueRangeStartComparator implements Comparator, Serializable {
    public final EndpointComparator endpointComparator;

    public CueRangeStartComparator(CueConfig experiments) {
        this.endpointComparator = new EndpointComparator(experiments);
    }

    @Override
    public final int compare(Object first, Object second) {
        // Ends are ignored, so ranges with the same start position, priority and id compare equal.
        CueRangeEndpoint left = ((CueRange) first).start;
        CueRangeEndpoint right = ((CueRange) second).start;
        return this.endpointComparator.compareEndpoints(left, right);
    }
}
