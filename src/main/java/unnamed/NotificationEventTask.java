package unnamed;

import android.content.Intent;

/**
 * One event of a notification the user acted on: its thread and group, the kind of event, the
 * action taken, the thread's state update and why the notification was removed. Running it hands
 * it to the handler.
 */
public final class NotificationEventTask implements Runnable {
    public final NotificationEventHandler handler;
    public final Intent intent;
    public final String threadId;
    public final String groupId;
    public final int eventType;
    public final String actionId;
    public final ThreadStateUpdate threadStateUpdate;
    public final RemoveReason removeReason;

    public NotificationEventTask(NotificationEventHandler handler, Intent intent, String threadId, String groupId, int eventType,
            String actionId, ThreadStateUpdate threadStateUpdate, RemoveReason removeReason) {
        this.handler = handler;
        this.intent = intent;
        this.threadId = threadId;
        this.groupId = groupId;
        this.eventType = eventType;
        this.actionId = actionId;
        this.threadStateUpdate = threadStateUpdate;
        this.removeReason = removeReason;
    }

    @Override
    public final void run() {
        this.handler.onNotificationEvent(this);
    }
}
