/*
 * Combines offsets, panel state and pivot bar height into one PanelOffsetsWithState. The third
 * argument must be an Integer, and a null one throws on unboxing.
 */
package unnamed;

public final class PanelOffsetsFactory implements ThreeArgFactory {
    public PanelOffsetsFactory() {
    }

    @Override
    public final Object create(Object object, Object object2, Object object3) {
        PanelOffsets offsets = (PanelOffsets) object;
        PanelState state = (PanelState) object2;
        int pivotBarHeight = (Integer) object3;
        return new PanelOffsetsWithState(offsets, state, pivotBarHeight);
    }
}
