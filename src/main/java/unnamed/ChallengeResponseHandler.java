/*
 * Handles the reply from the attestation challenge service. It turns the reply's title into an
 * AttestationChallenge, picks a tracking URL, builds an AttestationEventSender and schedules its
 * send for the identity captured at construction. The sender is rebuilt inline from the public
 * provider fields of the dispatcher's AttestationEventSenderFactory, using the constructor form
 * without the extra string and int arguments. The reply must be a ProtoTitledItem. A null reply,
 * or one without bit 2 of revision, is only logged as an error. The send runs on the sender's
 * executor, so accept returns once it is queued.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.TrackingUrlModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog.Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog.Level;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ChallengeResponseHandler implements Scheduler2 {
    public final AttestationDelayedEventDispatcher dispatcher;
    /**
     * The identity is fixed when the handler is made and is passed unchanged to send for every
     * reply this handler accepts.
     */
    public final Identity identity;

    public ChallengeResponseHandler(AttestationDelayedEventDispatcher dispatcher, Identity identity) {
        this.dispatcher = dispatcher;
        this.identity = identity;
    }

    @Override
    public final void accept(Object obj) {
        ProtoTitledItem protoTitledItem = (ProtoTitledItem) obj;
        // Example: revision 3 gives 3 & 2 = 2 and is accepted. Revision 1 gives 0 and goes to the
        // error log, the same as a null reply, even though the logged text only mentions null.
        if (protoTitledItem != null && (protoTitledItem.b & 2) != 0) {
            AttestationDelayedEventDispatcher dispatcher = this.dispatcher;
            // The sender factory is fetched from the dispatcher's provider on each reply, so its
            // bindings are read as they stand at reply time.
            AttestationEventSenderFactory senderFactory = ((AttestationEventSenderFactory_Factory) dispatcher.senderFactoryProvider).get();
            String title = protoTitledItem.d;
            AttestationChallengeBuilder challengeBuilder = (AttestationChallengeBuilder) AttestationChallenge.defaultInstance.newBuilderForType();
            // copyOnWrite precedes every write to a builder's instance. The title is checked
            // non-null before it is stored as the challenge together with presence bit 1.
            challengeBuilder.ensureMutable();
            AttestationChallenge challengeMessage = (AttestationChallenge) challengeBuilder.instance();
            if (title == null) {
                throw new NullPointerException();
            }
            challengeMessage.presenceBits |= 1;
            challengeMessage.challenge = title;
            AttestationChallenge challenge = (AttestationChallenge) challengeBuilder.build();
            // attestationConfig stays null unless the client config exists and bit 0x10000 of its
            // section's presenceBits is set. A missing section is read as
            // ConfigSection.defaultInstance, and a missing attestationConfig becomes
            // AttestationConfig.defaultInstance.
            ClientConfig clientConfig = ((ConfigSource) dispatcher.configProvider.get()).getClientConfig();
            AttestationConfig attestationConfig = null;
            if (clientConfig != null) {
                ClientConfigSection section = clientConfig.configSection;
                if (((section == null ? ClientConfigSection.defaultInstance : section).presenceBits & 0x10000) != 0) {
                    ClientConfigSection presentSection = clientConfig.configSection;
                    attestationConfig = (presentSection == null ? ClientConfigSection.defaultInstance : presentSection).attestationConfig;
                    if (attestationConfig == null) {
                        attestationConfig = AttestationConfig.defaultInstance;
                    }
                }
            }
            // Use the configured tracking URL when it has one, else the default stats endpoint.
            TrackingUrl trackingUrl;
            resolveTrackingUrl: {
                if (attestationConfig != null) {
                    TrackingUrl configuredUrl = attestationConfig.trackingUrl;
                    // A configured URL is used only when its baseUrl is non-empty. An empty
                    // baseUrl falls through to building the default, exactly as if no config
                    // existed.
                    if (!(configuredUrl == null ? TrackingUrl.defaultInstance : configuredUrl).baseUrl.isEmpty()) {
                        trackingUrl = attestationConfig.trackingUrl;
                        if (trackingUrl == null) {
                            trackingUrl = TrackingUrl.defaultInstance;
                        }
                        break resolveTrackingUrl;
                    }
                }
                TrackingUrlBuilder urlBuilder = (TrackingUrlBuilder) TrackingUrl.defaultInstance.newBuilderForType();
                urlBuilder.ensureMutable();
                TrackingUrl urlMessage = (TrackingUrl) urlBuilder.instance();
                urlMessage.presenceBits |= 1;
                urlMessage.baseUrl = "https://www.youtube.com/api/stats/atr?ns=yt&ver=2";
                // Adds one TrackingUrlParam for each of the first three entries of
                // DEFAULT_PARAM_TYPES, in array order, each carrying the type's number with
                // presence bit 1. The array must therefore hold at least three entries.
                TrackingUrlParamType[] paramTypes = AttestationDelayedEventDispatcher.DEFAULT_PARAM_TYPES;
                int length = paramTypes.length;
                for (int i = 0; i < 3; i++) {
                    TrackingUrlParamType paramType = paramTypes[i];
                    TrackingUrlParamBuilder paramBuilder = (TrackingUrlParamBuilder) TrackingUrlParam.defaultInstance.newBuilderForType();
                    paramBuilder.ensureMutable();
                    TrackingUrlParam paramMessage = (TrackingUrlParam) paramBuilder.instance();
                    paramMessage.type = paramType.number;
                    paramMessage.presenceBits |= 1;
                    urlBuilder.ensureMutable();
                    TrackingUrl currentUrl = (TrackingUrl) urlBuilder.instance();
                    TrackingUrlParam param = (TrackingUrlParam) paramBuilder.build();
                    if (param == null) {
                        throw new NullPointerException();
                    }
                    ProtoList params = currentUrl.params;
                    // The params list may not be mutable, so it is replaced by a mutable copy
                    // before the first add. Later passes find it mutable and add to it in place.
                    if (!params.isMutable()) {
                        currentUrl.params = ProtoMessageBase.mutableCopy(params);
                    }
                    currentUrl.params.add(param);
                }
                trackingUrl = (TrackingUrl) urlBuilder.build();
            }
            // The chosen proto is wrapped with TrackingUrlModel.DEFAULT into the model the sender
            // receives.
            TrackingUrlModel model = new TrackingUrlModel(trackingUrl, TrackingUrlModel.DEFAULT);
            BindingProvider qoeConfigStoreBinding = ((DelegateBinding) senderFactory.qoeConfigStoreProvider).delegate;
            // Each wired binding opens the next nested step. When any delegate other than the
            // identity one is unset, control drops out of the nesting to the IllegalStateException
            // at the end. A wired binding that yields null throws NullPointerException at once.
            if (qoeConfigStoreBinding != null) {
                QoeConfigStore qoeConfigStore = (QoeConfigStore) qoeConfigStoreBinding.get();
                if (qoeConfigStore == null) {
                    throw new NullPointerException();
                }
                BindingProvider executorBinding = ((DelegateBinding) senderFactory.executorProvider).delegate;
                if (executorBinding != null) {
                    Executor executor = (Executor) executorBinding.get();
                    if (executor == null) {
                        throw new NullPointerException();
                    }
                    Provider requestClientSource = senderFactory.requestClientProvider;
                    Provider identitySource = senderFactory.identityProviderProvider;
                    Object requestClient = requestClientSource.get();
                    // Unlike the other bindings, an unset identity delegate throws
                    // IllegalStateException right here instead of falling through to the end.
                    BindingProvider identityBinding = ((DelegateBinding) ((IdentityProviderBinding) identitySource).source).delegate;
                    if (identityBinding == null) {
                        throw new IllegalStateException();
                    }
                    IdentityProvider identityProvider = (IdentityProvider) identityBinding.get();
                    if (identityProvider == null) {
                        throw new NullPointerException();
                    }
                    Provider visitorDataSource = senderFactory.visitorDataStoreProvider;
                    Provider clockSource = senderFactory.clockProvider;
                    Object visitorDataStore = visitorDataSource.get();
                    BindingProvider clockBinding = ((DelegateBinding) clockSource).delegate;
                    if (clockBinding != null) {
                        Clock clock = (Clock) clockBinding.get();
                        if (clock == null) {
                            throw new NullPointerException();
                        }
                        RandomNonceGenerator nonceGenerator = (RandomNonceGenerator) senderFactory.nonceGeneratorProvider.get();
                        if (nonceGenerator == null) {
                            throw new NullPointerException();
                        }
                        BindingProvider logOrchestratorBinding = ((DelegateBinding) senderFactory.logOrchestratorProvider).delegate;
                        if (logOrchestratorBinding != null) {
                            LogOrchestrator logOrchestrator = (LogOrchestrator) logOrchestratorBinding.get();
                            if (logOrchestrator == null) {
                                throw new NullPointerException();
                            }
                            Provider resolverSource = senderFactory.engagementClientResolverProvider;
                            Provider dispatcherSource = senderFactory.dispatcherProvider;
                            EngagementClientResolver resolver = ((EngagementClientResolver_Factory) resolverSource).get();
                            BindingProvider dispatcherBinding = ((DelegateBinding) dispatcherSource).delegate;
                            if (dispatcherBinding != null) {
                                Identity identity = this.identity;
                                AttestationDelayedEventDispatcher senderDispatcher = (AttestationDelayedEventDispatcher) dispatcherBinding.get();
                                if (senderDispatcher == null) {
                                    throw new NullPointerException();
                                }
                                if (challenge == null) {
                                    throw new NullPointerException();
                                }
                                AttestationEventSender sender = new AttestationEventSender(qoeConfigStore, executor, (RequestClient) requestClient, identityProvider, (VisitorDataStore) visitorDataStore, clock, nonceGenerator, logOrchestrator, resolver, senderDispatcher, challenge, model);
                                Executor senderExecutor = sender.executor;
                                // The lambda captures sender and identity. send runs later on the
                                // executor resolved from the factory, and accept returns without
                                // waiting, so failures inside send do not surface here.
                                senderExecutor.execute(() -> sender.send(identity));
                                return;
                            }
                        }
                    }
                }
            }
            throw new IllegalStateException();
        }
        ECatcherLog.log(Level.ERROR, Category.logging, "AttestationDelayedEventDispatcher.dispatchEvents() response from AttestationChallengeService is null");
    }
}
