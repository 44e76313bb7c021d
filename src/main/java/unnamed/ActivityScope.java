/*
 * The component of the activity a panel lives in, as the panel keeps it: its bindings.
 */
package unnamed;

public final class ActivityScope {
    public final ActivityScopeBindings bindings;

    public ActivityScope(ActivityScopeBindings bindings) {
        this.bindings = bindings;
    }
}
