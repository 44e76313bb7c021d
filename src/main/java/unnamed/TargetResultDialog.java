/*
 * Shows a cancelable message dialog that reports the user's choice to its target fragment through
 * onActivityResult. The positive button sends RESULT_OK via ConfirmClickListener. The negative
 * button sends 0 via CancelClickListener2, and so does a back press or an outside touch, via
 * onCancel.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class TargetResultDialog extends BaseDialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), getTheme());
        builder.setMessage(2132018067)
                .setPositiveButton(2132018068, new ConfirmClickListener(this))
                .setNegativeButton(2132018066, new CancelClickListener2(this));
        AlertDialog dialog = builder.create();

        dialog.setCancelable(true);
        // An outside touch also cancels, which routes through onCancel.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Fragment fragment = this;
        // With no target fragment set, a cancel reports nothing.
        if (fragment.getTargetFragment() != null) {
            fragment.getTargetFragment().onActivityResult(fragment.getTargetRequestCode(), 0, new Intent());
        }
    }
}
