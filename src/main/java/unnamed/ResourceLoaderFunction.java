package unnamed;

import com.google.common.base.Function;

/**
 * The step that follows the flag store's load: once it is done, the initializer makes the
 * resource loader.
 */
public final class ResourceLoaderFunction implements Function {
    private final ResourceLoaderInitializerImpl initializer;

    public ResourceLoaderFunction(ResourceLoaderInitializerImpl initializer) {
        this.initializer = initializer;
    }

    @Override
    public final Object apply(Object loaded) {
        return initializer.createResourceLoader();
    }
}
