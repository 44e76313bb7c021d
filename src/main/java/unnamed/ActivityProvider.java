/*
 * Provides the current activity: get() hands on what its activity provider gives. The pager
 * factories reach past it to the activity provider itself (activity.get()).
 */
package unnamed;

public final class ActivityProvider implements ComponentProvider {
    public final ComponentProvider activity;

    public ActivityProvider(ComponentProvider activity) {
        this.activity = activity;
    }

    @Override
    public final Object get() {
        return this.activity.get();
    }
}
