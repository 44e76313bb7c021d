/*
 * Builds the intent a notification opens: the app's launch activity, as NotificationLauncher
 * starts it (null when the package has no launch activity).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class NotificationIntentBuilder {
    private final Context context;

    public NotificationIntentBuilder(Context context) {
        this.context = context;
    }

    public final Intent buildIntent() {
        return this.context.getPackageManager().getLaunchIntentForPackage(this.context.getPackageName());
    }
}
