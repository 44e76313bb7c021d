package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.ContextAwareHelper;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.core.os.LocaleListCompat;

/**
 * The base of the app's activities: tells context listeners when the activity has its context,
 * owns the activity's fragment manager, and hands out its lifecycle.
 */
public abstract class FragmentActivity extends Activity {
    private final ContextAwareHelper contextAwareHelper = new ContextAwareHelper();
    private final FragmentManager fragmentManager = new FragmentManager();

    /** Runs listener once the activity has its context, at once when it already has one. */
    public final void addOnContextAvailableListener(OnContextAvailableListener listener) {
        this.contextAwareHelper.addOnContextAvailableListener(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The listeners run before the activity itself is created, as soon as it has a context.
        this.contextAwareHelper.dispatchOnContextAvailable(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.contextAwareHelper.clearAvailableContext();
    }

    public abstract bnq getLifecycle();

    public FragmentManager getSupportFragmentManager() {
        return this.fragmentManager;
    }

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
