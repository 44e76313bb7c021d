/*
 * Builds an Api26PipModeHelper around the activity read from the injected provider chain, and
 * fails fast when no activity is held yet.
 */
package unnamed;

import android.app.Activity;

/**
 * Creates the {@link Api26PipModeHelper} for the current {@link Activity}.
 */
public final class ActivityPipHelperFactory implements Factory {

    private final ComponentProvider activityProvider;

    public ActivityPipHelperFactory(
            ComponentProvider activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        // The casts assume this exact provider chain; any other provider type throws
        // ClassCastException here.
        Activity activity = (Activity) ((FixedInstanceFactory) ((DoubleCheckProvider) activityProvider).a).b;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        return new Api26PipModeHelper(activity);
    }
}
