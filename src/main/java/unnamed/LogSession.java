/*
 * Runs a consumer under a named trace element: while the consumer handles an item, a trace element
 * named name (under the thread's current one) is the thread's current element.
 */
package unnamed;

import java.util.function.Consumer;

public final class LogSession implements ResultConsumer {
    private final Consumer consumer;
    private final String name;

    public LogSession(Consumer consumer, String name) {
        this.consumer = consumer;
        this.name = name;
    }

    @Override
    public final void accept(Object item) {
        ContextSnapshot snapshot = (ContextSnapshot) ContextSource.current.get();
        ContextElement previous = snapshot.element;
        snapshot.element = new NamedTrace(previous, this.name);
        try {
            this.consumer.accept(item);
        } finally {
            snapshot.element = previous;
        }
    }
}
