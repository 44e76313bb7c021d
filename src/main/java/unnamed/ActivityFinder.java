/*
 * Finds the activity behind a context (unwrapping context wrappers; null when there is none) and
 * tells whether an activity has a display feature.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.function.Predicate;

public final class ActivityFinder {
    private ActivityFinder() {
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

    public static boolean hasFeature(Predicate feature, Activity activity) {
        return feature.test(activity);
    }
}
