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
public class PanelServiceContextTest {

    private final List<Object> sent = new ArrayList<>();

    /** The panel service over a queue that answers each request with the default panel response. */
    private PanelServiceContext context() {
        RequestQueue queue = request -> {
            sent.add(request);
            ((InnerTubeRequest) request).deliverResponse(PanelResponseMessage.DEFAULT_INSTANCE);
        };
        IdentityProvider identities = new IdentityProvider() {
            @Override public Identity getIdentity() { return null; }
            @Override public Identity getIdentityById(String id) { return null; }
            @Override public boolean isSignedIn() { return false; }
        };
        ConfigSource flags = new ConfigSource();
        flags.cachedConfig = ClientConfig.DEFAULT_INSTANCE;
        return new PanelServiceContext(new RequestHeaders(), () -> queue, null, identities, flags,
                ClientConfig.DEFAULT_INSTANCE, new ExperimentStore(), DirectExecutor.INSTANCE,
                new ClientPanelHandlerRegistry(Collections.emptySet()), null,
                RuntimeEnvironment.getApplication(), null);
    }

    @Test
    public void streamingFetchSendsTheRequestOnceAndGivesThePanelResponse() throws Exception {
        PanelServiceContext context = context();
        PanelRequest request = new PanelRequest("streaming_panel", context.requestHeaders, null,
                context.streamingEnabled, 1);

        ListenableFuture future = context.fetchChunk(request);

        assertEquals(1, sent.size());
        assertSame(request, ((InnerTubeRequest) sent.get(0)).request);
        PanelResponse response = (PanelResponse) Futures.getDone(future);
        assertSame(PanelResponseMessage.DEFAULT_INSTANCE, response.response);
    }

    @Test
    public void directFetchOfAnUntypedRequestGoesThroughTheRetrofitter() throws Exception {
        PanelServiceContext context = context();
        PanelRequest request = new PanelRequest("get_panel", context.requestHeaders, null, false, 3);

        Futures.getDone(context.fetchPanel(request, DirectExecutor.INSTANCE));

        assertEquals(1, sent.size());
    }
}
