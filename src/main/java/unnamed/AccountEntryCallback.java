/*
 * Hands the outcome of AccountManager.addAccount to the account flow that asked for it.
 */
package unnamed;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.os.Bundle;

public final class AccountEntryCallback implements AccountManagerCallback {
    public final AccountFlow accountFlow;

    public AccountEntryCallback(AccountFlow accountFlow) {
        this.accountFlow = accountFlow;
    }

    @Override
    public void run(AccountManagerFuture future) {
        try {
            accountFlow.onResult((Bundle) future.getResult());
        } catch (Exception e) {
            accountFlow.onFailure(e);
        }
    }
}
