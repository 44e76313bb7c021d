/*
 * Tells whether any process of this app is currently in the foreground.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public final class ProcessUtil {
  public static boolean isAppInForeground(Context context) {
    ActivityManager am = (ActivityManager) context.getSystemService("activity");
    // A missing service or a missing process list counts as not in the foreground.
    if (am == null) return false;
    List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
    if (processes == null) return false;
    String pkg = context.getPackageName();
    String prefix = String.valueOf(pkg);
    for (ActivityManager.RunningAppProcessInfo p : processes) {
      // 100 and 125 are ActivityManager's foreground and foreground-service importance values; a
      // process counts if it is named exactly after the package or as "package:suffix", such as
      // "app.pkg:remote".
      if (p.importance == 100 || p.importance == 125) {
        if (p.processName.equals(pkg)) return true;
        String sub = prefix.concat(":");
        if (p.processName.startsWith(sub)) return true;
      }
    }
    return false;
  }
}
