/*
 * A message view of a text style: its scale and offsets, its brushes (items and lists), its
 * decoration range, the presence of each and of its width and height overrides, and its codes
 * (style, level, density, order, mode, kind, size, phase), each one-based with 1 for an absent or
 * unknown value. TableBackedTextStyle is its flat form.
 */
package unnamed;

public interface StyleKeys extends HasUpbMessage {
    float getScale();

    float getOffsetX();

    float getOffsetY();

    Item getMarkerBrushA();

    Item getMarkerBrushB();

    ListAccessor getCornerBrush();

    ListAccessor getMarkerBrush();

    Item getBorderBrush();

    Item getGlowBrush();

    Item getFillBrush();

    Item getStrokeBrush();

    Item getShadowBrush();

    ListAccessor getLabelBrush();

    RangeAccessor getDecoration();

    boolean hasCurveJ();

    boolean hasCurveB();

    boolean hasCurveH();

    boolean hasCurveI();

    boolean hasCurveG();

    boolean hasCurveC();

    boolean hasCurveF();

    boolean hasCurveE();

    boolean hasCurveD();

    boolean hasCurveA();

    boolean hasCurveK();

    boolean hasWidthOverride();

    boolean hasHeightOverride();

    int getStyleCode();

    int getLevelCode();

    int getDensityCode();

    int getOrderCode();

    int getModeCode();

    int getKindCode();

    int getSizeCode();

    int getPhaseCode();
}
