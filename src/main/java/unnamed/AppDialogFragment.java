package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * The app's dialog fragment (androidx.fragment's DialogFragment); dC dismisses it.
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
