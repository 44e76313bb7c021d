/*
 * Builds the transfer notification the offline services run in the foreground with: the app's
 * name and "Downloading", on the app's generic channel (the application creates it at start).
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

public final class OfflineNotificationProviderImpl implements OfflineNotificationProvider {
    private final Context context;

    public OfflineNotificationProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public Notification build() {
        return new Notification.Builder(this.context, "generic_notifications")
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(this.context.getApplicationInfo().loadLabel(this.context.getPackageManager()))
                .setContentText(this.context.getString(R.string.offline_transfer_notification))
                .setOngoing(true)
                .build();
    }
}
