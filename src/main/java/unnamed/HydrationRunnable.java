package unnamed;

import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.common.base.Function;

/**
 * The step that follows the resource loader future: it makes the response hydration from the
 * resource loader the future completed with.
 */
public final class HydrationRunnable implements Function {
    private final ResourceLoaderInitializerImpl initializer;

    public HydrationRunnable(ResourceLoaderInitializerImpl initializer) {
        this.initializer = initializer;
    }

    @Override
    public final Object apply(Object resourceLoader) {
        return initializer.createHydration((ResourceLoader) resourceLoader);
    }
}
