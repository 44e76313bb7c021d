/*
 * A cue range event queued while ranges are walked, delivered later on the manager's executor.
 */
package unnamed;

public interface CueEvent {
    void dispatch();
}
