/*
 * A read-only view of a glyph path table (GlyphTable reads it from its flat table, as
 * PathBufferParser parses it): its repeat count and units, its five curves, its start and end pens
 * and fills, and the presence of each (slot 18 by its slot, as the code doesn't tell its meaning).
 */
package unnamed;

public interface GlyphAccessor extends MessageInstance {
    int getRepeat();

    int getUnits();

    ShapeView getLeftCurve();

    ShapeView getTopCurve();

    ShapeView getRightCurve();

    ShapeView getStartCurve();

    ShapeView getEndCurve();

    ElementSpec getStartPen();

    ElementSpec getEndPen();

    ListAccessor getStartFill();

    ListAccessor getEndFill();

    boolean hasLeftCurve();

    boolean hasTopCurve();

    boolean hasRightCurve();

    boolean hasSlot18();

    boolean hasStartFill();

    boolean hasEndFill();

    boolean hasStartPen();

    boolean hasEndPen();

    boolean hasStartCurve();

    boolean hasEndCurve();
}
