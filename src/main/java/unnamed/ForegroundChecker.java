/*
 * Whether this app's process is in the foreground among the running processes.
 * ACTIVITY_MANAGER is read only so that the class is initialized first.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

public final class ForegroundChecker {
    public static final ActivityManager ACTIVITY_MANAGER = null;

    private ForegroundChecker() {
    }

    public static boolean isForeground(Context context, List<ActivityManager.RunningAppProcessInfo> processes) {
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == Process.myPid() || context.getPackageName().equals(process.processName)) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
