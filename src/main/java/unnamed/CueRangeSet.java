/*
 * The cue ranges of one timeline, keyed by time: ranges sorted by their start endpoints, and the
 * ENTER and EXIT endpoints of all of them sorted by position (EndpointComparator). Iterating the
 * set gives the ranges in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public final class CueRangeSet implements Iterable {
    public final TreeSet ranges;
    public final TreeSet endpoints;

    public CueRangeSet(CueConfig experiments) {
        this.ranges = new TreeSet(new CueRangeStartComparator(experiments));
        this.endpoints = new TreeSet(new EndpointComparator(experiments));
    }

    /** The endpoints whose positions lie from fromPosition to toPosition, both included, in order. */
    public final Iterator endpointsBetween(long fromPosition, long toPosition) {
        List between = new ArrayList();
        // Sentinel endpoint that sorts before every real endpoint at fromPosition.
        CueRangeEndpoint start = new CueRange(fromPosition, fromPosition, Integer.MIN_VALUE, "\u0000").start;
        for (Object next : this.endpoints.tailSet(start)) {
            if (((CueRangeEndpoint) next).position > toPosition) {
                break;
            }
            between.add(next);
        }
        return between.iterator();
    }

    /**
     * Removes every range the predicate answers TRUE for, with its endpoints, and then hands each
     * removed range to onRemoved.
     */
    public final void removeMatching(ValueFunction predicate, Consumer2 onRemoved) {
        List removed = new ArrayList();
        Iterator it = this.ranges.iterator();
        while (it.hasNext()) {
            CueRange range = (CueRange) it.next();
            if (Boolean.TRUE.equals(predicate.apply(range))) {
                it.remove();
                this.endpoints.remove(range.start);
                this.endpoints.remove(range.end);
                removed.add(range);
            }
        }
        for (Object range : removed) {
            onRemoved.accept(range);
        }
    }

    @Override
    public final Iterator iterator() {
        return this.ranges.iterator();
    }
}
