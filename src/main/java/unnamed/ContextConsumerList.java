/*
 * The consumers that fill a service request's InnerTube context (its headers), each given the
 * context builder in turn (WatchServiceRequest walks consumers with a ContextConsumerInvoker).
 */
package unnamed;

import java.util.List;
import java.util.function.Consumer;

public final class ContextConsumerList implements Consumer {
    public final List<Consumer> consumers;

    public ContextConsumerList(List<Consumer> consumers) {
        this.consumers = consumers;
    }

    @Override
    public void accept(Object contextBuilder) {
        this.consumers.forEach(new ContextConsumerInvoker((InnerTubeContextBuilder) contextBuilder));
    }
}
