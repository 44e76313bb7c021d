package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

/**
 * Handles the events of the notifications the user acted on, on the serial executor its provider
 * gives; keeps the events handled, oldest first.
 */
public final class NotificationEventHandler implements NotificationEventReceiver {
    public final Provider executorProvider;
    public final List events = Collections.synchronizedList(new ArrayList());

    public NotificationEventHandler(Provider executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public final void onNotificationEvent(NotificationEventTask event) {
        this.events.add(event);
    }
}
