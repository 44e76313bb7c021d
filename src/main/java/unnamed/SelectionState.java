/*
 * The account the TV sign-in screen signs in with: the one last chosen in the account chooser,
 * which a retry signs in with again.
 */
package unnamed;

import android.accounts.Account;

public final class SelectionState {
    public Account current;
}
