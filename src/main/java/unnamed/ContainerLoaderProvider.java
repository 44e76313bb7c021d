/*
 * Asks BlocksRuntimeProxy for a container loader on every get call and wraps it in a LazyHolder.
 * When the runtime returns null, it returns the shared EmptyLazy instance instead.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.BlocksContainerLoaderProxy;
import com.google.android.libraries.youtube.blocks.BlocksRuntimeProxy;

public final class ContainerLoaderProvider implements Factory {
    @Override
    public final Object get() {
        int i = ThemeModule.ZERO;
        BlocksContainerLoaderProxy createContainerLoader = BlocksRuntimeProxy.createContainerLoader();
        return createContainerLoader == null ? EmptyLazy.instance : new LazyHolder(createContainerLoader);
    }
}
