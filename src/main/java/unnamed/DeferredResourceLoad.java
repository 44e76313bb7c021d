/*
 * The load step dispatchResources leaves for later: run hands the omitted ids, the loader
 * supplier, the preloader and the ids to preload to the processor's loadAllResources.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ResourcePreloader;
import com.google.common.base.Supplier;

import java.util.HashSet;
import java.util.TreeSet;

public final class DeferredResourceLoad implements Runnable {
    public final ElementsUpdateProcessor processor;
    public final TreeSet omitted;
    public final Supplier retrieveResourceLoader;
    public final ResourcePreloader preloader;
    public final HashSet preloadOmitted;

    public DeferredResourceLoad(ElementsUpdateProcessor processor, TreeSet omitted,
            Supplier retrieveResourceLoader, ResourcePreloader preloader, HashSet preloadOmitted) {
        this.processor = processor;
        this.omitted = omitted;
        this.retrieveResourceLoader = retrieveResourceLoader;
        this.preloader = preloader;
        this.preloadOmitted = preloadOmitted;
    }

    @Override
    public final void run() {
        this.processor.loadAllResources(this.omitted, this.retrieveResourceLoader, this.preloader,
                this.preloadOmitted);
    }
}
