/*
 * The dialog the cast button shows to ask for the local network permission. The tree's full
 * prompt (LocalNetworkPermissionFragment, with its texts and buttons) does not compile yet, so this
 * one is the plain dialog of its DialogFragment base.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

public final class LnpPermissionPromptFragment extends DialogFragment {
}
