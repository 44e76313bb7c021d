package unnamed;

import java.util.function.Consumer;

import java.util.function.Consumer;

/**
 * Forwards each element to logNode. An argument that is not a VisualElementContainer throws
 * ClassCastException.
 */
public final class AcceptingConsumer implements Consumer {
    public final InteractionLogger interactionLogger;

    public AcceptingConsumer(InteractionLogger interactionLogger) {
        this.interactionLogger = interactionLogger;
    }

    @Override
    public final void accept(Object loggingNode) {
        this.interactionLogger.logNode((VisualElementContainer) loggingNode);
    }

    /**
     * Uses the library's default chaining, so this consumer runs before the given one.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
