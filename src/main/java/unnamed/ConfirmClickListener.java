/*
 * Reports a confirm to the target fragment of a TargetResultDialog when its positive button is
 * clicked; with no target fragment the click does nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Proxies confirm click events to the target fragment, if there is one.
 */
final class ConfirmClickListener implements DialogInterface.OnClickListener {
    final TargetResultDialog fragment;

    public ConfirmClickListener(TargetResultDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Fragment frag = fragment;
        if (frag.getTargetFragment() != null) {
            // Result code -1 is Activity.RESULT_OK, distinct from the 0 sent by the cancel
            // listener and onCancel. The Intent carries no extras.
            frag.getTargetFragment().onActivityResult(frag.getTargetRequestCode(), -1, new Intent());
        }
    }
}
