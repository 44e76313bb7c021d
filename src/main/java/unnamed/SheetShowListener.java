/*
 * When the dialog is shown, hands the captured activity to the fragment's current content factory
 * through attachSheet. The factory is read at show time, not when the listener is built.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public final class SheetShowListener implements DialogInterface.OnShowListener {
    public final Activity activity;
    public final BaseBottomSheetDialogFragment fragment;

    public SheetShowListener(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment, Activity activity) {
        this.fragment = baseBottomSheetDialogFragment;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Activity activity = this.activity;
        // A destroyed or finishing activity is skipped, so the factory is not attached to a
        // closing screen.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        PanelDelegate panelDelegate = this.fragment.contentFactory;
        if (panelDelegate != null) {
            panelDelegate.attachSheet(activity);
        }
    }
}
