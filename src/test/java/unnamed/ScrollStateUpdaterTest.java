package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import androidx.core.widget.NestedScrollView;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScrollStateUpdaterTest {

    @Test
    public void savedOffsetInTheElementStateIsRestoredAndReported() {
        Context context = RuntimeEnvironment.getApplication();
        SavedScrollPositionBuilder position = (SavedScrollPositionBuilder) SavedScrollPosition.DEFAULT_INSTANCE.newBuilderForType();
        position.ensureMutable();
        ((SavedScrollPosition) position.instance()).bitField0 |= 1;
        ((SavedScrollPosition) position.instance()).value = 120;
        com.google.protobuf.GeneratedMessageLite.ExtendableBuilder state =
                (com.google.protobuf.GeneratedMessageLite.ExtendableBuilder) ElementConfig.DEFAULT_INSTANCE.newBuilderForType();
        state.setExtension(SavedScrollPosition.elementExtension, position.build());
        ElementConfig config = (ElementConfig) state.build();
        Object element = new Object();
        List<Object[]> reported = new ArrayList<>();
        NodeTreeProcessor processor = (NodeTreeProcessor) Proxy.newProxyInstance(NodeTreeProcessor.class.getClassLoader(),
                new Class<?>[] {NodeTreeProcessor.class}, (p, m, a) -> switch (m.getName()) {
                    case "j" -> config;
                    case "q" -> a[0] == element ? "container" : null;
                    case "y" -> reported.add(a);
                    default -> null;
                });

        ScrollableContainerNodeView view = new ScrollableContainerNodeView(context, processor);
        view.vertical = true;
        view.boundElement = element;
        NestedScrollView scrollView = new NestedScrollView(context);
        View content = new View(context);
        content.setMinimumHeight(1000);
        scrollView.addView(content, new FrameLayout.LayoutParams(100, 1000));
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        scrollView.layout(0, 0, 100, 100);
        scrollView.setNestedScrollingEnabled(false);
        view.verticalScrollView = scrollView;

        new ScrollStateUpdater(view, new ScrollableContainerMessage(null)).run();

        assertEquals(120, view.scrollMarker.get());
        assertEquals(120, scrollView.getScrollY());
        assertTrue(scrollView.isNestedScrollingEnabled());
        assertEquals(1, reported.size());
        assertArrayEquals(new Object[] {element, 0, 120}, reported.get(0));
        assertEquals("container", scrollView.getTag());
    }
}
