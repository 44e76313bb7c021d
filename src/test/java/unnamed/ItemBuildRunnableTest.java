package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemBuildRunnableTest {

    private static NodeRenderState column(Context context) {
        return new NodeRenderState() {
            @Override
            public RecyclerView.LayoutManager createLayout(Context c, RecyclerView recyclerView) {
                return new LinearLayoutManager(context);
            }

            @Override
            public boolean supportsEdgeScroll() {
                return false;
            }

            @Override
            public boolean isCompatibleWith(NodeRenderState other) {
                return true;
            }

            @Override
            public int widthSpec() {
                return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            }

            @Override
            public int heightSpec() {
                return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            }

            @Override
            public boolean isHorizontal() {
                return false;
            }
        };
    }

    @Test
    public void builtItemsAreAppliedOnTheMainThreadOnlyWhileTheViewStillWaitsForThem() {
        Context context = RuntimeEnvironment.getApplication();
        NodeTreeProcessor processor = new NodeTreeProcessorImpl(new ElementsServices(), null, 0L, null);
        RecyclerView recyclerView = new RecyclerView(context);
        CollectionNodeView view = new CollectionNodeView(recyclerView, processor, new NodeViewConfig() {});
        NodeRenderState renderState = column(context);
        RecyclerView.LayoutManager layout = renderState.createLayout(context, recyclerView);
        recyclerView.setLayoutManager(layout);
        NodeUpdate update = new NodeUpdate(new ListItemSource(new ArrayList()), renderState, null);
        view.loadState = 2;

        new ItemBuildRunnable(processor, view, renderState, update.contentSource, layout, recyclerView, false, update).run();
        assertEquals(2, view.loadState);
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(view.adapter, recyclerView.getAdapter());
        assertSame(recyclerView, view.rangeTracker.recyclerView);
        assertEquals(3, view.loadState);

        // A build whose tree the view has since replaced is dropped.
        CollectionNodeView replaced = new CollectionNodeView(new RecyclerView(context), processor, new NodeViewConfig() {});
        replaced.loadState = 2;
        replaced.processor = new NodeTreeProcessorImpl(new ElementsServices(), null, 1L, null);
        new ItemBuildRunnable(processor, replaced, renderState, update.contentSource, layout, replaced.recyclerView, false, update).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(replaced.adapter);
        assertEquals(2, replaced.loadState);
    }
}
