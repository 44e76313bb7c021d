package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;
import com.google.protos.youtube.elements.CommandOuterClass;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NodePropertiesTest {

    /** A display config of the scroll type (3: vertical) with no size, background, marquee or offsets. */
    private static ElementModel displayConfig(int scrollType) {
        return new ElementModel() {
            @Override public int getScrollType() { return scrollType; }
            @Override public int getOrientation() { return 1; }
            @Override public boolean isCircular() { return false; }
            @Override public boolean isReverse() { return false; }
            @Override public boolean hasDimensions() { return false; }
            @Override public ChildView getChild() { return null; }
            @Override public boolean hasBackground() { return false; }
            @Override public MeshView getMesh() { return null; }
            @Override public boolean hasMarquee() { return false; }
            @Override public MarqueeConfig getMarquee() { return null; }
            @Override public boolean isEnabled() { return false; }
            @Override public RectF getOffsets() { return null; }
        };
    }

    private static NodeProperties container(ConversionContextImpl elementContext) {
        NodeProperties properties = new NodeProperties();
        properties.displayConfig = displayConfig(1);
        properties.elementContext = elementContext;
        properties.children = Collections.emptyList();
        properties.trackScrollPosition = true;
        return properties;
    }

    private static RenderContext renderContext(NodeProperties properties, TreeValues treeValues) {
        RenderContext renderContext = new RenderContext(RuntimeEnvironment.getApplication(), null, null, null);
        renderContext.treeValues = treeValues;
        renderContext.scope = properties;
        renderContext.stateHandle = new ScopedStateHandle(properties.createStateContainer());
        properties.createInitialState(renderContext);
        return renderContext;
    }

    @Test
    public void scrollPositionIsSavedOnDetachAndRestoredOnAttach() {
        ConversionContextImpl elementContext = (ConversionContextImpl) ConversionContext.newBuilder().build();
        elementContext.stateKey = "shelf-1";
        TreeValues treeValues = new TreeValues();
        ScrollStateHolder scrollStates = new ScrollStateHolder();
        treeValues.values.put(ScrollStateHolder.class, scrollStates);

        NodeProperties first = container(elementContext);
        RenderContext firstContext = renderContext(first, treeValues);
        HorizontalScroller scroller = (HorizontalScroller) first.onCreateLayout(firstContext);
        View view = new FrameLayout(RuntimeEnvironment.getApplication());
        view.setScrollX(340);
        scroller.scrollStateListener.onScrollStateChanged(view, HorizontalScrollStateListener.SCROLL_STATE_IDLE);
        first.onDetached(firstContext);

        NodeProperties second = container(elementContext);
        RenderContext secondContext = renderContext(second, treeValues);
        second.onAttached(secondContext);
        HorizontalScroller restored = (HorizontalScroller) second.onCreateLayout(secondContext);

        assertEquals(340, restored.initialScrollPosition);
        // The restored position is taken once: the next layout starts with none.
        assertEquals(-1, ((HorizontalScroller) second.onCreateLayout(secondContext)).initialScrollPosition);
    }

    @Test
    public void viewEventBindsTheCommandWithTheViewGeometryInDp() {
        ConversionContextImpl elementContext = (ConversionContextImpl) ConversionContext.newBuilder().build();
        CommandOuterClass.Command command = CommandOuterClass.Command.getDefaultInstance();
        List<Object[]> bound = new ArrayList<>();
        NodeProperties properties = container(elementContext);
        properties.trackScrollPosition = false;
        properties.emitScrollEvent = true;
        properties.commandHandler = new ElementBinding(command);
        properties.commandResolver = (boundCommand, context) -> {
            bound.add(new Object[] {boundCommand, context});
            return (CommandResult) observer -> { };
        };
        RenderContext renderContext = renderContext(properties, null);
        UiComponent layout = properties.onCreateLayout(renderContext);
        View view = new View(RuntimeEnvironment.getApplication());
        float density = view.getResources().getDisplayMetrics().density;
        view.setX(300 * density);
        view.setY(40 * density);

        assertNull(layout.commonProps.eventProps.viewHandler.dispatchEvent(new ViewArgs(view)));

        assertEquals(1, bound.size());
        assertSame(command, bound.get(0)[0]);
        CommandTraceArgsImpl args = (CommandTraceArgsImpl) bound.get(0)[1];
        PositionProto position = (PositionProto) args.customMap.get(PositionProto.class);
        assertEquals(300f, position.x, 0.001f);
        assertEquals(40f, position.y, 0.001f);
        assertSame(view, args.viewReference.get());
        assertTrue(args.customMap.get(SizeProto.class) instanceof SizeProto);
    }

    @Test
    public void verticalContainerRestoresThroughItsOffsetStateAndReleasesItsTracker() {
        ConversionContextImpl elementContext = (ConversionContextImpl) ConversionContext.newBuilder().build();
        elementContext.stateKey = "list-2";
        TreeValues treeValues = new TreeValues();
        ScrollStateHolder scrollStates = new ScrollStateHolder();
        treeValues.values.put(ScrollStateHolder.class, scrollStates);
        NodeProperties first = container(elementContext);
        first.displayConfig = displayConfig(3);
        first.trackScrollPosition = false;
        first.hasOffsetState = true;
        first.useScrollStateTracker = true;
        RenderContext firstContext = renderContext(first, treeValues);
        VerticalScroller scroller = (VerticalScroller) first.onCreateLayout(firstContext);
        ScrollStateTracker tracker = scroller.content.scrollStateTracker;
        assertSame(firstContext, tracker.renderContext);
        View view = new FrameLayout(RuntimeEnvironment.getApplication());
        view.setScrollY(120);
        scroller.scrollStateListener.onScrollStateChanged(view, HorizontalScrollStateListener.SCROLL_STATE_IDLE);

        first.onDetached(firstContext);

        assertNull(tracker.renderContext);
        NodeProperties second = container(elementContext);
        second.displayConfig = displayConfig(3);
        second.trackScrollPosition = false;
        second.hasOffsetState = true;
        RenderContext secondContext = renderContext(second, treeValues);
        second.onAttached(secondContext);
        assertEquals(120, ((VerticalScroller) second.onCreateLayout(secondContext)).initialScrollPosition);
    }
}
