/*
 * The TV sign-in's session (SignInSession, which TvSignInPresenter signs the found TV in through):
 * the chosen account's token comes from the app's token provider, the TV is reached as casting
 * reaches a screen, through the lounge server (its lounge token from LoungeTokenBatchLoader, then a
 * message on the lounge's browser channel for that token), and the TV is handed the account and
 * its token in the message "signIn" (account, token: chosen, as no file shows the TV's sign-in
 * message). The future fails with the token's error for a refused account, and with an
 * IOException for a TV that gets no lounge token or does not take the message.
 */
package unnamed;

import android.accounts.Account;
import android.net.Uri;

import com.google.android.libraries.youtube.net.identity.OAuthToken;
import com.google.android.libraries.youtube.net.identity.OAuthTokenProvider;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class LoungeSignInSession implements SignInSession {
    private final OAuthTokenProvider tokenProvider;
    private final ComponentProvider tokenLoaders;
    private final String loungeBaseUrl;
    private final Executor executor;

    public LoungeSignInSession(OAuthTokenProvider tokenProvider, ComponentProvider tokenLoaders, String loungeBaseUrl,
            Executor executor) {
        this.tokenProvider = tokenProvider;
        this.tokenLoaders = tokenLoaders;
        this.loungeBaseUrl = loungeBaseUrl;
        this.executor = executor;
    }

    @Override
    public ListenableFuture signIn(MdxError screen, Account account, boolean notifyProgress, boolean secondaryMode) {
        SettableFuture result = SettableFuture.create();
        executor.execute(() -> {
            OAuthToken token = tokenProvider.getToken(SignedInIdentityProvider.forAccount(account.name));
            if (!token.isSuccessful()) {
                result.setException(token.getException());
                return;
            }
            // No map when the lounge server gave no answer.
            Map tokens = ((LoungeTokenBatchLoader) tokenLoaders.get()).fetchTokens(Collections.singletonList(screen.value), 1);
            LoungeToken lounge = tokens == null ? null : (LoungeToken) tokens.get(screen.value);
            if (lounge == null) {
                result.setException(new IOException("TV " + screen.value + " not reachable"));
                return;
            }
            HttpBrowserChannelClient channel = new HttpBrowserChannelClient(
                    loungeBaseUrl + "bc/bind?loungeIdToken=" + Uri.encode(lounge.value), new HashMap(), true, null);
            HangingGetResponseHandler handler = new HangingGetResponseHandler(channel.charSink);
            channel.sendMessages(channel.headers, "count=1&ofs=0&req0__sc=signIn&req0_account=" + Uri.encode(account.name)
                    + "&req0_token=" + Uri.encode(token.getToken()), handler);
            if (handler.exception != null || handler.status != 200) {
                result.setException(new IOException("TV " + screen.value + " did not take the sign-in ("
                        + (handler.exception != null ? handler.exception : handler.status) + ")"));
            } else {
                result.set(account);
            }
        });
        return result;
    }
}
