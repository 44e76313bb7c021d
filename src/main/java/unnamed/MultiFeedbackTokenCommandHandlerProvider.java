/*
 * Builds a new MultiFeedbackTokenCommandHandler on each get from the request dependencies and an
 * ErrorFormatter.
 */
package unnamed;

public final class MultiFeedbackTokenCommandHandlerProvider implements Factory {
    private final InstanceProvider identitySource;
    private final InstanceProvider configSource;

    public MultiFeedbackTokenCommandHandlerProvider(InstanceProvider identitySource, InstanceProvider configSource) {
        this.identitySource = identitySource;
        this.configSource = configSource;
    }

    @Override
    public final Object get() {
        RequestHeaders dependencies = (RequestHeaders) identitySource.get();
        ConfigSource feature = (ConfigSource) configSource;
        // The formatter comes from the FlagStore held by the ConfigSource's ProviderHolder, with
        // fallbackProvider::get passed to orElseGet for when it holds none.
        ErrorFormatter formatter = (ErrorFormatter) ((FlagStore) ((ProviderHolder) feature.source).instance)
            .orElseGet(feature.fallbackProvider::get);
        return new MultiFeedbackTokenCommandHandler(
            dependencies, formatter);
    }
}
