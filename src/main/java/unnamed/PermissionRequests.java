package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * The permission requests of an activity waiting for their result: the callback of each, by
 * request code.
 */
public final class PermissionRequests {
    public final Activity activity;
    public final Map callbacks = new HashMap();

    public PermissionRequests(Activity activity) {
        this.activity = activity;
    }

    /** Requests permissions; callback is told the result once. */
    public void request(int requestCode, String[] permissions, PermissionCallback callback) {
        this.callbacks.put(requestCode, callback);
        this.activity.requestPermissions(permissions, requestCode);
    }

    /** Opens the app's page in the system settings, where the user can grant a denied permission. */
    public void openAppSettings() {
        this.activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", this.activity.getPackageName(), null)));
    }
}
