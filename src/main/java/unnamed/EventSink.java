/*
 * Callback interface that receives one EventMessage per accept call. A playback's sink is also told
 * of its player's moves (a sink that keeps nothing of them ignores them): reset when a playback is
 * prepared again, the move to a queued playback, and the time it became ready; startMode says
 * where the player starts its source (0: at the playback's start position).
 */
package unnamed;

public interface EventSink {
    void accept(EventMessage event);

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
