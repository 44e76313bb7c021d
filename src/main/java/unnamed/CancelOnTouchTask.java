/*
 * Completion action that turns outside-touch cancelling back on for the fragment's dialog when
 * run, and does nothing if the fragment has no dialog.
 */
package unnamed;

import android.app.Dialog;

public final class CancelOnTouchTask
        implements CompletionAction {

    public final BaseDialogFragment fragment;

    public CancelOnTouchTask(BaseDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Dialog dialog = this.fragment.dialog;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }
    }
}
