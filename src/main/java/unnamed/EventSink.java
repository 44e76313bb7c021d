/*
 * Callback interface that receives one EventMessage per accept call. A playback's sink is also told
 * of its player's moves (a sink that keeps nothing of them ignores them): reset when a playback is
 * prepared again, the move to a queued playback, and the time it became ready; startMode says
 * where the player starts its source (0: at the playback's start position). handleError takes the
 * playback's errors as the player reports them, onMetadata its format changes, onReady and
 * onRebuffer its buffering; state says which playback the sink belongs to. NONE is the sink of no playback: it drops all.
 */
package unnamed;

public interface EventSink extends DefaultRequestRef {
    EventSink NONE = event -> {
    };

    void accept(EventMessage event);

    default void handleError(ErrorConverter error) {
    }

    /** An error reported with the state of the sink it came from. */
    default void onErrorWithState(ErrorConverter error, SinkState state) {
        handleError(error);
    }

    default void onMetadata(FormatEvent event) {
    }

    default void onReady() {
    }

    default void onRebuffer() {
    }

    default SinkState state() {
        return SinkState.CURRENT;
    }

    default void reset() {
    }

    default int startMode() {
        return 0;
    }

    default void onTransition(long tick, long offsetMs, StreamConfig next, boolean fromStart, long realtimeMs, PlaybackDefaults defaults) {
    }

    default void onReady(long realtimeMs) {
    }
}
