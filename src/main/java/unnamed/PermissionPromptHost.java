/*
 * The activity the cast button shows its permission prompt in.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public final class PermissionPromptHost {
    public final FragmentActivity activity;

    public PermissionPromptHost(FragmentActivity activity) {
        this.activity = activity;
    }
}
