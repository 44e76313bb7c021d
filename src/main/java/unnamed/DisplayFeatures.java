/*
 * Display features of an activity. provider: whether its display is large (screen layout size
 * large or more), the display feature PanelLayoutUtils counts as a tablet.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

import java.util.function.Predicate;

public final class DisplayFeatures {
    public static final Predicate provider = activity -> (((Activity) activity).getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;

    private DisplayFeatures() {
    }
}
