/*
 * Answers one attestation challenge: send hands the challenge to the request client, on the
 * executor its callers run it on. AttestationEventSenderFactory and ChallengeResponseHandler build
 * it from the dispatcher's bindings; of those, no file shows what the event holds beyond the
 * challenge (the QoE config, identity and visitor data, clock, nonce generator, log orchestrator,
 * engagement resolver, tracking URL and the factory's extra values), so they are not kept.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.TrackingUrlModel;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;

import java.util.concurrent.Executor;

public final class AttestationEventSender {
    public final Executor executor;
    public final RequestClient requestClient;
    public final AttestationChallenge challenge;

    public AttestationEventSender(QoeConfigStore qoeConfigStore, Executor executor, RequestClient requestClient,
            IdentityProvider identityProvider, VisitorDataStore visitorDataStore, Clock clock,
            RandomNonceGenerator nonceGenerator, LogOrchestrator logOrchestrator,
            EngagementClientResolver engagementClientResolver, AttestationDelayedEventDispatcher dispatcher,
            AttestationChallenge challenge, TrackingUrlModel trackingUrlModel) {
        this.executor = executor;
        this.requestClient = requestClient;
        this.challenge = challenge;
    }

    public AttestationEventSender(QoeConfigStore qoeConfigStore, Executor executor, RequestClient requestClient,
            IdentityProvider identityProvider, VisitorDataStore visitorDataStore, Clock clock,
            RandomNonceGenerator nonceGenerator, LogOrchestrator logOrchestrator,
            EngagementClientResolver engagementClientResolver, AttestationDelayedEventDispatcher dispatcher,
            AttestationChallenge challenge, TrackingUrlModel trackingUrlModel, String optionalValue,
            String requiredValue, int index) {
        this(qoeConfigStore, executor, requestClient, identityProvider, visitorDataStore, clock, nonceGenerator,
                logOrchestrator, engagementClientResolver, dispatcher, challenge, trackingUrlModel);
    }

    /** Sends the challenge through the request client; no file shows what identity adds to it. */
    public final void send(Identity identity) {
        ClientRequest request = this.requestClient.builder();
        request.request = this.challenge;
        this.requestClient.send(request);
    }
}
