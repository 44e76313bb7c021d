/*
 * The latency logging of a playback's start: actionSupplier gives the latency action under way
 * (null while there is none), actionInfoLogged tells whether its action info is logged yet, and
 * the player state events it is handed are kept (the last one) and logged to its sink.
 */
package unnamed;

import java.util.function.Consumer;
import java.util.function.Supplier;

public final class LatencyLogHandler {
    public final Supplier actionSupplier;
    public final FeatureFlags featureFlags;
    private final Consumer logSink;
    public boolean actionInfoLogged;
    public PlayerStateEvent lastStateEvent;
    /** The baseline that waits for the load request of its playback (PendingResponseConsumer sets it). */
    public PendingBaseline pendingBaseline;

    public LatencyLogHandler(Supplier actionSupplier, FeatureFlags featureFlags, Consumer logSink) {
        this.actionSupplier = actionSupplier;
        this.featureFlags = featureFlags;
        this.logSink = logSink;
    }

    /** Keeps the player state the latency action is now in. */
    public void handleEvent(PlayerStateEvent event) {
        this.lastStateEvent = event;
    }

    public void logEvent(Object event) {
        this.logSink.accept(event);
    }
}
