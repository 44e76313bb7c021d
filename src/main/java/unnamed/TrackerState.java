/*
 * The tracker state an AbrStateBuilder keeps for other threads (getTrackerState and
 * setTrackerState); no code of the tree reads one through it.
 */
package unnamed;

public interface TrackerState {
}
