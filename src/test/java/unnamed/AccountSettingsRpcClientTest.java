package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.libraries.youtube.net.identity.Identities;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingsRpcClientTest {

    private static ClockSource source(boolean enabled) {
        return new ClockSource() {
            @Override
            public int now() {
                return 0;
            }

            @Override
            public boolean isEnabled() {
                return enabled;
            }

            @Override
            public int sourceIndex() {
                return 0;
            }
        };
    }

    @Test
    public void getSettingSendsTheFlagsThroughTheChannelAndGivesTheReplyEntries() throws Exception {
        List<InnerTubeRequest> calls = new ArrayList<>();
        ClientDataMessage reply = ClientDataMessage.DEFAULT_INSTANCE;
        RequestQueue queue = request -> {
            calls.add((InnerTubeRequest) request);
            ((InnerTubeRequest) request).deliverResponse(reply);
        };
        IdentityProvider identities = new IdentityProvider() {
            @Override
            public Identity getIdentity() {
                return Identities.PSEUDONYMOUS;
            }

            @Override
            public Identity getIdentityById(String id) {
                return null;
            }

            @Override
            public boolean isSignedIn() {
                return false;
            }
        };
        AccountSettingsService client = new AccountSettingsRpcClient(
                new ClientRpcChannel(ClientConfig.DEFAULT_INSTANCE, new ChannelDelegate() {}, queue),
                new RequestHeaders(), identities, new TaskExecutor(), source(true), source(false), () -> "visitor");

        GetSettingRequest request = client.newGetRequest();
        ListenableFuture entries = client.getSetting(request);

        assertSame(reply.entries, entries.get());
        assertEquals(1, calls.size());
        assertSame(request, calls.get(0).request);
        assertEquals("visitor", request.visitorId);
        assertEquals("account/get_setting", request.path);
        GetSettingRequestMessage body = (GetSettingRequestMessage) request.buildBody().build();
        assertTrue(body.settingFlags.clockSourceEnabled);
        assertEquals(false, body.settingFlags.stateProviderEnabled);
        assertSame(ClientDataMessage.DEFAULT_INSTANCE, calls.get(0).responsePrototype);
    }

    @Test
    public void aReplyOfAnotherTypeFailsTheCall() throws Exception {
        RequestQueue queue = request -> ((InnerTubeRequest) request).deliverResponse(ClientDataMessage.DEFAULT_INSTANCE);
        IdentityProvider identities = new IdentityProvider() {
            @Override
            public Identity getIdentity() {
                return Identities.PSEUDONYMOUS;
            }

            @Override
            public Identity getIdentityById(String id) {
                return null;
            }

            @Override
            public boolean isSignedIn() {
                return false;
            }
        };
        AccountSettingsService client = new AccountSettingsRpcClient(
                new ClientRpcChannel(ClientConfig.DEFAULT_INSTANCE, new ChannelDelegate() {}, queue),
                new RequestHeaders(), identities, new TaskExecutor(), source(true), source(true), () -> "visitor");

        try {
            client.setSetting(client.newSetRequest()).get();
            fail("a get reply to a set request was taken");
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
    }
}
