/*
 * Holds a NotificationEvent and, when run, hands its command to the owner's CommandRouter, so
 * the resolution can be scheduled on any executor.
 */
package unnamed;

public final class HandleNotificationRunnable implements Runnable {
    public final ReplyServiceImpl owner;
    public final NotificationEvent notification;

    public HandleNotificationRunnable(ReplyServiceImpl owner, NotificationEvent notification) {
        this.owner = owner;
        this.notification = notification;
    }

    @Override
    public final void run() {
        this.owner.commandResolver.resolve(this.notification.command);
    }
}
