/*
 * Makes the account array a stream of accounts is collected into.
 */
package unnamed;

import android.accounts.Account;

import java.util.function.IntFunction;

public final class ArrayFactory implements IntFunction {
    @Override
    public Object apply(int size) {
        return new Account[size];
    }
}
