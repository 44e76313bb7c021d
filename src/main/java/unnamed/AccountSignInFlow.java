/*
 * Signs in with a device account: the platform's account chooser lists the device's accounts of
 * the app's type, and the chosen one is signed in when the sign-in service gives its token. The
 * identity then becomes the account's and a SignInEvent (with the next endpoint) goes to the app's
 * event bus; choosing another account while signed in is a switch, told first by a SignOutEvent
 * marked as one. A refused token leaves the identity as it was and fails the callback. Signing
 * out clears the token and posts a plain SignOutEvent.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.libraries.youtube.net.identity.Identities;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.OAuthToken;
import com.google.android.libraries.youtube.net.identity.SignInCallback;
import com.google.android.libraries.youtube.net.identity.SignInEvent;
import com.google.android.libraries.youtube.net.identity.SignInFlow;
import com.google.android.libraries.youtube.net.identity.SignOutEvent;

public final class AccountSignInFlow implements SignInFlow {
    private static final String TAG = "AccountSignInFlow";
    /** The request code of the account chooser (chosen). */
    public static final int CHOOSE_ACCOUNT = 1065;

    private final ActivityResultDispatcher resultCallbacks;
    private final SignedInIdentityProvider identityProvider;
    private final AccountTokenProvider tokenProvider;
    private final AdEventDispatcher eventBus;

    public AccountSignInFlow(ActivityResultDispatcher resultCallbacks, SignedInIdentityProvider identityProvider,
            AccountTokenProvider tokenProvider, AdEventDispatcher eventBus) {
        this.resultCallbacks = resultCallbacks;
        this.identityProvider = identityProvider;
        this.tokenProvider = tokenProvider;
        this.eventBus = eventBus;
    }

    @Override
    public void startSignInFlow(Activity activity, PlayerConfigMessage nextEndpoint, SignInCallback callback) {
        SignInCallback signInCallback = callback != null ? callback : SignInCallback.NO_OP;
        resultCallbacks.register(CHOOSE_ACCOUNT, (requestCode, resultCode, data) -> {
            if (resultCode != Activity.RESULT_OK || data == null) {
                signInCallback.onSignInCancelled();
                return;
            }
            signIn(new Account(data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME),
                    data.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE)), nextEndpoint, signInCallback);
        });
        Intent chooser = AccountManager.newChooseAccountIntent(null, null,
                new String[]{DeviceAccountProvider.ACCOUNT_TYPE}, null, null, null, null);
        activity.startActivityForResult(chooser, CHOOSE_ACCOUNT);
    }

    /** The sign-in request's data is not read by this flow: it signs in as the other form does. */
    @Override
    public void startSignInFlow(Activity activity, byte[] data, PlayerConfigMessage nextEndpoint, SignInCallback callback) {
        startSignInFlow(activity, nextEndpoint, callback);
    }

    /** Signs in with account once the sign-in service gives its token. */
    public void signIn(Account account, PlayerConfigMessage nextEndpoint, SignInCallback callback) {
        Identity identity = SignedInIdentityProvider.forAccount(account.name);
        OAuthToken token = tokenProvider.getToken(identity);
        if (!token.isSuccessful()) {
            Log.w(TAG, "sign-in refused for " + account.name, token.getException());
            callback.onSignInFailure(token.getException());
            return;
        }
        Identity previous = identityProvider.getIdentity();
        if (identityProvider.isSignedIn()) {
            if (previous.getId().equals(identity.getId())) {
                callback.onSignInComplete();
                return;
            }
            tokenProvider.clearToken(previous);
            eventBus.dispatchState(new SignOutEvent(true, false));
        }
        identityProvider.setIdentity(identity);
        eventBus.dispatchState(new SignInEvent(identity, nextEndpoint));
        callback.onSignInComplete();
    }

    @Override
    public void signOut(String id) {
        Identity identity = identityProvider.getIdentityById(id);
        if (identity == null) {
            return;
        }
        tokenProvider.clearToken(identity);
        identityProvider.setIdentity(Identities.PSEUDONYMOUS);
        eventBus.dispatchState(new SignOutEvent());
    }
}
