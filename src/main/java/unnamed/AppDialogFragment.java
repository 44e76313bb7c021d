package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * The dialog fragment of androidx.fragment under its shrunk name; dC dismisses it.
 */
public class AppDialogFragment extends DialogFragment {
    public void dC() {
        dismiss();
    }

    /** dismissAllowingStateLoss under its shrunk name. */
    public void dY() {
        dismissAllowingStateLoss();
    }
}
