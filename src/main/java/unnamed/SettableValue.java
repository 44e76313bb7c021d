/*
 * A value the settings sync controller publishes (its enabled and name settings, the feature flag
 * state): value holds the last published one, or NotificationState.COMPLETE / an
 * ErrorNotification once it has ended; hasValue is true while it holds a published value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SettableValue {
    public final AtomicReference value = new AtomicReference();

    public final void publish(Object newValue) {
        this.value.set(newValue);
    }

    public final boolean hasValue() {
        Object current = this.value.get();
        return current != null && current != NotificationState.COMPLETE
                && !(current instanceof ErrorNotification);
    }
}
