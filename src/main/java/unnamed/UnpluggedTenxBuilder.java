/*
 * Builder that returns an UnpluggedTenxComponent given at construction. A ten-bit set, starting
 * empty, tracks props for the ten names in propNames, and build() passes both with the count 10 to
 * checkRequiredProps before returning the component.
 */
package unnamed;

import java.util.BitSet;

public final class UnpluggedTenxBuilder extends LayoutComponentBuilder {
    private final String[] propNames = {"cornerRadius", "isTabletEnabled", "radiusCorners", "shouldSetFocus", "spoilerModeBadgeBackgroundColor", "spoilerModeBadgeText", "spoilerModeEntities", "tenxId", "thumbnail", "videoId"};
    public final UnpluggedTenxComponent component;
    public final BitSet propsSet;

    @Override
    public final LayoutComponent build() {
        checkRequiredProps(10, this.propsSet, this.propNames);
        return this.component;
    }

    public UnpluggedTenxBuilder(RenderContext renderContext, UnpluggedTenxComponent unpluggedTenxComponent) {
        super(renderContext, unpluggedTenxComponent);
        this.component = unpluggedTenxComponent;
        BitSet bitSet = new BitSet(10);
        this.propsSet = bitSet;
        bitSet.clear();
    }
}
