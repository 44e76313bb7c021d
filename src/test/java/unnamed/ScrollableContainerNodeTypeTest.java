package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.HorizontalScrollView;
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
public class ScrollableContainerNodeTypeTest {

    private final List<ClientErrorLoggable> reported = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();
    private final UpbArena arena = new UpbArena(UpbArena.jniNewInstance());

    /** The node type as the runtime sees it, with its view over the app's elements services. */
    private final NodeProcessorSpec type = new ScrollableContainerNodeType(context, null);

    private ScrollableContainerNodeView view() {
        ElementsServices services = new ElementsServices();
        services.context = context;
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
        return (ScrollableContainerNodeView) type.createView(new NodeTreeProcessorImpl(services, null, 0L, null));
    }

    @Test
    public void theViewIsRebuiltWhenTheNodeChangesAndOtherwiseRefreshed() {
        ScrollableContainerNodeView view = view();
        ScrollableContainerMessage first = new ScrollableContainerMessage(UpbMessage.a(null, arena));

        // The first update builds the scroll view of the node's axis (direction 0: horizontal).
        assertTrue(type.updateUnsupported(first, view));
        assertFalse(view.vertical);
        HorizontalScrollView scrollView = view.horizontalScrollView;
        assertNotNull(scrollView);
        assertSame(scrollView, view.getChildAt(0));
        assertSame(view.textLayout, scrollView.getChildAt(0));
        assertSame(first, view.currentState);

        // A node with the same fields keeps the scroll view.
        ScrollableContainerMessage same = new ScrollableContainerMessage(UpbMessage.a(null, arena));
        assertTrue(type.updateUnsupported(same, view));
        assertSame(scrollView, view.horizontalScrollView);
        assertSame(same, view.currentState);

        // Other base fields rebuild it.
        ScrollableContainerMessage changed = new ScrollableContainerMessage(UpbMessage.a(null, arena));
        changed.baseFields = new UpbMessageHolder(UpbMessage.a(null, arena), 0);
        assertTrue(type.updateUnsupported(changed, view));
        assertNotSame(scrollView, view.horizontalScrollView);
        assertEquals(1, view.getChildCount());
        assertEquals(0, reported.size());
    }

    @Test
    public void aPreparedTextUnitIsDrawnByTheView() {
        ScrollableContainerNodeView view = view();
        TextPaintUnit unit = new TextPaintUnit(null, false, true, null);
        Layout layout = StaticLayout.Builder.obtain("marquee", 0, 7, new TextPaint(), 200).build();
        unit.setText(TextTypeDefaults.instance, layout);
        unit.setBounds(0, 0, 200, 40);
        unit.finish();

        assertTrue(type.bindView(view, unit));
        assertSame(unit, view.paintUnit);
        assertTrue(unit.l());
        // Anything else is logged and not bound.
        assertFalse(type.bindView(view, layout));
        assertSame(unit, view.paintUnit);
        assertEquals(1, reported.size());
    }

    @Test
    public void aMarqueeNodeIsNotUpdatedAndUnsupportedStepsAreLogged() {
        ScrollableContainerNodeView view = view();
        ScrollableContainerMessage node = new ScrollableContainerMessage(UpbMessage.a(null, arena));
        node.marqueeConfig = EmptyMarqueeConfig.instance;

        assertFalse(type.updateUnsupported(node, view));
        assertNull(view.currentState);
        assertNull(view.horizontalScrollView);
        assertNull(type.createPaintUnit(node, view.services));
        assertEquals(0, type.measureUnsupported(node, view.services, 100, 100, false, new MeasureOutput()).getWidth());
        assertEquals(3, reported.size());
        // Without exactly one text child, nothing is measured or prepared.
        MeasureOutput output = new MeasureOutput();
        assertEquals(0, type.measureContent(node, view.services, 100, 100, false, output,
                new ListItemSource(new ArrayList()), null, null).getHeight());
        assertTrue(type.prepareLayout(node, view.services, null, 0, 0, 100, 40, false, null, output, 0));
        assertNull(output.result);
    }
}
