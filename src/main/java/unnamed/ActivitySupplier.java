/*
 * Returns an ActivityHandle that wraps the activity held by the panel's activity module, and
 * throws IllegalStateException when that activity is null.
 */
package unnamed;

import android.app.Activity;

import java.util.function.Supplier;

public final class ActivitySupplier implements Supplier {
    public final PanelController panel;

    public ActivitySupplier(PanelController panel) {
        this.panel = panel;
    }

    @Override
    public final Object get() {
        PanelController panel = this.panel;
        panel.requireContext();
        // The context and the new delegate are discarded; these calls run only for their effects,
        // and they run before the activity is read.
        panel.delegateFactory.create(panel.environment, panel.buttonHandler, panel);
        Activity activity = (Activity) ((OptionalProvider) ((ActivityModule) panel.activityComponent.bindings.activityModule).activityProvider).instance;
        if (activity != null) {
            return new ActivityHandle(activity);
        }
        throw new IllegalStateException("Attempted use of the activity when it is null");
    }
}
