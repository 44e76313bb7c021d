/*
 * The view root of each started fragment, for the view-root tracker: attach records the fragment's
 * root (its dialog's decor view while it shows a dialog, else its view), get gives the one recorded.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public final class FragmentViewTags {
    private static final Map<Fragment, WeakReference<View>> roots = new WeakHashMap<>();

    private FragmentViewTags() {
    }

    public static void attach(Fragment fragment) {
        View root = fragment.getView();
        if (fragment instanceof DialogFragment) {
            Dialog dialog = ((DialogFragment) fragment).getDialog();
            if (dialog != null && dialog.getWindow() != null) {
                root = dialog.getWindow().getDecorView();
            }
        }
        if (root != null) {
            roots.put(fragment, new WeakReference<>(root));
        }
    }

    public static View get(Fragment fragment) {
        WeakReference<View> ref = roots.get(fragment);
        return ref == null ? null : ref.get();
    }
}
