package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Asks for the permission to post notifications (API 33 and above) once, and keeps the answer.
 */
public final class NotificationPermissionHelper {
    public static final int REQUEST_CODE = 1001;
    public static final String PERMISSION = "android.permission.POST_NOTIFICATIONS";
    public boolean requested;
    public boolean granted;

    public void requestIfNeeded(Activity activity) {
        if (Build.VERSION.SDK_INT < 33) {
            this.granted = true;
            return;
        }
        if (activity.checkSelfPermission(PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            this.granted = true;
            return;
        }
        if (!this.requested) {
            this.requested = true;
            activity.requestPermissions(new String[] {PERMISSION}, REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(int requestCode, int[] grantResults, Activity activity) {
        if (requestCode == REQUEST_CODE) {
            this.granted = grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        }
    }
}
