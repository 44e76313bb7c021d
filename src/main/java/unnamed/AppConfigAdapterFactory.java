/*
 * Wraps the AppConfig from a ProviderHolder2's delegate in a new AppConfigAdapter on every get
 * call. While no delegate is set, it throws IllegalStateException.
 */
package unnamed;

public final class AppConfigAdapterFactory implements Factory {
    private final ComponentProvider configSupplier;

    public AppConfigAdapterFactory(ComponentProvider configSupplier) {
        this.configSupplier = configSupplier;
    }

    @Override
    public final Object get() {
        ComponentProvider delegate = ((ProviderHolder2) this.configSupplier).delegate;
        if (delegate != null) {
            AppConfig config = (AppConfig) delegate.get();
            int i = ThemeModule.ZERO;
            return new AppConfigAdapter(config);
        }
        throw new IllegalStateException();
    }
}
