/*
 * The block registry a conversion context is given (ElementPresenter): it stands for the
 * BlockRegistryProvider it wraps, delegate.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.BlockRegistryProvider;

public final class BlockRegistryAdapter implements BlockRegistryProvider {
    public final BlockRegistryProvider delegate;

    public BlockRegistryAdapter(BlockRegistryProvider delegate) {
        this.delegate = delegate;
    }
}
