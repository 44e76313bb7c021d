/*
 * What the delayed attestation events are dispatched with: the identity provider, the client
 * config and event-sender-factory bindings (read only when used, as its factory says) and the log
 * orchestrator. A dispatch that fails reaches access$000 (through DispatchErrorHandler) and is
 * logged as an error. The dispatch itself, whose reply ChallengeResponseHandler takes, is in no
 * file.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog.Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog.Level;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class AttestationDelayedEventDispatcher {
    /** The parameters of the default attestation tracking URL, in the order they are added. */
    public static final TrackingUrlParamType[] DEFAULT_PARAM_TYPES = TrackingUrlParamType.values();

    public final IdentityProvider identityProvider;
    public final BindingProvider configProvider;
    public final BindingProvider senderFactoryProvider;
    public final LogOrchestrator logOrchestrator;

    public AttestationDelayedEventDispatcher(IdentityProvider identityProvider, BindingProvider configProvider, BindingProvider senderFactoryProvider, LogOrchestrator logOrchestrator) {
        this.identityProvider = identityProvider;
        this.configProvider = configProvider;
        this.senderFactoryProvider = senderFactoryProvider;
        this.logOrchestrator = logOrchestrator;
    }

    public static void access$000(Throwable error) {
        ECatcherLog.log(Level.ERROR, Category.logging, "AttestationDelayedEventDispatcher.dispatchEvents() failed", error);
    }
}
