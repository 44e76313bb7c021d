/*
 * Supplies the holder of a scoped component (the watch page's): componentProvider gives the
 * holder, whose component hands out the scope's bindings.
 */
package unnamed;

import javax.inject.Provider;

public final class ScopedComponentProvider implements ComponentProvider {
    public final Provider componentProvider;

    public ScopedComponentProvider(Provider componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final Object get() {
        return this.componentProvider.get();
    }
}
