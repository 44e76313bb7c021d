/*
 * The player's state machine: it keeps the playback last started and hands the start on to its
 * handler.
 */
package unnamed;

public final class StateMachineImpl implements StateMachine {
    public final StateMachine handler;
    public volatile PlaybackSession started;

    public StateMachineImpl(StateMachine handler) {
        this.handler = handler != null ? handler : this;
    }

    @Override
    public void onStart(PlaybackSession session) {
        this.started = session;
        if (this.handler != this) {
            this.handler.onStart(session);
        }
    }
}
