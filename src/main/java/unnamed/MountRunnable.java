package unnamed;

import com.facebook.litho.ComponentTree;

/**
 * Deferred teardown of a component's mounted tree. It acts only if the component still holds the
 * tree captured at construction, so a run that fires after a remount leaves the new tree alone.
 */
public final class MountRunnable implements Runnable {
    public final RecyclerHelperHolder controller;
    public final ComponentHostView component;
    public final ComponentTree tree;
    public final MountCallback callback;

    public MountRunnable(RecyclerHelperHolder controller, ComponentHostView component, ComponentTree tree, MountCallback callback) {
        this.controller = controller;
        this.component = component;
        this.tree = tree;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ComponentHostView component = this.component;
        // Reset only while the component still holds this tree and is not pending.
        if (component.getComponentTree() == tree && !controller.visibilityTracker.pendingComponents.containsKey(component)) {
            // The callback is optional, so null is skipped. It is released before any component
            // state is cleared.
            MountCallback callback = this.callback;
            if (callback != null) {
                callback.release();
            }
            component.release();
            component.lifecycle.reset();
            // -1 in both measure specs marks the host as not yet measured; they are reset together so
            // neither keeps a spec from the old tree.
            component.lastWidthSpec = -1;
            component.lastHeightSpec = -1;
            component.visibleRect.setEmpty();
            // Detaching the tree comes last, after every piece of state tied to it has been reset.
            component.setComponentTree(null, true);
        }
    }
}
