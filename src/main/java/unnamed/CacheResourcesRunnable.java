/*
 * Fetches the elements provider from the processor's supplier when run executes, not when the task
 * is built, and tells that provider's resource loader to cache resources.
 */
package unnamed;

public final class CacheResourcesRunnable implements ErrorHandler {
    public final ElementsUpdateProcessor processor;

    public CacheResourcesRunnable(ElementsUpdateProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final void run() {
        ((ResourceLoaderProvider) this.processor.experimentsSupplier.get())
            .load()
            .cacheResources();
    }
}
