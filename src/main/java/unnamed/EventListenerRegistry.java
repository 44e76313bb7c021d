package unnamed;

import java.util.function.Consumer;

/**
 * Registers listeners with an event dispatcher: a listener that is a Consumer receives the events
 * the dispatcher dispatches from registration until unregistration.
 */
public final class EventListenerRegistry {
    public final EventDispatcher dispatcher;

    public EventListenerRegistry(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void register(Object listener) {
        if (listener instanceof Consumer && !this.dispatcher.listeners.contains(listener)) {
            this.dispatcher.listeners.add((Consumer) listener);
        }
    }

    public void unregister(Object listener) {
        this.dispatcher.listeners.remove(listener);
    }
}
