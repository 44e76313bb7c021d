/*
 * The bindings of an activity's component that a panel reads: its activity module.
 */
package unnamed;

public final class ActivityScopeBindings {
    public final Object activityModule;

    public ActivityScopeBindings(Object activityModule) {
        this.activityModule = activityModule;
    }
}
