/*
 * Receives the ResourceLoader, stores it and its preloader in the shared loader state, and then
 * starts preloading through the ResourceFactory.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class ResourceLoaderHandler implements AsyncFunction {
    public final LoaderState state;

    public ResourceLoaderHandler(final LoaderState state) {
        this.state = state;
    }

    @Override
    public final ListenableFuture apply(final Object input) {
        this.state.resourceLoader = (ResourceLoader) input;
        this.state.preloader = this.state.resourceLoader.getPreloader();
        final ComponentProvider provider = ((ProviderHolder2) this.state.holder).delegate;
        // A missing provider throws IllegalStateException after the loader and preloader have
        // already been stored.
        if (provider == null) {
            throw new IllegalStateException();
        } else {
            return ((ResourceFactory) provider.get()).preload();
        }
    }
}
