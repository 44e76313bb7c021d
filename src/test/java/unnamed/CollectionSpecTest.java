package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CollectionSpecTest {

    private static DimensionValue dp(float value) {
        return new DimensionValue() {
            @Override public boolean isDp() { return true; }
            @Override public boolean isPx() { return false; }
            @Override public float getValue() { return value; }
        };
    }

    /** A decoration of all sides, the given value in dp. */
    private static Decoration allSides(float value) {
        return new Decoration() {
            @Override public boolean hasAllSides() { return true; }
            @Override public DimensionValue getAllSides() { return dp(value); }
            @Override public boolean hasHorizontal() { return false; }
            @Override public DimensionValue getHorizontal() { return null; }
            @Override public boolean hasVertical() { return false; }
            @Override public DimensionValue getVertical() { return null; }
            @Override public boolean hasBottom() { return false; }
            @Override public DimensionValue getBottom() { return null; }
            @Override public boolean hasStart() { return false; }
            @Override public DimensionValue getStart() { return null; }
            @Override public boolean hasTop() { return false; }
            @Override public DimensionValue getTop() { return null; }
            @Override public boolean hasEnd() { return false; }
            @Override public DimensionValue getEnd() { return null; }
            @Override public boolean hasLeft() { return false; }
            @Override public DimensionValue getLeft() { return null; }
            @Override public boolean hasRight() { return false; }
            @Override public DimensionValue getRight() { return null; }
        };
    }

    /** A vertical model of span mode 1 with a grid of spanCount columns (none for 0). */
    private static CollectionModel model(int spanCount, Decoration decoration, boolean dataSource) {
        ExtensionMap layout = new ExtensionMap() {
            @Override public boolean hasExtension(Class key) { return key == GridExtension.GRID_EXTENSION && spanCount > 0; }
            @Override public Object getExtension(Class key) { return (GridExtension) () -> spanCount; }
        };
        return new CollectionModel() {
            @Override public int getOrientation() { return 1; }
            @Override public int getSpanMode() { return 1; }
            @Override public boolean hasLayout() { return true; }
            @Override public ExtensionMap getLayout() { return layout; }
            @Override public DimensionValue getInsetStart() { return dp(8); }
            @Override public DimensionValue getInsetEnd() { return dp(4); }
            @Override public boolean hasWrapWidth() { return false; }
            @Override public boolean getWrapWidth() { return false; }
            @Override public boolean hasWrapHeight() { return false; }
            @Override public boolean getWrapHeight() { return false; }
            @Override public boolean isPlaceholder() { return false; }
            @Override public boolean hasDataSource() { return dataSource; }
            @Override public int getScrollMode() { return 1; }
            @Override public boolean hasSpacing() { return false; }
            @Override public Decoration getSpacing() { return null; }
            @Override public boolean hasDecoration() { return decoration != null; }
            @Override public Decoration getDecoration() { return decoration; }
        };
    }

    private static CollectionDataSource source(Integer estimatedViewportCount) {
        return new CollectionDataSource() {
            @Override public boolean isBound() { return true; }
            @Override public void dispose() { }
            @Override public boolean isIncremental() { return false; }
            @Override public Integer getEstimatedViewportCount() { return estimatedViewportCount; }
            @Override public Float getRangeRatio() { return null; }
            @Override public boolean handlesIncrementalMount() { return false; }
            @Override public int[] getVisibleRange() { return null; }
            @Override public boolean hasTouchHandler() { return false; }
        };
    }

    private static CollectionSpec collection(CollectionModel model) {
        CollectionSpec spec = new CollectionSpec();
        spec.collectionModel = model;
        spec.host = ConversionContext.newBuilder().build();
        spec.subscription = new Subscription();
        spec.tracker = new CollectionTracker();
        spec.collectionId = "shelf";
        return spec;
    }

    private static RenderContext renderContext(CollectionSpec spec) {
        RenderContext renderContext = new RenderContext(RuntimeEnvironment.getApplication(), null, null, null);
        renderContext.stateHandle = new ScopedStateHandle(spec.createStateContainer());
        spec.createInitialState(renderContext);
        return renderContext;
    }

    @Test
    public void modelItemsAreLaidOutAsAGridPaddedByTheDecorationInPixels() {
        CollectionSpec spec = collection(model(3, allSides(1.5F), false));
        List items = Arrays.asList("a", "b", "c");
        spec.items = items;

        CollectionComponent component = (CollectionComponent) spec.onCreateLayout(renderContext(spec));

        GridLayoutSettings grid = (GridLayoutSettings) component.layoutBehavior;
        assertEquals(3, grid.spanCount);
        assertEquals(1, grid.orientation);
        assertEquals(8.0F, grid.dimensions[0], 0.0F);
        assertEquals(4.0F, grid.dimensions[1], 0.0F);
        assertTrue(grid.options instanceof DefaultScrollOptions);
        CollectionLayoutSpec section = (CollectionLayoutSpec) component.content;
        assertSame(items, section.items);
        assertSame(spec.subscription, section.subscription);
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        int padding = (int) (1.5F * density + 0.5);
        assertEquals(padding, component.paddingLeft);
        assertEquals(padding, component.paddingTop);
        assertEquals(padding, component.paddingRight);
        assertEquals(padding, component.paddingBottom);
        assertFalse(component.shouldCache);
    }

    @Test
    public void aDeclaredDataSourceIsLaidOutAsAListOfItsItemsAndNeedsAPositiveViewportCount() {
        CollectionDataSource dataSource = source(6);
        CollectionSpec spec = collection(model(0, null, true));
        spec.sizeProvider = () -> dataSource;

        CollectionComponent component = (CollectionComponent) spec.onCreateLayout(renderContext(spec));

        ListLayoutSpec section = (ListLayoutSpec) component.content;
        assertSame(dataSource, section.viewportInfo);
        ListLayoutSettings list = (ListLayoutSettings) component.layoutBehavior;
        assertEquals(6, ((DefaultScrollOptions) list.options).estimatedViewportCount);
        assertTrue(component.shouldCache);

        CollectionSpec empty = collection(model(0, null, true));
        empty.sizeProvider = () -> source(0);
        RenderContext emptyContext = renderContext(empty);
        assertThrows(IllegalArgumentException.class, () -> empty.onCreateLayout(emptyContext));
    }
}
