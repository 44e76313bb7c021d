/*
 * The emitter a Subscriber is handed: a subscription reference (DISPOSED once the subscription
 * ends) whose consumer gets the result or the failure while it is live. Items and errors it is
 * told as an observer go to the same consumer.
 */
package unnamed;

import java.util.function.Consumer;

public class EmitterRef extends DisposableRef {
    public final EmitterConsumer consumer;

    public EmitterRef(EmitterConsumer consumer) {
        super((Consumer) consumer::onResult, (Consumer<Throwable>) consumer::fail, null);
        this.consumer = consumer;
    }
}
