/*
 * The view ids of an action layout (bottom container, mini and full bottom views, bottom click
 * view, main content and shade); ActionIds is the one set the app has.
 */
package unnamed;

public abstract class ActionIdsBase {
    protected ActionIdsBase(int flags) {
    }

    public abstract void bottomClickViewId();

    public abstract void bottomContainerViewId();

    public abstract void fullBottomViewId();

    public abstract void mainContentViewId();

    public abstract void miniBottomViewId();

    public abstract void shadeViewId();
}
