/*
 * Hands one message builder to each consumer it is given (the consumers of a RequestConsumerList).
 */
package unnamed;

import java.util.function.Consumer;

public final class RequestConsumerInvoker implements Consumer<Consumer> {
    public final MessageBuilder builder;

    public RequestConsumerInvoker(MessageBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void accept(Consumer consumer) {
        consumer.accept(this.builder);
    }
}
