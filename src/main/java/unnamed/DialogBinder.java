/*
 * Binds an elements dialog's views and actions, from the two providers it keeps.
 */
package unnamed;

public final class DialogBinder {
    public final ComponentProvider viewSource;
    public final ComponentProvider actionSource;

    public DialogBinder(ComponentProvider viewSource, ComponentProvider actionSource) {
        this.viewSource = viewSource;
        this.actionSource = actionSource;
    }
}
