/*
 * The state of a PlaybackStateReporter as an event of the app's event bus: ValueEmitTask and
 * ObjectDispatchTask post it, so subscribers read the reporter's current state through it.
 */
package unnamed;

public final class StateTracker {
    public final PlaybackStateReporter reporter;

    public StateTracker(PlaybackStateReporter reporter) {
        this.reporter = reporter;
    }
}
