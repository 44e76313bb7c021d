/*
 * Builds a LayoutComponent (UnpluggedTenxBuilder): a UiComponentBuilder whose subclass keeps its
 * own set of supplied props and checks it on build.
 */
package unnamed;

import java.util.BitSet;

public abstract class LayoutComponentBuilder extends UiComponentBuilder {

    protected LayoutComponentBuilder(RenderContext renderContext, LayoutComponent component) {
        super(renderContext, component);
    }

    /** Throws, naming them, when any of the first count props is not marked in propsSet. */
    protected static void checkRequiredProps(int count, BitSet propsSet, String[] propNames) {
        checkArgs(count, propsSet, propNames);
    }
}
