package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * The base of the app's dialog fragments (also named ThemedDialogFragment). Subclasses pick the
 * dialog's theme through getThemeResource and its window style through style, read the live dialog
 * from dialog, and dismiss through dismissInternal; dismissed tells that a dismissal has begun.
 */
public abstract class BaseDialogFragment extends AppDialogFragment {
    /** The window style the dialog is set up with (DialogFragment.STYLE_*). */
    public int style;
    /** The dialog this fragment shows, once it is created. */
    public Dialog dialog;
    public boolean dismissed;
    /** Set once the fragment's view is torn down, cleared when the dialog is shown again. */
    public boolean viewDestroyed;

    /** The theme the dialog is built with; by default the fragment's style theme. */
    public int getThemeResource() {
        return super.getTheme();
    }

    @Override
    public int getTheme() {
        return getThemeResource();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.dismissed = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.viewDestroyed = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewDestroyed = true;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        this.dialog = dialog;
        super.setupDialog(dialog, this.style);
    }

    /**
     * Dismisses the dialog, once. fromOnDismiss means the dialog is already closing, so only the
     * fragment is removed; immediate runs the removal at once instead of queueing it.
     */
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss, boolean immediate) {
        if (this.dismissed) {
            return;
        }
        this.dismissed = true;
        if (!fromOnDismiss) {
            if (allowStateLoss) {
                dismissAllowingStateLoss();
            } else {
                dismiss();
            }
            return;
        }
        if (!isAdded()) {
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction =
                getParentFragmentManager().beginTransaction().remove(this);
        if (immediate) {
            if (allowStateLoss) {
                transaction.commitNowAllowingStateLoss();
            } else {
                transaction.commitNow();
            }
        } else if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
