/*
 * The request helper of the identity dependencies (IdentityDependenciesProvider builds one on each
 * get): the app context and the account id resolver that requests for an identity are made with.
 * No file reads a member of it yet.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;

public final class RequestHelper {
    public final Context context;
    public final AccountIdResolver accountIdResolver;

    public RequestHelper(Context context, AccountIdResolver accountIdResolver) {
        this.context = context;
        this.accountIdResolver = accountIdResolver;
    }
}
