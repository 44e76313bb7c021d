package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CollectionNodeViewFactoryTest {

    private final List<ClientErrorLoggable> reported = new ArrayList<>();
    private final List<Runnable> background = new ArrayList<>();

    /** The app's elements services: its error logger, a display of density 2, a queued executor. */
    private ElementsServices services() {
        ElementsServices services = new ElementsServices();
        services.context = RuntimeEnvironment.getApplication();
        services.runtime = new ElementsRuntimeImpl(1L, services);
        services.logger = new ClientErrorElementsLogger(new ClientErrorLogger() {
            @Override
            public void captureClientErrorLoggable(ClientErrorLoggable loggable) {
                reported.add(loggable);
            }

            @Override
            public void captureClientError(ClientErrorOuterClass$ClientError clientError) {
            }
        }, 1f, false, 0f, new LazyHolder(null), new LazyHolder(Boolean.FALSE), () -> ConfigSnapshot.DEFAULT_INSTANCE);
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.setToDefaults();
        metrics.density = 2f;
        services.displayMetrics = metrics;
        services.backgroundExecutor = background::add;
        return services;
    }

    @Test
    public void aPreparedRowIsBoundWithItsPaddingAndItsItemsAreBuiltInTheBackground() {
        Context context = RuntimeEnvironment.getApplication();
        ElementsServices services = services();
        CollectionNodeViewFactory factory = new CollectionNodeViewFactory(context, new NodeViewConfig() {});
        CollectionNodeView view = (CollectionNodeView) factory.createView(new NodeTreeProcessorImpl(services, null, 0L, null));
        CollectionNode node = new CollectionNode(UpbMessage.a(null, new UpbArena(UpbArena.jniNewInstance())));
        node.orientation = 2;
        node.cachedPadding = new PaddingHolder(null);
        node.cachedPadding.start = 8;
        node.cachedPadding.top = 4;

        MeasureOutput output = new MeasureOutput();
        assertTrue(factory.prepareLayout(node, services, new ListItemSource(new ArrayList()), 0, 0, 1080, 200, false, null, output, 0));
        NodeUpdate update = (NodeUpdate) output.result;
        assertSame(node, update.node);
        assertTrue(update.renderState instanceof DefaultLayoutStrategy);
        assertTrue(update.renderState.isHorizontal());
        assertEquals(200, View.MeasureSpec.getSize(update.renderState.heightSpec()));
        assertEquals(View.MeasureSpec.EXACTLY, View.MeasureSpec.getMode(update.renderState.heightSpec()));

        assertTrue(factory.bindView(view, update));
        RecyclerView list = view.recyclerView;
        // Start padding 8dp and top 4dp at density 2, left to right.
        assertEquals(16, list.getPaddingLeft());
        assertEquals(8, list.getPaddingTop());
        assertEquals(0, list.getPaddingRight());
        assertTrue(list.isNestedScrollingEnabled());
        // The first bind rebuilds the items: the build waits on the background executor.
        assertEquals(2, view.loadState);
        assertSame(update.renderState, view.renderState);
        assertEquals(1, background.size());

        // A later bind without padding clears it; a bind of anything else changes nothing.
        node.cachedPadding = null;
        assertTrue(factory.prepareLayout(node, services, new ListItemSource(new ArrayList()), 0, 0, 1080, 200, false, null, output, 0));
        assertTrue(factory.bindView(view, output.result));
        assertEquals(0, list.getPaddingLeft());
        assertTrue(factory.bindView(view, "not an update"));
        assertEquals(2, view.loadState);
    }

    @Test
    public void withoutContentTheNodeIsNotPreparedAndTheErrorIsLogged() {
        ElementsServices services = services();
        CollectionNodeViewFactory factory = new CollectionNodeViewFactory(RuntimeEnvironment.getApplication(), new NodeViewConfig() {});
        CollectionNode node = new CollectionNode(UpbMessage.a(null, new UpbArena(UpbArena.jniNewInstance())));
        MeasureOutput output = new MeasureOutput();

        assertFalse(factory.prepareLayout(node, services, null, 0, 0, 100, 100, false, null, output, 0));
        assertNull(output.result);
        assertEquals(1, reported.size());
        assertEquals(0, factory.measureContent(node, services, 0, 0, false, output, null, null, null).getWidth());
    }
}
