/*
 * The factory of the Elements logger: ElementsLoggers.create over the error validator (the flag
 * store flagStoreProvider gives), whether validation is on (what valueProvider's wrapped provider
 * gives, held present) and the config snapshot, read lazily from loggingProvider. The factories
 * that need a logger (the converter's, the dialog's, the inline playback and collection sender
 * handlers') read these three parts and build one the same way.
 */
package unnamed;

import java.util.Objects;

public final class ElementsLoggerFactory implements Provider2 {
    public final Provider2 flagStoreProvider;
    public final Provider2 valueProvider;
    public final Provider2 loggingProvider;

    public ElementsLoggerFactory(Provider2 flagStoreProvider, Provider2 valueProvider, Provider2 loggingProvider) {
        this.flagStoreProvider = flagStoreProvider;
        this.valueProvider = valueProvider;
        this.loggingProvider = loggingProvider;
    }

    @Override
    public Object get() {
        FlagStore validator = (FlagStore) this.flagStoreProvider.get();
        Object validationEnabled = ((ProviderWrapper) this.valueProvider).provider.get();
        return ElementsLoggers.create(validator, new LazyHolder(Objects.requireNonNull(validationEnabled)), ProviderHelper.lazy(this.loggingProvider));
    }
}
