/*
 * The notifications platform's (Chime's) service of the notifications shown for an account, as the
 * LR notification revoke manager reaches it through ChimeNotificationRemover: whether the
 * notification of an id is showing, and the removal of the notifications of ids. The platform hands
 * it in; the tree holds no implementation.
 */
package unnamed;

import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;

import java.util.List;

public interface ChimeNotificationService {
    boolean isNotificationShowing(AccountRepresentation account, String id);

    void removeNotifications(AccountRepresentation account, List ids) throws ChimeRemovalException;
}
