package unnamed;

import android.content.Context;

/**
 * The dependency-injection runtime's switch for its fragment getContext fix:
 * whether the fix (getContext gives null once the fragment is detached) is disabled. No setting in
 * the tree disables it, so it stays on, the runtime's default.
 */
public final class FragmentGetContextFix {
    private FragmentGetContextFix() {
    }

    public static boolean a(Context context) {
        return false;
    }
}
