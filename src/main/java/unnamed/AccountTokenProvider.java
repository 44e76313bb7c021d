/*
 * The OAuth token of an identity: asked of the sign-in service for the identity's device account
 * and kept until cleared. The pseudonymous identity, an identity without a device account and a
 * refused account get no token (the outcome holds the failure).
 */
package unnamed;

import android.accounts.Account;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.OAuthToken;
import com.google.android.libraries.youtube.net.identity.OAuthToken_Factory;
import com.google.android.libraries.youtube.net.identity.OAuthTokenProvider;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountTokenProvider implements OAuthTokenProvider {
    private final DeviceAccountProvider accountProvider;
    private final SignInServiceStandIn signInService;
    private final OAuthToken_Factory tokenFactory;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    public AccountTokenProvider(DeviceAccountProvider accountProvider, SignInServiceStandIn signInService,
            OAuthToken_Factory tokenFactory) {
        this.accountProvider = accountProvider;
        this.signInService = signInService;
        this.tokenFactory = tokenFactory;
    }

    @Override
    public void clearToken(Identity identity) {
        tokens.remove(identity.getId());
    }

    @Override
    public OAuthToken getToken(Identity identity) {
        String token = tokens.get(identity.getId());
        if (token == null) {
            Account account = accountProvider.getAccount(identity);
            try {
                if (account == null) {
                    throw new IOException("no device account for " + identity.getId());
                }
                token = signInService.getToken(account);
            } catch (IOException e) {
                return tokenFactory.get(null, null, e, false);
            }
            tokens.put(identity.getId(), token);
        }
        return tokenFactory.get(token, null, null, false);
    }
}
