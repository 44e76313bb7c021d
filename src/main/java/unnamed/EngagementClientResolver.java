/*
 * Bundles a context, identity provider, account id resolver and executor, all set once at
 * construction. AccountChallengeFunction uses the context to find a per-account entry point and
 * the executor to run its result mapping. No value is null-checked here.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;

public final class EngagementClientResolver {
    public final Context context;
    public final IdentityProvider identityProvider;
    public final AccountIdResolver accountIdResolver;
    public final Executor executor;

    public EngagementClientResolver(Context context, IdentityProvider identityProvider, AccountIdResolver accountIdResolver, Executor executor) {
        this.context = context;
        this.identityProvider = identityProvider;
        this.accountIdResolver = accountIdResolver;
        this.executor = executor;
    }
}
