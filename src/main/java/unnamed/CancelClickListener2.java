/*
 * Reports a cancel to the target fragment of a TargetResultDialog when its negative button is
 * clicked; with no target fragment the click does nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Proxies cancel click events to the target fragment, if there is one.
 */
final class CancelClickListener2 implements DialogInterface.OnClickListener {
    final TargetResultDialog fragment;

    public CancelClickListener2(TargetResultDialog dialog) {
        fragment = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Fragment frag = fragment;
        if (frag.getTargetFragment() != null) {
            // Result code 0 is Activity.RESULT_CANCELED, the same code TargetResultDialog.onCancel
            // sends, so the target cannot tell this button from a back press.
            frag.getTargetFragment().onActivityResult(frag.getTargetRequestCode(), 0, new Intent());
        }
    }
}
