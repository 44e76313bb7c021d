package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.OnAccountsUpdateListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Watches the signed-in account while the activity is resumed: when the device no longer holds it
 * (it was removed), the account is signed out. {@link #subscriptions} holds what it watches (the
 * activity disposes it on pause; the next start watches anew); {@link #pending} the account
 * changes not yet handled.
 */
public final class AccountMonitor {
    public RxCompositeDisposable subscriptions = new RxCompositeDisposable(4);
    public final List pending = new ArrayList();
    public boolean started;
    private final AccountManager accountManager;
    private final SignedInIdentityProvider identityProvider;
    private final AccountSignInFlow signInFlow;

    public AccountMonitor(AccountManager accountManager, SignedInIdentityProvider identityProvider,
            AccountSignInFlow signInFlow) {
        this.accountManager = accountManager;
        this.identityProvider = identityProvider;
        this.signInFlow = signInFlow;
    }

    /** Starts watching the account; the device's accounts as they are now are checked at once. */
    public void start() {
        this.started = true;
        if (subscriptions.dD()) {
            subscriptions = new RxCompositeDisposable(4);
        }
        OnAccountsUpdateListener listener = accounts -> {
            pending.add(accounts);
            handlePending();
        };
        accountManager.addOnAccountsUpdatedListener(listener, null, true);
        subscriptions.d(new RxDisposable() {
            private boolean disposed;

            @Override
            public void dispose() {
                if (!disposed) {
                    disposed = true;
                    accountManager.removeOnAccountsUpdatedListener(listener);
                }
            }

            @Override
            public boolean dD() {
                return disposed;
            }
        });
    }

    private void handlePending() {
        while (!pending.isEmpty()) {
            List<Account> accounts = Arrays.asList((Account[]) pending.remove(0));
            if (identityProvider.isSignedIn() && !accounts.contains(
                    new Account(identityProvider.getIdentity().getId(), DeviceAccountProvider.ACCOUNT_TYPE))) {
                signInFlow.signOut(identityProvider.getIdentity().getId());
            }
        }
    }
}
