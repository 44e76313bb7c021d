package unnamed;

import com.google.protobuf.MessageLite;

/**
 * Records the latency ticks of one action: each named tick, the streaming events it passes through,
 * and the action's info once it is known.
 */
public interface TickLogger {
    /** Records the tick {@code tickName} at the current time. */
    void logTick(String tickName);

    /** Records that the action reached {@code event}. */
    void logEvent(Enum event);

    /** Attaches {@code actionInfo} to the action. */
    void logActionInfo(MessageLite actionInfo);
}
