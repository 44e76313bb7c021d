package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

/**
 * The running process's id and the app's version name.
 */
public final class ProcessIds {
    private ProcessIds() {
    }

    public static int getProcessId(Context context) {
        return Process.myPid();
    }

    /** The version name of the context's package, or null when the package cannot be found. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
