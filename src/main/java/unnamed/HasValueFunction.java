/*
 * Reports whether the controller's enabled setting currently holds a value. The input is ignored.
 */
package unnamed;

import java.util.Optional;

public final class HasValueFunction implements Function2 {
    public final SyncController syncController;

    public HasValueFunction(SyncController sync) {
        this.syncController = sync;
    }

    @Override
    public final Object apply(Object obj) {
        Object current = this.syncController.enabledSettingsValue.value.get();
        // A completed or failed value holds no setting.
        Optional value = (Optional) (current == NotificationState.COMPLETE || current instanceof ErrorNotification ? null : current);
        // Presence is tested, not the flag itself: Optional.of(false) yields true, while
        // Optional.empty() or a terminal state yields false.
        return value != null && value.isPresent();
    }
}
