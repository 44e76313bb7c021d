/*
 * Turns the manifest receiver of the system tray's notification events on and off: the tray turns
 * it on after each post and off once none of its client's notifications is shown any more. The
 * receiver's component is set where the toggle is made; the change keeps the app running.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class ReceiverToggle {
    private final Context context;
    private final ComponentName receiver;

    public ReceiverToggle(Context context, ComponentName receiver) {
        this.context = context;
        this.receiver = receiver;
    }

    public final void enable() {
        set(PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
    }

    public final void disable() {
        set(PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
    }

    private void set(int state) {
        this.context.getPackageManager().setComponentEnabledSetting(this.receiver, state, PackageManager.DONT_KILL_APP);
    }
}
