/*
 * Queued at the end of the network start-up: registers the completion object on the app's event
 * bus, so it receives the events it handles.
 */
package unnamed;

public final class RegisterTask implements Runnable {
    private final MainApplication app;

    public RegisterTask(MainApplication app) {
        this.app = app;
    }

    @Override
    public final void run() {
        Object subscriber = this.app.completionProvider.get();
        this.app.eventBus.register(subscriber, subscriber.getClass(), AdEventDispatcher.lock);
    }
}
