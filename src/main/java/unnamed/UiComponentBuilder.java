/*
 * Builds a UiComponent: each required prop marks its bit in required when set, and build() fails
 * naming the required props that were not set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public abstract class UiComponentBuilder {
    public final UiComponent component;
    public final BitSet required = new BitSet();
    public final String[] requiredPropNames;
    public final ResourceResolver resourceResolver;

    protected UiComponentBuilder(RenderContext renderContext, UiComponent component, String... requiredPropNames) {
        this.component = component;
        this.requiredPropNames = requiredPropNames;
        this.resourceResolver = new ResourceResolver(renderContext.androidContext.getResources());
    }

    /** Throws when any of the first count required props is not marked in required. */
    public static void checkArgs(int count, BitSet required, String[] names) {
        if (required.nextClearBit(0) < count) {
            List missing = new ArrayList();
            for (int i = 0; i < count; i++) {
                if (!required.get(i)) {
                    missing.add(names[i]);
                }
            }
            throw new IllegalStateException("The following props are not marked as optional and were not supplied: " + missing);
        }
    }

    public UiComponent build() {
        checkArgs(requiredPropNames.length, required, requiredPropNames);
        return component;
    }
}
