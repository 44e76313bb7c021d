/*
 * Hands one InnerTube context builder to each consumer it is given (the consumers of a
 * ContextConsumerList).
 */
package unnamed;

import java.util.function.Consumer;

public final class ContextConsumerInvoker implements Consumer<Consumer> {
    public final InnerTubeContextBuilder builder;

    public ContextConsumerInvoker(InnerTubeContextBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void accept(Consumer consumer) {
        consumer.accept(this.builder);
    }
}
