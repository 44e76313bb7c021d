/*
 * The model of a collection element, as CollectionSpec reads it: orientation (2 horizontal), span
 * mode (1 grid or sized flow, 3 snapping, 4 full span), its layout extensions, insets, wrap flags,
 * decoration, spacing, scroll mode and whether it declares a data source.
 */
package unnamed;

public interface CollectionModel {
    int getOrientation();

    int getSpanMode();

    boolean hasLayout();

    ExtensionMap getLayout();

    DimensionValue getInsetStart();

    DimensionValue getInsetEnd();

    boolean hasWrapWidth();

    boolean getWrapWidth();

    boolean hasWrapHeight();

    boolean getWrapHeight();

    boolean isPlaceholder();

    boolean hasDataSource();

    int getScrollMode();

    boolean hasSpacing();

    Decoration getSpacing();

    boolean hasDecoration();

    Decoration getDecoration();
}
