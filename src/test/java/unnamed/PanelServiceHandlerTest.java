package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PanelServiceHandlerTest {

    @Test
    public void panelRequestIsBuiltFromTheInputQueuedAndAnsweredParsed() throws Exception {
        List<InnerTubeRequest> sent = new ArrayList<>();
        RequestQueue queue = request -> {
            sent.add((InnerTubeRequest) request);
            ((InnerTubeRequest) request).deliverResponse(PanelResponseMessage.DEFAULT_INSTANCE);
        };
        IdentityProvider identities = new IdentityProvider() {
            @Override public Identity getIdentity() { return null; }
            @Override public Identity getIdentityById(String id) { return null; }
            @Override public boolean isSignedIn() { return false; }
        };
        ConfigSource flags = new ConfigSource();
        flags.cachedConfig = ClientConfig.DEFAULT_INSTANCE;
        ClientConfig clientConfig = new ClientConfig();
        clientConfig.store = new ExperimentStore();
        PanelServiceContext context = new PanelServiceContext(new RequestHeaders(), () -> queue, null,
                identities, flags, clientConfig, new ExperimentStore(), DirectExecutor.INSTANCE,
                new ClientPanelHandlerRegistry(Collections.emptySet()), null,
                RuntimeEnvironment.getApplication(), null);
        PanelServiceHandler handler = new PanelServiceHandler(context, false);
        Object parsed = new Object();
        ResponseCallback callback = new ResponseTransformerHolder(params -> parsed) {
            @Override public void onError(Object h, Exception throwable) {}
            @Override public void onResponse(Object h, Object response) {}
        };

        PanelRequest request = (PanelRequest) handler.createRequest(new RequestInput() {
            @Override public String getToken() { return "next-page"; }
            @Override public Object getRequestContext() { return null; }
        });
        ListenableFuture future = handler.executeRequestAsync(request, callback, DirectExecutor.INSTANCE);

        assertEquals("get_panel", request.path);
        assertEquals("next-page", request.continuation);
        assertEquals(1, sent.size());
        assertSame(request, sent.get(0).request);
        PanelResponse response = (PanelResponse) Futures.getDone(future);
        assertSame(PanelResponseMessage.DEFAULT_INSTANCE, response.response);
        assertSame(parsed, response.parsedResponse);
    }
}
