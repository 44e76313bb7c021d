/*
 * Runs one of three activity-bound actions chosen by mode: hiding the AdMask overlay, asking the
 * system to exempt the GmsCore package from battery optimization, or opening a help page and
 * ending the process. The stored activity serves both as the identity to compare and as the
 * context for starting intents.
 */
package valrotix.mobilestream.extension.mask;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import valrotix.mobilestream.extension.fandango.ads.AdMask;
import valrotix.mobilestream.extension.shared.misc.GmsCoreSupport;

/**
 * Activity-bound tasks:
 *   mode 0 → hide the ad mask if it belongs to this activity
 *   mode 1 → ask to ignore battery optimizations for GmsCore
 *   other  → open the dontkillmyapp page and exit
 */
public final class BatteryOptimizationTask implements Runnable {

    public final int mode;
    public final Activity activity;

    public BatteryOptimizationTask(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity act = activity;
        switch (mode) {
            case 0:
                // Identity comparison with AdMask's tracked activity, so a task left over from an
                // older activity hides nothing.
                if (act == AdMask.activityRef.get()) AdMask.hideMask();
                break;

            case 1: {
                Intent i = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                // The request names GmsCore's package, not this app's.
                i.setData(Uri.fromParts("package", GmsCoreSupport.GMS_PACKAGE, (String) null));
                // With request code 0, the result comes back through this activity's
                // onActivityResult.
                act.startActivityForResult(i, 0);
                break;
            }

            default: {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://dontkillmyapp.com/?app=MicroG"));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                act.startActivity(i);
                // The process exits right after the launch; FLAG_ACTIVITY_NEW_TASK lets the page
                // open in its own task.
                System.exit(0);
                break;
            }
        }
    }
}
