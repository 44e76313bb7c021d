/*
 * The update a player setup posts when it holds no player session yet (PlaybackSetupTask): the
 * session's event, and its state event of kind 4 (as the launcher dispatches a session's status
 * event), both to the hook registry's hub.
 */
package unnamed;

public final class PendingSessionUpdate {
    public final PlaybackHookRegistry sink;
    public final Object event;
    public final Object stateEvent;

    public PendingSessionUpdate(PlaybackHookRegistry sink, Object event, Object stateEvent) {
        this.sink = sink;
        this.event = event;
        this.stateEvent = stateEvent;
    }
}
