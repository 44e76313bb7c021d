package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.libraries.youtube.net.identity.Identities;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.apps.tiktok.account.AccountId;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountPanelFetcherTest {

    /** A context whose component is an account's, as the app's component would be. */
    private static final class AccountContext extends ContextWrapper implements ComponentOwner {
        final AccountRequestSource source;

        AccountContext(Context base, AccountRequestSource source) {
            super(base);
            this.source = source;
        }

        @Override
        public Context getApplicationContext() {
            return this;
        }

        @Override
        public Component getComponent() {
            return new AccountComponent() {
                @Override
                public AccountRequestSource getAccountComponent() {
                    return source;
                }
            };
        }
    }

    private interface AccountComponent extends Component, AccountComponentProvider {
    }

    @Test
    public void aTranscriptPanelIsFetchedWithTheAccountsEngagement() throws Exception {
        EngagementMessage engagement = new EngagementMessage();
        List<Object> asked = new ArrayList<>();
        AccountRequestSource source = new AccountRequestSourceImpl() {
            @Override
            public ListenableFuture fetch(EngagementType type, ElementsMaterializer params, int timeoutMillis) {
                asked.add(type);
                asked.add(params);
                asked.add(timeoutMillis);
                return Futures.immediateFuture(engagement);
            }
        };
        List<InnerTubeRequest> sent = new ArrayList<>();
        RequestQueue queue = request -> {
            sent.add((InnerTubeRequest) request);
            ((InnerTubeRequest) request).deliverResponse(PanelResponseMessage.DEFAULT_INSTANCE);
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
        ConfigSource config = new ConfigSource();
        config.cachedConfig = ClientConfig.DEFAULT_INSTANCE;
        PanelServiceContext context = new PanelServiceContext(new RequestHeaders(), () -> queue, null,
                identities, config, ClientConfig.DEFAULT_INSTANCE, new ExperimentStore(),
                DirectExecutor.INSTANCE, null, null,
                new AccountContext(RuntimeEnvironment.getApplication(), source),
                identity -> Futures.immediateFuture(new AccountId(7)));
        PanelRequest request = new PanelRequest("get_panel", context.requestHeaders,
                Identities.PSEUDONYMOUS, context.streamingEnabled, 3);
        request.engagementType = EngagementType.ENGAGEMENT_TYPE_VIDEO_TRANSCRIPT_REQUEST;
        ElementsMaterializer params = new ElementsMaterializer() {};
        request.codecs = params;

        PanelResponse response = (PanelResponse) context.fetchPanel(request, DirectExecutor.INSTANCE).get();

        assertSame(PanelResponseMessage.DEFAULT_INSTANCE, response.response);
        assertEquals(EngagementType.ENGAGEMENT_TYPE_VIDEO_TRANSCRIPT_REQUEST, asked.get(0));
        assertSame(params, asked.get(1));
        assertEquals(10_000, asked.get(2));
        assertSame(engagement, request.engagement);
        assertEquals(1, sent.size());
        assertSame(request, sent.get(0).request);
    }
}
