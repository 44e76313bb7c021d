/*
 * Reacts to an overlay created by DragController. onDismissed hands the overlay's item and the
 * dismiss event to every copied callback and empties the set. It then detaches the overlay view and
 * resets the controller's current item and view. onShown asks each remaining callback to recycle the
 * item.
 * It reads and writes the controller's currentItem, currentView, container and originalVisibility
 * fields, which DragController.endDrag sets up.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.util.Collections;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

final class DragCallbackAdapter extends BaseTransientBottomBar.BaseCallback<DragOverlay> {
    private final Set callbacks;
    final DragController owner;
    final CoordinatorLayout layout;
    final ViewGroup container;

    public DragCallbackAdapter(DragController dragController, CoordinatorLayout coordinatorLayout, ViewGroup viewGroup) {
        this.layout = coordinatorLayout;
        this.container = viewGroup;
        this.owner = dragController;
        // A copy is needed because DragController.endDrag clears its own callback set right after
        // building this adapter; without the copy, no callback would ever be reached.
        this.callbacks = new CopyOnWriteArraySet(dragController.callbacks);
    }

    @Override
    public final void onDismissed(DragOverlay obj, int i) {
        DragItem dragItem = obj.item;
        Set set = this.callbacks;
        for (ItemCallback itemCallback : (Set<ItemCallback>) set) {
            itemCallback.bindItem(dragItem, i);
        }
        // After this clear, a later call to onShown iterates an empty set, and a second call to a
        // reaches no callback.
        set.clear();
        DragController dragController = this.owner;
        ExperimentState experimentState = dragController.config;
        // The flag is read here; its value is not used.
        if (experimentState.revision + 399 >= 0) {
            boolean enabled = ExperimentFlags.defaults.enabled;
        }
        boolean enabled = ExperimentFlags.defaults.enabled;
        ExperimentSnapshot experimentSnapshot = experimentState.snapshot;
        if (experimentSnapshot != null) {
            ExperimentConfig experimentConfig = experimentSnapshot.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45827589L);
            // With flag 45827589 on, only this overlay's own layout is detached.
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                CoordinatorLayout coordinatorLayout = this.layout;
                ViewGroup viewGroup = this.container;
                viewGroup.removeView(coordinatorLayout);
                // The container is hidden only if it is the one with the id DragController looks
                // up in the window and no child remains, so other layouts in it keep it visible.
                if (viewGroup.getId() == 2131428672 && viewGroup.getChildCount() == 0) {
                    viewGroup.setVisibility(View.GONE);
                }
                // Only clears the controller if this overlay's item is still current, so a newer
                // item shown in the meantime is not reset.
                if (dragController.currentItem == dragItem) {
                    dragController.currentView = null;
                    dragController.currentItem = null;
                }
                return;
            }
        }
        DragItem currentItem = dragController.currentItem;
        // Without the flag, the controller's recorded container is emptied of all views and its
        // visibility from before the show is restored, but only if no different item has become
        // current.
        if (currentItem == null || currentItem == dragItem) {
            ViewGroup viewGroup2 = dragController.container;
            if (viewGroup2 != null) {
                viewGroup2.removeAllViews();
                dragController.container.setVisibility(dragController.originalVisibility);
            }
            dragController.currentView = null;
            dragController.currentItem = null;
        }
    }

    @Override
    public final void onShown(DragOverlay obj) {
        DragOverlay dragOverlay = obj;
        for (ItemCallback itemCallback : (Set<ItemCallback>) this.callbacks) {
            itemCallback.recycleItem(dragOverlay.item);
        }
    }
}
