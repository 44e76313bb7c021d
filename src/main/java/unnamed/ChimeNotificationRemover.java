/*
 * What the LR notification revoke manager removes Chime notifications with: the notifications
 * platform's service of an account's notifications.
 */
package unnamed;

public final class ChimeNotificationRemover {
    public final ChimeNotificationService notificationService;

    public ChimeNotificationRemover(ChimeNotificationService notificationService) {
        this.notificationService = notificationService;
    }
}
