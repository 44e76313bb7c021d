/*
 * Passes the default ThemeSource from the key supplier to or on the FlagStore held by an
 * OptionalProvider, and casts the result to ThemeSource. A result of any other type fails with
 * ClassCastException.
 */
package unnamed;

public final class ThemeSourceFactory implements Factory {
    private final ComponentProvider keySupplier;
    private final ComponentProvider bindingHolder;

    public ThemeSourceFactory(ComponentProvider keySupplier, ComponentProvider bindingHolder) {
        this.keySupplier = keySupplier;
        this.bindingHolder = bindingHolder;
    }

    @Override
    public final Object get() {
        ThemeSource themeKey = (ThemeSource) this.keySupplier.get();
        FlagStore freezableFlagStore = (FlagStore) ((OptionalProvider) this.bindingHolder).instance;
        int i = ThemeModule.ZERO;
        return (ThemeSource) freezableFlagStore.or(themeKey);
    }
}
