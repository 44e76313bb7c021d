/*
 * Creates a new PlaybackNotifier on each get() from three providers: a supplier of the optional
 * listener, the playback config and the event logger. Every call fetches fresh values, so whether
 * notifiers share these objects depends on how the providers scope them.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class PlaybackNotifierFactory implements Factory {
    private final ComponentProvider optionalSupplierProvider;
    private final ComponentProvider configProvider;
    private final ComponentProvider loggerProvider;

    public PlaybackNotifierFactory(
            ComponentProvider optionalSupplierProvider,
            ComponentProvider configProvider,
            ComponentProvider loggerProvider) {
        this.optionalSupplierProvider = optionalSupplierProvider;
        this.configProvider = configProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        ComponentProvider supplierProvider =
                optionalSupplierProvider;

        Supplier optionalSupplier =
                (Supplier) supplierProvider.get();

        PlaybackConfig config =
                (PlaybackConfig) configProvider.get();

        EventLogger logger =
                (EventLogger) loggerProvider.get();

        return new PlaybackNotifier(optionalSupplier, config, logger);
    }
}
