/*
 * Builds an AttestationEventSender for one attestation event by pairing per-event arguments with
 * shared collaborators taken from injected providers. The constructor stores each provider after a
 * null check. create resolves every provider again on each call, so each sender gets whatever
 * instance the bindings hand out at that moment. Most providers are unwrapped through
 * DelegateBinding.delegate, the identity provider through IdentityProviderBinding.source first,
 * and the engagement resolver through EngagementClientResolver_Factory. A provider of any other
 * class fails with ClassCastException. ChallengeResponseHandler also reads the same public fields
 * directly instead of calling create.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.TrackingUrlModel;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AttestationEventSenderFactory {
    /**
     * Each provider field is public and final. ChallengeResponseHandler unwraps these fields
     * itself, so the wrapper class each one is cast to in create is part of its contract.
     */
    public final Provider qoeConfigStoreProvider;
    public final Provider executorProvider;
    public final Provider requestClientProvider;
    public final Provider identityProviderProvider;
    public final Provider visitorDataStoreProvider;
    public final Provider clockProvider;
    public final Provider nonceGeneratorProvider;
    public final Provider logOrchestratorProvider;
    public final Provider engagementClientResolverProvider;
    public final Provider dispatcherProvider;

    /**
     * Parameters are checked in declaration order and each is stored right after its check. The
     * first null therefore aborts construction with NullPointerException, and no half-built
     * factory escapes.
     */
    public AttestationEventSenderFactory(Provider qoeConfigStoreProvider, Provider executorProvider, Provider unusedProvider, Provider requestClientProvider, Provider identityProviderProvider, Provider visitorDataStoreProvider, Provider clockProvider, Provider nonceGeneratorProvider, Provider logOrchestratorProvider, Provider engagementClientResolverProvider, Provider dispatcherProvider) {
        if (qoeConfigStoreProvider == null) {
            throw new NullPointerException();
        }
        this.qoeConfigStoreProvider = qoeConfigStoreProvider;
        if (executorProvider == null) {
            throw new NullPointerException();
        }
        this.executorProvider = executorProvider;
        // Only null-checked, never stored.
        if (unusedProvider == null) {
            throw new NullPointerException();
        }
        if (requestClientProvider == null) {
            throw new NullPointerException();
        }
        this.requestClientProvider = requestClientProvider;
        if (identityProviderProvider == null) {
            throw new NullPointerException();
        }
        this.identityProviderProvider = identityProviderProvider;
        if (visitorDataStoreProvider == null) {
            throw new NullPointerException();
        }
        this.visitorDataStoreProvider = visitorDataStoreProvider;
        if (clockProvider == null) {
            throw new NullPointerException();
        }
        this.clockProvider = clockProvider;
        if (nonceGeneratorProvider == null) {
            throw new NullPointerException();
        }
        this.nonceGeneratorProvider = nonceGeneratorProvider;
        if (logOrchestratorProvider == null) {
            throw new NullPointerException();
        }
        this.logOrchestratorProvider = logOrchestratorProvider;
        if (engagementClientResolverProvider == null) {
            throw new NullPointerException();
        }
        this.engagementClientResolverProvider = engagementClientResolverProvider;
        if (dispatcherProvider == null) {
            throw new NullPointerException();
        }
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * challenge and trackingUrlModel must be non-null, optionalValue may be null, requiredValue
     * must be non-null, and i is passed through unchanged. Every collaborator is resolved before
     * any argument is checked, so a null argument still triggers each binding's get first.
     */
    public final AttestationEventSender create(AttestationChallenge challenge, TrackingUrlModel trackingUrlModel, String optionalValue, String requiredValue, int i) {
        BindingProvider qoeConfigStoreBinding = ((DelegateBinding) this.qoeConfigStoreProvider).delegate;
        // An unset delegate means the binding is not wired and is reported as
        // IllegalStateException. A wired binding that yields null is reported as
        // NullPointerException just below. The same two-step pattern repeats for each delegate
        // binding that follows.
        if (qoeConfigStoreBinding == null) {
            throw new IllegalStateException();
        }
        QoeConfigStore atp_qoe_config_store = (QoeConfigStore) qoeConfigStoreBinding.get();
        if (atp_qoe_config_store == null) {
            throw new NullPointerException();
        }
        BindingProvider executorBinding = ((DelegateBinding) this.executorProvider).delegate;
        if (executorBinding == null) {
            throw new IllegalStateException();
        }
        Executor executor = (Executor) executorBinding.get();
        if (executor == null) {
            throw new NullPointerException();
        }
        Provider requestClientSource = this.requestClientProvider;
        Provider identitySource = this.identityProviderProvider;
        // The request client and visitor data store come from plain get calls with no null check.
        // They are cast only when passed to the constructor, so a wrong type fails there.
        Object requestClient = requestClientSource.get();
        BindingProvider identityBinding = ((DelegateBinding) ((IdentityProviderBinding) identitySource).source).delegate;
        if (identityBinding == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) identityBinding.get();
        if (identityProvider == null) {
            throw new NullPointerException();
        }
        Provider visitorDataSource = this.visitorDataStoreProvider;
        Provider clockSource = this.clockProvider;
        Object visitorDataStore = visitorDataSource.get();
        BindingProvider clockBinding = ((DelegateBinding) clockSource).delegate;
        if (clockBinding == null) {
            throw new IllegalStateException();
        }
        Clock clock = (Clock) clockBinding.get();
        if (clock == null) {
            throw new NullPointerException();
        }
        // The nonce generator provider is called directly rather than through a delegate, so it
        // needs only the null check and no wiring check.
        RandomNonceGenerator random_nonce_generator = (RandomNonceGenerator) this.nonceGeneratorProvider.get();
        if (random_nonce_generator == null) {
            throw new NullPointerException();
        }
        BindingProvider logOrchestratorBinding = ((DelegateBinding) this.logOrchestratorProvider).delegate;
        if (logOrchestratorBinding == null) {
            throw new IllegalStateException();
        }
        LogOrchestrator logOrchestrator = (LogOrchestrator) logOrchestratorBinding.get();
        if (logOrchestrator == null) {
            throw new NullPointerException();
        }
        // The resolver is built fresh by its factory's get on every create call. That get throws
        // IllegalStateException when its own bindings are unwired.
        EngagementClientResolver engagementClientResolver = ((EngagementClientResolver_Factory) this.engagementClientResolverProvider).get();
        Provider dispatcherSource = this.dispatcherProvider;
        BindingProvider dispatcherBinding = ((DelegateBinding) dispatcherSource).delegate;
        if (dispatcherBinding == null) {
            throw new IllegalStateException();
        }
        AttestationDelayedEventDispatcher dispatcher = (AttestationDelayedEventDispatcher) dispatcherBinding.get();
        if (dispatcher == null) {
            throw new NullPointerException();
        }
        if (challenge == null) {
            throw new NullPointerException();
        }
        if (trackingUrlModel == null) {
            throw new NullPointerException();
        }
        // A null requiredValue falls through to the NullPointerException after the if, so nothing
        // is built.
        if (requiredValue != null) {
            return new AttestationEventSender(atp_qoe_config_store, executor, (RequestClient) requestClient, identityProvider, (VisitorDataStore) visitorDataStore, clock, random_nonce_generator, logOrchestrator, engagementClientResolver, dispatcher, challenge, trackingUrlModel, optionalValue, requiredValue, i);
        }
        throw new NullPointerException();
    }
}
