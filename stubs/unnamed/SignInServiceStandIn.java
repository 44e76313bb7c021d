/*
 * Stands for the account sign-in service that gives an OAuth token for a device account (Google's
 * token service; sign-in services are not rebuilt). It signs in only an account the device holds:
 * the token is derived from the account's name (two accounts get two tokens, and accountOf reads
 * the name back, as the stand-in API server does with the token a request carries); an account
 * that is no longer on the device is refused.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

public final class SignInServiceStandIn {
    private static final String PREFIX = "stand-in.";
    private final AccountManager accountManager;

    public SignInServiceStandIn(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    /** The token of account; refused (IOException) when the device no longer holds the account. */
    public String getToken(Account account) throws IOException {
        if (!Arrays.asList(accountManager.getAccountsByType(account.type)).contains(account)) {
            throw new IOException("account refused: " + account.name + " is not on the device");
        }
        return PREFIX + Base64.getUrlEncoder().withoutPadding().encodeToString(account.name.getBytes(StandardCharsets.UTF_8));
    }

    /** The account name a token was given for, or null when it is no token of this service. */
    public static String accountOf(String token) {
        if (token == null || !token.startsWith(PREFIX)) {
            return null;
        }
        try {
            return new String(Base64.getUrlDecoder().decode(token.substring(PREFIX.length())), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
