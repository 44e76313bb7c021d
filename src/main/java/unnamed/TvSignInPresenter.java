/*
 * The TV sign-in screen (the SignInScreen of TvSignInFragment): the phone's user picks an account
 * in the platform account chooser (SelectAccountClickListener, AddAccountClickListener: request
 * code 1, handed back through handleAccountResult), and the session signs the found TV (the
 * activity's screen id) in with it. While the sign-in runs the screen waits for its result (a stop
 * meanwhile is logged as cancelled); a signed-in TV ends the activity, a failed sign-in shows
 * RetryClickListener's button, which signs in again with the same account.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.apps.youtube.unplugged.R;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

public final class TvSignInPresenter implements SignInScreen {
    public final Fragment fragment;
    public final SignInSession signInSession;
    public final AccountRepository accountRepository;
    public final IdentityProvider identityProvider;
    public final InteractionLogger interactionLogger;
    public final TvSignInModule module;
    public final SelectionState selectionState = new SelectionState();
    /** The TV to sign in, and the activity's flags, as updateState last gave them. */
    public MdxError screen;
    public boolean notifyProgress;
    public boolean secondaryMode;
    private boolean waitingForResult;
    private TextView statusView;
    private View retryButton;

    public TvSignInPresenter(Fragment fragment, SignInSession signInSession, AccountRepository accountRepository, IdentityProvider identityProvider, InteractionLogger interactionLogger, TvSignInModule module) {
        this.fragment = fragment;
        this.signInSession = signInSession;
        this.accountRepository = accountRepository;
        this.identityProvider = identityProvider;
        this.interactionLogger = interactionLogger;
        this.module = module;
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.tv_sign_in_fragment, viewGroup, false);
        statusView = view.findViewById(R.id.tv_sign_in_status);
        view.findViewById(R.id.tv_sign_in_select_account).setOnClickListener(new SelectAccountClickListener(this));
        view.findViewById(R.id.tv_sign_in_add_account).setOnClickListener(new AddAccountClickListener(this));
        retryButton = view.findViewById(R.id.tv_sign_in_retry);
        retryButton.setOnClickListener(new RetryClickListener(this));
        return view;
    }

    /** The account chooser's result: its account is selected and signed in. */
    @Override
    public void handleAccountResult(Intent intent) {
        Account account = new Account(intent.getStringExtra(AccountManager.KEY_ACCOUNT_NAME), intent.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE));
        selectionState.current = account;
        signIn(account);
    }

    @Override
    public boolean isWaitingForResult() {
        return waitingForResult;
    }

    @Override
    public void updateState(boolean notifyProgress, MdxError mdxError, boolean secondaryMode) {
        this.notifyProgress = notifyProgress;
        this.screen = mdxError;
        this.secondaryMode = secondaryMode;
    }

    /** Signs the TV in with the account; the screen waits for the result on the main thread. */
    public void signIn(Account account) {
        waitingForResult = true;
        showStatus(R.string.tv_sign_in_progress, false);
        Futures.addCallback(signInSession.signIn(screen, account, notifyProgress, secondaryMode), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                waitingForResult = false;
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                waitingForResult = false;
                showStatus(R.string.tv_sign_in_failed, true);
            }
        }, ContextCompat.getMainExecutor(fragment.requireContext()));
    }

    private void showStatus(int textId, boolean canRetry) {
        if (statusView != null) {
            statusView.setText(textId);
            retryButton.setVisibility(canRetry ? View.VISIBLE : View.GONE);
        }
    }
}
