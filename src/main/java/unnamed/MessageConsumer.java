/*
 * Consumer that tells each listener it receives that the stored MdxMethod has started. The
 * argument must be a MethodListener, or the cast fails.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.function.Consumer;

public final class MessageConsumer implements Consumer {
    public final MdxMethod message;

    public MessageConsumer(MdxMethod message) {
        this.message = message;
    }

    @Override
    public final void accept(Object o) {
        ((MethodListener) o).onMethodStarted(message);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
