/*
 * Helpers for the activity behind a context: findActivity unwraps context wrappers down to the
 * activity (null when there is none); matches tells whether the activity's screen meets a
 * FormFactorRules rule (its smallest width in dp).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class ActivityUtil {
    private ActivityUtil() {
    }

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean matches(int minSmallestWidthDp, Activity activity) {
        return activity.getResources().getConfiguration().smallestScreenWidthDp >= minSmallestWidthDp;
    }
}
