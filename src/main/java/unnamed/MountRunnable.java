package unnamed;

import com.facebook.litho.ComponentTree;

/**
 * Deferred teardown of a component's mounted tree. It acts only if the component still holds the
 * tree captured at construction, so a run that fires after a remount leaves the new tree alone.
 */
public final class MountRunnable implements Runnable {
    public final RecyclerHelperHolder controller;
    public final Component component;
    public final ComponentTree tree;
    public final MountCallback callback;

    public MountRunnable(RecyclerHelperHolder controller, Component component, ComponentTree tree, MountCallback callback) {
        this.controller = controller;
        this.component = component;
        this.tree = tree;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Component component = this.component;
        // Reset only while the component still holds this tree and is not pending.
        if (component.mountedTree == tree && !controller.visibilityTracker.pendingComponents.containsKey(component)) {
            // The callback is optional, so null is skipped. It is released before any component
            // state is cleared.
            MountCallback callback = this.callback;
            if (callback != null) {
                callback.release();
            }
            component.clearState();
            component.layoutState.reset();
            // -1 in both bounds marks an empty visible range; they are reset together so neither
            // keeps an index from the old tree.
            component.firstVisible = -1;
            component.lastVisible = -1;
            component.visibleRect.setEmpty();
            // Detaching the tree comes last, after every piece of state tied to it has been reset.
            component.setMountedTree(null, true);
        }
    }
}
