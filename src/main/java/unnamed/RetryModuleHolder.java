/*
 * The retry module's binding of a player's retry scheduler: it pairs the format selector of
 * formatSelectorHolder (a ProviderHolder2 whose delegate must be set) with the result factory of
 * resultFactoryProvider into a MediaCodecSelector, as PlayerDependenciesFactory also does from its
 * two providers.
 */
package unnamed;

public final class RetryModuleHolder implements Factory {
    public final ComponentProvider formatSelectorHolder;
    public final ComponentProvider resultFactoryProvider;

    public RetryModuleHolder(ComponentProvider formatSelectorHolder, ComponentProvider resultFactoryProvider) {
        this.formatSelectorHolder = formatSelectorHolder;
        this.resultFactoryProvider = resultFactoryProvider;
    }

    @Override
    public final MediaCodecSelector get() {
        ComponentProvider selector = ((ProviderHolder2) this.formatSelectorHolder).delegate;
        if (selector == null) {
            throw new IllegalStateException();
        }
        return new MediaCodecSelector((FormatSelector) selector.get(), ((ResponseFactoryProvider) this.resultFactoryProvider).get());
    }
}
