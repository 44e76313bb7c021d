package unnamed;

import androidx.core.os.LocaleListCompat;

/**
 * The base of the app's activities under the name the decompile gives it: the fragment activity,
 * with the hooks of the appcompat activity that the app's activities override.
 */
public abstract class FragmentActivity extends androidx.fragment.app.FragmentActivity {
    /** Called when the app's locales change; nothing to do here. */
    protected void onLocalesChanged(LocaleListCompat locales) {
    }

    /** Called when the night mode changes; nothing to do here. */
    protected void onNightModeChanged(int mode) {
    }

    /** Navigates up to the parent activity; false when there is none. */
    public boolean onSupportNavigateUp() {
        return onNavigateUp();
    }
}
