/*
 * An optional binding of the dialog manager: the provider of the bound value, which
 * ElementsDialogProvider wraps lazily; get hands on what it gives.
 */
package unnamed;

public final class BoundProviderWrapper implements Provider2 {
    public final ComponentProvider source;

    public BoundProviderWrapper(ComponentProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return source.get();
    }
}
