package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Checks whether the installed version of the app is older than the oldest version still
 * supported; requestUpdate sends the user to the app's store page.
 */
public final class AppUpdateChecker {
    public final Activity activity;
    public long minimumVersionCode;
    public long installedVersionCode;

    public AppUpdateChecker(Activity activity, long minimumVersionCode) {
        this.activity = activity;
        this.minimumVersionCode = minimumVersionCode;
    }

    /** Reads the installed version again. */
    public void refresh() {
        try {
            PackageInfo info = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0);
            this.installedVersionCode = info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            this.installedVersionCode = 0;
        }
    }

    public boolean isUpdateRequired() {
        return this.installedVersionCode < this.minimumVersionCode;
    }

    public void requestUpdate() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.activity.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.activity.startActivity(intent);
    }
}
