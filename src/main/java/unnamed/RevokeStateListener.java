/*
 * Takes each account state of the account stream for the LR notification revoke manager: when
 * nobody is signed in any more, the manager removes the LR notification as on a sign-out event.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.SignOutEvent;

public final class RevokeStateListener implements Scheduler2 {
    public final LivingRoomNotificationRevokeManager manager;

    public RevokeStateListener(LivingRoomNotificationRevokeManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object value) {
        if (!((AccountState) value).signedIn) {
            manager.onSignOutEvent(new SignOutEvent());
        }
    }
}
