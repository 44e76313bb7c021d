/*
 * Opens the system's app-details settings screen for the app that owns the held activity, by
 * starting an intent whose data is a package URI naming that app.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

public final class AppSettingsOpener implements Runnable {
    public final ActivityRef activity;

    public AppSettingsOpener(ActivityRef activityHolder) {
        this.activity = activityHolder;
    }

    @Override
    public final void run() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", this.activity.activity.getPackageName(), null));
        this.activity.activity.startActivity(intent);
    }
}
