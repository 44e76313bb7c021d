/*
 * How an adaptive track selection picks among its tracks: the index (within the selection) of the
 * track to play now, and the clock its reevaluation interval is timed by.
 */
package unnamed;

public interface SelectionPolicy {
    int selectIndex(TrackSelectionImpl selection);

    long nowMs();
}
