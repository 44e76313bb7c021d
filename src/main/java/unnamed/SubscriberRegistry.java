/*
 * The event-bus subscribers and handlers MainApplication.initialize registers at start-up: the
 * client-config and sync subscribers (on eventBus), the extension handlers (into
 * ExtensionRegistry) and the lifecycles started after them.
 */
package unnamed;

import java.util.Set;

public final class SubscriberRegistry {
    public final AdEventDispatcher eventBus;
    public final ClientConfigSubscriber clientConfig;
    public final SyncSubscriber syncHandle;
    public final Set extensionHandlers;
    public final Set lifecycles;

    public SubscriberRegistry(AdEventDispatcher eventBus, ClientConfigSubscriber clientConfig, SyncSubscriber syncHandle, Set extensionHandlers, Set lifecycles) {
        this.eventBus = eventBus;
        this.clientConfig = clientConfig;
        this.syncHandle = syncHandle;
        this.extensionHandlers = extensionHandlers;
        this.lifecycles = lifecycles;
    }
}
