package unnamed;

import com.google.android.libraries.blocks.Container;

/**
 * The blocks Container that the Elements activity module runs its instances in.
 */
public final class ElementsContainer {
    public final Container container;

    public ElementsContainer(Container container) {
        this.container = container;
    }
}
