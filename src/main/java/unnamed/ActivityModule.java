/*
 * The module of an activity's component: activityProvider provides the activity (an
 * OptionalProvider, empty before the activity exists).
 */
package unnamed;

public final class ActivityModule {
    public final Object activityProvider;

    public ActivityModule(Object activityProvider) {
        this.activityProvider = activityProvider;
    }
}
