/*
 * The decision to interrupt playback at a cue point, thrown out of the cue point signal. It is
 * pending from its making until it fires (the listener is told) or is released. It ends durationMs
 * after the position where it was made (getRemainingMs: that end position); while hold is enabled,
 * shouldFire holds playback from holdMs before that end. DEFAULT_DURATION is chosen (30 s): no file
 * gives it.
 */
package unnamed;

import java.time.Duration;
import java.util.function.Consumer;
import java.util.function.Supplier;

public final class CuepointInterrupt extends RuntimeException {
    public static final Duration DEFAULT_DURATION = Duration.ofSeconds(30);

    private final long durationMs;
    public final Cuepoint cuepoint;
    private final boolean holdEnabled;
    private final Consumer listener;
    public final boolean loggingEnabled;
    private final long startPositionMs;
    public final long thresholdMs;
    private boolean pending = true;

    public CuepointInterrupt(long durationMs, Cuepoint cuepoint, boolean holdEnabled, Consumer listener,
            boolean loggingEnabled, Supplier positionSupplier, long thresholdMs) {
        super(null, null, false, false);
        this.durationMs = durationMs;
        this.cuepoint = cuepoint;
        this.holdEnabled = holdEnabled;
        this.listener = listener;
        this.loggingEnabled = loggingEnabled;
        Object position = positionSupplier != null ? positionSupplier.get() : null;
        this.startPositionMs = position instanceof Long ? (Long) position : 0L;
        this.thresholdMs = thresholdMs;
    }

    public synchronized boolean isPending() {
        return pending;
    }

    public long getDurationMs() {
        return durationMs;
    }

    public long getRemainingMs() {
        return startPositionMs + durationMs;
    }

    public void fire() {
        synchronized (this) {
            if (!pending) {
                return;
            }
            pending = false;
        }
        if (listener != null) {
            listener.accept(this);
        }
    }

    public synchronized void release() {
        pending = false;
    }

    public synchronized boolean shouldFire(long position, long holdMs) {
        return pending && holdEnabled && position >= getRemainingMs() - holdMs;
    }
}
