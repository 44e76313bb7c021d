package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The reply of the attestation challenge service: one with a title has its challenge sent through
 * the request client (with the default tracking URL, as the client config sets none); one without
 * a title sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeResponseHandlerTest {

    private static DelegateBinding bound(Object value) {
        DelegateBinding binding = new DelegateBinding();
        binding.delegate = () -> value;
        return binding;
    }

    @Test
    public void aReplysTitleIsSentAsTheChallengeAndAReplyWithoutOneSendsNothing() throws Exception {
        List<ClientRequest> sent = new ArrayList<>();
        RequestClient client = new RequestClient() {
            @Override public ClientRequest builder() { return new ClientRequest(); }
            @Override public ListenableFuture send(ClientRequest request) { sent.add(request); return Futures.immediateFuture(null); }
        };
        IdentityProvider identities = new IdentityProvider() {
            @Override public Identity getIdentity() { return null; }
            @Override public Identity getIdentityById(String id) { return null; }
            @Override public boolean isSignedIn() { return false; }
        };
        Executor direct = Runnable::run;
        DelegateBinding dispatcherBinding = new DelegateBinding();
        AttestationEventSenderFactory_Factory senderFactory = new AttestationEventSenderFactory_Factory(
                bound(new QoeConfigStore() {}), bound(direct), bound(null), () -> client,
                new IdentityProviderBinding(bound(identities)), () -> null, bound(new Clock() {}),
                RandomNonceGenerator::new, bound(new LogOrchestrator()),
                new EngagementClientResolver_Factory(new ApplicationContextProvider(new AppComponent(RuntimeEnvironment.getApplication())),
                        new IdentityProviderBinding(bound(identities)), bound(null), bound(direct)),
                dispatcherBinding);
        ConfigSource config = new ConfigSource();
        config.cachedConfig = new ClientConfig();
        AttestationDelayedEventDispatcher dispatcher = new AttestationDelayedEventDispatcher(identities, () -> config, senderFactory, new LogOrchestrator());
        dispatcherBinding.delegate = () -> dispatcher;
        ChallengeResponseHandler handler = new ChallengeResponseHandler(dispatcher, null);

        // field 2 (the title) "c-1"
        handler.accept(GeneratedMessageLite.parseFrom(ProtoTitledItem.DEFAULT_INSTANCE,
                new byte[] {0x12, 0x03, 'c', '-', '1'}, ExtensionRegistryLite.getEmptyRegistry()));
        handler.accept(ProtoTitledItem.DEFAULT_INSTANCE);

        assertEquals(1, sent.size());
        assertEquals("c-1", ((AttestationChallenge) sent.get(0).request).challenge);
        assertTrue((((AttestationChallenge) sent.get(0).request).presenceBits & 1) != 0);
    }
}
