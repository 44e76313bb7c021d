/*
 * Wraps the source provider object itself, not a value from it, in a new ProviderHolder4 on each
 * get.
 */
package unnamed;

public final class ProviderHolderProvider implements Factory {
    private final ComponentProvider sourceProvider;

    public ProviderHolderProvider(ComponentProvider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        return new ProviderHolder4(sourceProvider);
    }
}
