/*
 * Opens the app for a notification: starts its launch activity with the notification's tag, id
 * and client id as extras.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class NotificationLauncher {
    private NotificationLauncher() {
    }

    /** The interaction logger is the one the opened screen logs with; nothing is logged here. */
    public static void launch(Context context, InteractionLogger interactionLogger, NotificationParams params) {
        NotificationIdentity identity = (NotificationIdentity) params;
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            return;
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launch.putExtra("notification_tag", identity.tag);
        launch.putExtra("notification_id", identity.id);
        launch.putExtra("client_id", identity.clientId);
        context.startActivity(launch);
    }
}
