package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows dialog fragments in the activity's fragment manager under a tag, and dismisses the ones it
 * showed on reset.
 */
public final class FragmentRegistrar {
    public final FragmentManager fragmentManager;
    private final List shown = new ArrayList();

    public FragmentRegistrar(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** Shows the dialog fragment under tag. */
    public void showDialog(Object fragment, String tag) {
        ((DialogFragment) fragment).show(this.fragmentManager, tag);
        this.shown.add(fragment);
    }

    /** Shows the dialog fragment under tag (showDialog, as the item menus name it). */
    public void show(Object fragment, String tag) {
        showDialog(fragment, tag);
    }

    /**
     * Takes in a dialog fragment that is shown under tag by its own code, so that reset dismisses
     * it too.
     */
    public void register(Object fragment, String tag) {
        this.shown.add(fragment);
    }

    /**
     * Takes in the dialog fragment that the fragment manager holds under tag (as a dialog re-shown
     * after a rotation is), so that reset dismisses it too; one held already or none is left alone.
     */
    public void registerDialog(String tag) {
        Object fragment = this.fragmentManager.findFragmentByTag(tag);
        if (fragment != null && !this.shown.contains(fragment)) {
            register(fragment, tag);
        }
    }

    /** Dismisses the dialogs shown (those registered only once they are in a fragment manager). */
    public void reset() {
        for (Object fragment : this.shown) {
            if (((DialogFragment) fragment).getFragmentManager() != null) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            }
        }
        this.shown.clear();
    }
}
