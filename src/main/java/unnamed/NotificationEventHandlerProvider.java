package unnamed;

import javax.inject.Provider;

/**
 * Provides the notification event handler, built once on the first request.
 */
public final class NotificationEventHandlerProvider implements ComponentProvider {
    public final Provider executorProvider;
    private NotificationEventHandler handler;

    public NotificationEventHandlerProvider(Provider executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public final synchronized NotificationEventHandler get() {
        if (this.handler == null) {
            this.handler = new NotificationEventHandler(this.executorProvider);
        }
        return this.handler;
    }
}
