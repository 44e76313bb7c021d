package unnamed;

import android.app.Activity;

/**
 * The component manager of an activity: the activity's component is built by the app's
 * ActivityComponent.
 */
public final class ComponentManagerImpl extends ComponentManager {
    private final Activity activity;

    public ComponentManagerImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected final Object createComponent() {
        ActivityComponent activityComponent =
                (ActivityComponent) ComponentLookup.lookup(this.activity.getApplication(), ActivityComponent.class);
        return activityComponent.createDefaultComponent();
    }
}
