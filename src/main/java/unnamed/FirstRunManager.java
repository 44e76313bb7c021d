package unnamed;

import android.app.Activity;

/**
 * Runs the first-run experience in the activity it is attached to, with the options it is
 * configured with once.
 */
public final class FirstRunManager {
    public Activity activity;
    public FirstRunOptions options;

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public boolean isConfigured() {
        return this.options != null;
    }

    public void configure(FirstRunOptions options) {
        this.options = options;
    }
}
