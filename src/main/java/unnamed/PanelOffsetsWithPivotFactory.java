/*
 * Pairs offsets with a pivot bar height into a PanelOffsetsWithPivot; a null height throws on
 * unboxing.
 */
package unnamed;

public final class PanelOffsetsWithPivotFactory implements RxBiFunction {
    public PanelOffsetsWithPivotFactory() {
    }

    @Override
    public final Object a(Object object, Object object2) {
        PanelOffsets offsets = (PanelOffsets) object;
        int pivotBarHeight = (Integer) object2;
        return new PanelOffsetsWithPivot(offsets, pivotBarHeight);
    }
}
