package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import io.grpc.Status;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshListenerTest {

    private final List<PlayerConfigMessage> executed = new ArrayList<>();
    private final List<ClientErrorLoggable> reported = new ArrayList<>();

    /** The data collection behind the list: counts its reloads and answers each with status. */
    private static final class Collection implements DataDrivenCollectionLoader.DataCollection {
        int reloads;
        Status status;

        Collection(Status status) {
            this.status = status;
        }

        @Override public int size() { return 0; }
        @Override public void loadMore() {}
        @Override public Status reload() { reloads++; return status; }
    }

    /** A collection view whose node has a refresh config with a command, over the app's elements services. */
    private CollectionNodeView view(CollectionLoader loader) {
        Context context = RuntimeEnvironment.getApplication();
        ElementsServices services = new ElementsServices();
        services.runtime = new ElementsRuntimeImpl(1L, services);
        services.commandExecutor = (command, map) -> executed.add(command);
        services.logger = new ClientErrorElementsLogger(new ClientErrorLogger() {
            @Override
            public void captureClientErrorLoggable(ClientErrorLoggable loggable) {
                reported.add(loggable);
            }

            @Override
            public void captureClientError(ClientErrorOuterClass$ClientError clientError) {
            }
        }, 1f, false, 0f, new LazyHolder(null), new LazyHolder(Boolean.FALSE), () -> ConfigSnapshot.DEFAULT_INSTANCE);
        services.errorReporterProvider = new RenderNextActivityModule$$ExternalSyntheticLambda3(() -> new ErrorReporter3() {
            @Override public void ensureInitialized() {}
            @Override public void prepare() {}
            @Override public void report() {}
        });
        CollectionNodeView view = new CollectionNodeView(new RecyclerView(context),
                new NodeTreeProcessorImpl(services, null, 0L, null), new NodeViewConfig() {});
        view.refreshLayout = new SwipeRefreshLayout(context);
        UpbArena arena = new UpbArena(UpbArena.jniNewInstance());
        view.currentNode = new CollectionNode(UpbMessage.a(null, arena));
        RefreshConfig refreshConfig = new RefreshConfig(UpbMessage.a(null, arena));
        refreshConfig.cachedCommand = PlayerConfigMessage.DEFAULT_INSTANCE;
        view.currentNode.cachedRefreshConfig = refreshConfig;
        view.loader = loader;
        return view;
    }

    @Test
    public void aPullRunsTheLoadersRefreshCommandOnceUntilTheRefreshEnds() {
        PlayerConfigMessage refresh = (PlayerConfigMessage) PlayerConfigMessage.DEFAULT_INSTANCE.newBuilderForType().build();
        Collection collection = new Collection(null);
        CollectionNodeView view = view(new DataDrivenCollectionLoader(collection, 5, null, refresh));
        PullToRefreshListener listener = new PullToRefreshListener(view);
        view.refreshLayout.setOnRefreshListener(listener);

        listener.onRefresh();
        assertEquals(1, executed.size());
        assertTrue(executed.get(0) == refresh);
        assertTrue(view.refreshInFlight.get());

        // A second pull while the first is in flight runs nothing.
        listener.onRefresh();
        assertEquals(1, executed.size());
        assertEquals(0, collection.reloads);

        // The new content ends the refresh; the next pull runs the command again.
        view.applyNodeAttributes(view.currentNode);
        assertFalse(view.refreshInFlight.get());
        listener.onRefresh();
        assertEquals(2, executed.size());
    }

    @Test
    public void withoutACommandThePullReloadsTheCollectionAndAFailedReloadIsLoggedAndEnded() {
        Collection collection = new Collection(Status.UNAVAILABLE.withDescription("offline"));
        CollectionNodeView view = view(new DataDrivenCollectionLoader(collection, 5, null, null));
        PullToRefreshListener listener = new PullToRefreshListener(view);

        listener.onRefresh();
        assertEquals(1, collection.reloads);
        assertEquals(1, reported.size());
        assertFalse(view.refreshInFlight.get());
        assertFalse(view.refreshLayout.isRefreshing());

        // A reload that starts keeps the refresh in flight for its content to end.
        collection.status = Status.OK;
        listener.onRefresh();
        assertEquals(2, collection.reloads);
        assertEquals(1, reported.size());
        assertTrue(view.refreshInFlight.get());
        assertTrue(executed.isEmpty());
    }

    @Test
    public void aNodeWithoutRefreshConfigOrAViewWithoutLoaderRunsNothing() {
        Collection collection = new Collection(null);
        CollectionNodeView view = view(new DataDrivenCollectionLoader(collection, 5, null, null));
        view.currentNode.cachedRefreshConfig = null;
        new PullToRefreshListener(view).onRefresh();
        assertEquals(0, collection.reloads);
        assertFalse(view.refreshInFlight.get());

        // A refresh config without a command runs nothing either.
        view.currentNode.cachedRefreshConfig = new RefreshConfig(null);
        new PullToRefreshListener(view).onRefresh();
        assertEquals(0, collection.reloads);
        assertFalse(view.refreshInFlight.get());

        CollectionNodeView unbound = view(null);
        new PullToRefreshListener(unbound).onRefresh();
        assertFalse(unbound.refreshInFlight.get());
        assertTrue(executed.isEmpty());
    }
}
