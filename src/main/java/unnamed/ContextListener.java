package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Makes sure the host's component exists as soon as the activity has its context.
 */
public final class ContextListener implements OnContextAvailableListener {
    private final ComponentHost host;

    public ContextListener(ComponentHost host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.host.componentManager().inject();
    }
}
