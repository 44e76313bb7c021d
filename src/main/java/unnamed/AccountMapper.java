/*
 * Maps a device account to the item the account list shows for it when no sections are
 * requested: its name.
 */
package unnamed;

import android.accounts.Account;

import java.util.function.Function;

public final class AccountMapper implements Function {
    @Override
    public Object apply(Object account) {
        return ((Account) account).name;
    }
}
