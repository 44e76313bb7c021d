/*
 * Creates a new AttestationDelayedEventDispatcher on each get call. The identity provider and log
 * orchestrator are resolved immediately. The config and sender-factory bindings are handed over
 * unresolved, so they are read only when the dispatcher uses them.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class AttestationDelayedEventDispatcher_Factory implements Factory {
        private final BindingProvider identityProviderBinding;
        private final BindingProvider configBinding;
        private final BindingProvider senderFactoryBinding;
        private final BindingProvider logOrchestratorBinding;

        public AttestationDelayedEventDispatcher_Factory(BindingProvider identityProviderBinding, BindingProvider configBinding, BindingProvider senderFactoryBinding, BindingProvider logOrchestratorBinding) {
            this.identityProviderBinding = identityProviderBinding;
            this.configBinding = configBinding;
            this.senderFactoryBinding = senderFactoryBinding;
            this.logOrchestratorBinding = logOrchestratorBinding;
        }

        @Override
        public final Object get() {
            BindingProvider identityBinding = ((DelegateBinding) ((IdentityProviderBinding) this.identityProviderBinding).source).delegate;
            // An unset identity delegate throws IllegalStateException and a null provider throws
            // NullPointerException. The log orchestrator gets only the wiring check, so whatever
            // its binding returns is passed on.
            if (identityBinding == null) {
                throw new IllegalStateException();
            }
            IdentityProvider provider = (IdentityProvider) identityBinding.get();
            if (provider == null) {
                throw new NullPointerException();
            }
            // Both bindings are passed as they are, and nothing here calls get on them.
            BindingProvider configBinding = this.configBinding;
            BindingProvider senderFactoryBinding = this.senderFactoryBinding;
            BindingProvider logBinding = ((DelegateBinding) this.logOrchestratorBinding).delegate;
            if (logBinding == null) {
                throw new IllegalStateException();
            }
            LogOrchestrator logOrchestrator = (LogOrchestrator) logBinding.get();
            return new AttestationDelayedEventDispatcher(provider, configBinding, senderFactoryBinding, logOrchestrator);
        }
    }
