/*
 * Builds a new EngagementClientResolver on every get call, resolving each dependency from its
 * binding at that moment. AttestationEventSenderFactory calls it once per sender. The context
 * comes straight from the ApplicationContextProvider module, and the identity provider comes
 * through IdentityProviderBinding.source. The account id resolver and executor come through
 * DelegateBinding.delegate. Bindings of any other class fail with ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;

public final class EngagementClientResolver_Factory implements Factory {
        private final BindingProvider contextBinding;
        private final BindingProvider identityProviderBinding;
        private final BindingProvider accountIdResolverBinding;
        private final BindingProvider executorBinding;

        public EngagementClientResolver_Factory(BindingProvider contextBinding, BindingProvider identityProviderBinding, BindingProvider accountIdResolverBinding, BindingProvider executorBinding) {
            this.contextBinding = contextBinding;
            this.identityProviderBinding = identityProviderBinding;
            this.accountIdResolverBinding = accountIdResolverBinding;
            this.executorBinding = executorBinding;
        }

        @Override
        public final EngagementClientResolver get() {
            Context context = ((ApplicationContextProvider) this.contextBinding).module.context;
            BindingProvider identityBinding = ((DelegateBinding) ((IdentityProviderBinding) this.identityProviderBinding).source).delegate;
            // A missing identity delegate throws here, and a null identity provider throws
            // NullPointerException. The context, account id resolver and executor values get no
            // null check.
            if (identityBinding == null) {
                throw new IllegalStateException();
            }
            IdentityProvider provider = (IdentityProvider) identityBinding.get();
            if (provider == null) {
                throw new NullPointerException();
            }
            BindingProvider resolverBinding = ((DelegateBinding) this.accountIdResolverBinding).delegate;
            // If either the account id resolver delegate or the executor delegate is unset,
            // control falls to the IllegalStateException after the nesting.
            if (resolverBinding != null) {
                AccountIdResolver resolver = (AccountIdResolver) resolverBinding.get();
                BindingProvider executorSource = ((DelegateBinding) this.executorBinding).delegate;
                if (executorSource != null) {
                    Executor executor = (Executor) executorSource.get();
                    return new EngagementClientResolver(context, provider, resolver, executor);
                }
            }
            throw new IllegalStateException();
        }
    }
