/*
 * The client session ClientSessionFactory builds for the current activity: the activity, its dialog
 * config, the identity provider and account id resolver, the session's second dependency, the
 * elements dialog runner, the optional logger and the client error logger. No file reads it back.
 */
package unnamed;

import android.app.Activity;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.Optional;

public final class ClientSession {
    public final Activity activity;
    public final DialogConfig dialogConfig;
    public final IdentityProvider identityProvider;
    public final AccountIdResolver accountIdResolver;
    public final SecondDependency dependency;
    public final MainThreadRunner runner;
    public final Optional logger;
    public final ClientErrorLogger errorLogger;

    public ClientSession(Activity activity, DialogConfig dialogConfig, IdentityProvider identityProvider,
            AccountIdResolver accountIdResolver, SecondDependency dependency, MainThreadRunner runner,
            Optional logger, ClientErrorLogger errorLogger) {
        this.activity = activity;
        this.dialogConfig = dialogConfig;
        this.identityProvider = identityProvider;
        this.accountIdResolver = accountIdResolver;
        this.dependency = dependency;
        this.runner = runner;
        this.logger = logger;
        this.errorLogger = errorLogger;
    }
}
