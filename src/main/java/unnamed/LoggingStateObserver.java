/*
 * Observes the third player stream of DefaultWatchInteractionLoggingController. It is built with
 * no reference to the controller or its logger, so an item changes nothing here: the subscription
 * only keeps the stream observed while the controller is subscribed.
 */
package unnamed;

import java.util.function.Consumer;

public final class LoggingStateObserver implements Consumer {
    @Override
    public final void accept(Object item) {
    }
}
