/*
 * The consumers that fill a service request's message, each given its builder in turn
 * (WatchServiceRequest walks consumers with a RequestConsumerInvoker).
 */
package unnamed;

import java.util.List;
import java.util.function.Consumer;

public final class RequestConsumerList implements Consumer {
    public final List<Consumer> consumers;

    public RequestConsumerList(List<Consumer> consumers) {
        this.consumers = consumers;
    }

    @Override
    public void accept(Object builder) {
        this.consumers.forEach(new RequestConsumerInvoker((MessageBuilder) builder));
    }
}
