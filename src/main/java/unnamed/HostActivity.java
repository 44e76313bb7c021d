/* The activity the navigator now works in, or null before one starts. */
package unnamed;

import android.app.Activity;

public final class HostActivity {
    public Activity activity;
}
