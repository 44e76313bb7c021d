/*
 * Publishes ad video events: first to its local dispatcher, then on the app's event bus (absent
 * where there is none).
 */
package unnamed;

import java.util.Optional;

public final class AdEventPublisher {
    public final AdVideoEventListener localDispatcher;
    public final Optional eventBus;

    public AdEventPublisher(AdVideoEventListener localDispatcher, Optional eventBus) {
        this.localDispatcher = localDispatcher;
        this.eventBus = eventBus;
    }
}
