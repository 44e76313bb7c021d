/*
 * Shows a pushed notification renderer as a platform notification on the app's generic channel
 * (the application creates it at start). A tap opens the main activity with the notification's
 * thread and action, which the activity hands to its notification event handler.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicInteger;

public final class NotificationPresenterImpl implements NotificationPresenter {
    private final Context context;
    private final AtomicInteger lastId = new AtomicInteger();

    public NotificationPresenterImpl(Context context) {
        this.context = context;
    }

    @Override
    public void present(Renderer renderer) {
        int id = this.lastId.incrementAndGet();
        Intent open = new Intent().setClassName(this.context, "com.google.android.apps.youtube.unplugged.features.main.InternalMainActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("com.google.android.libraries.notifications.THREAD_ID", "push:" + id)
                .putExtra("com.google.android.libraries.notifications.ACTION_ID", "com.google.android.libraries.notifications.ACTION_ID:open");
        Notification notification = new Notification.Builder(this.context, "generic_notifications")
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(this.context.getApplicationInfo().loadLabel(this.context.getPackageManager()))
                .setContentIntent(PendingIntent.getActivity(this.context, id, open, PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build();
        ((NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE)).notify("push", id, notification);
    }
}
