/*
 * A value object whose six view-id accessors and constructor body do nothing. Its equality, hash
 * code and text are constants, so every instance looks the same as any other.
 */
package unnamed;

public final class ActionIds extends ActionIdsBase {
    @Override
    public final void bottomClickViewId() {
    }

    @Override
    public final void bottomContainerViewId() {
    }

    @Override
    public final void fullBottomViewId() {
    }

    @Override
    public final void mainContentViewId() {
    }

    @Override
    public final void miniBottomViewId() {
    }

    @Override
    public final boolean equals(Object o) {
        // Any ActionIdsBase, including this one, counts as equal. The accessors return void, so
        // calling them on the other object compares nothing.
        boolean z = true;
        if (o != this) {
            if (o instanceof ActionIdsBase) {
                ActionIdsBase that = (ActionIdsBase) o;
                that.bottomContainerViewId();
                that.miniBottomViewId();
                that.bottomClickViewId();
                that.mainContentViewId();
                that.fullBottomViewId();
                that.shadeViewId();
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final void shadeViewId() {
    }

    @Override
    public final int hashCode() {
        // The value is the same for every instance, which matches equals treating all instances as
        // equal.
        return -1732795075;
    }

    @Override
    public final String toString() {
        return "ActionIds{bottomContainerViewId=2131427698, miniBottomViewId=2131428924, bottomClickViewId=2131427698, mainContentViewId=2131428857, fullBottomViewId=2131427783, shadeViewId=2131429596}";
    }

    public ActionIds() {
        super(0);
    }
}
