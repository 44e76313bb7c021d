package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import androidx.fragment.app.Fragment;

/**
 * The dependency-injection runtime's fragment component manager (its Android
 * runtime is not served): {@link #e} makes the fragment's component once, when the fragment
 * attaches, and {@link #ch} gives it. The component is the application's (what
 * {@link ComponentOwner} hands out), as {@link ServiceComponentManager} makes a service's.
 */
public final class FragmentComponentManager {
    private final Fragment fragment;
    private Object component;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Makes the fragment's component from its host's application, unless it is made already. */
    public final void e() {
        if (this.component == null) {
            this.component = ((ComponentOwner) this.fragment.requireActivity().getApplication()).getComponent();
        }
    }

    public final Object ch() {
        e();
        return this.component;
    }

    /** The activity a context stands for: the context itself or the first activity it wraps, else null. */
    public static Activity d(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
