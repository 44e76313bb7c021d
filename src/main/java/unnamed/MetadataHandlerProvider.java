/*
 * Creates a new MetadataHandlerImpl on each get(). It pairs the runner from a
 * ClientSessionProvider and the codec from the codec provider with a DialogConfig rebuilt from the
 * config provider. The DialogConfig is assembled the same way as when a client session is built:
 * four module dependencies form a ConfigFlags, the settings source value is taken through
 * Optional.of, and the listeners Optional is read straight from its holder.
 */
package unnamed;

import java.util.Optional;

public final class MetadataHandlerProvider implements Factory {
    private final ComponentProvider runnerProvider;
    private final ComponentProvider codecProvider;
    private final ComponentProvider configProvider;

    public MetadataHandlerProvider(ComponentProvider runnerProvider, ComponentProvider codecProvider, ComponentProvider configProvider) {
        this.runnerProvider = runnerProvider;
        this.codecProvider = codecProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        MainThreadRunner runner =
                ((ClientSessionProvider) runnerProvider).get();
        // The codec provider's product is the handler's ExtensionCodec.
        ExtensionCodec cacheEntry =
                (ExtensionCodec) codecProvider.get();
        DialogConfigProvider i = (DialogConfigProvider) configProvider;
        InteractionTrackerModule m =
                (InteractionTrackerModule) i.settingsProvider;
        ExperimentMetadataProvider firstProvider = ((ExperimentMetadataProvider) m.deps.context);
        ConfigSource firstDep =
                firstProvider.get();
        ConfigSource secondDep = ((ExperimentMetadataProvider) m.deps.holder).get();
        ExperimentMetadataProvider m2 = (ExperimentMetadataProvider) m.deps.settings;
        ConfigSource thirdDep = m2.get();
        ExperimentMetadataProvider m3 = ((ExperimentMetadataProvider) m.deps.source);
        ConfigSource fourthDep = m3.get();
        ConfigFlags dep = new ConfigFlags(firstDep, secondDep, thirdDep, fourthDep);

        DialogSettings settings = ((DialogSettings) java.util.Optional.of(m.settingsSource.provider.get())
                .orElse(dep));
        Optional listeners = (Optional) ((OptionalProvider) i.listenerProvider).instance;
        DialogConfig config =
                new DialogConfig(settings, listeners);
        return new MetadataHandlerImpl(runner, cacheEntry, config);
    }
}
