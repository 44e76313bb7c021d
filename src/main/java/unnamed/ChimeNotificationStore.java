/*
 * The store of the notifications shown for an account by the notifications platform.
 */
package unnamed;

import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;

public interface ChimeNotificationStore {
    /** Removes every stored notification of account. */
    void removeAllNotifications(AccountRepresentation account);
}
