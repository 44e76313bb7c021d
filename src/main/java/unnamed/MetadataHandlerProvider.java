/*
 * Creates a new MetadataHandlerImpl on each get(). It pairs the runner from a
 * ClientSessionProvider and the codec from a CacheProvider with a DialogConfig rebuilt from the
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
        // The CacheEntry is passed where the handler expects an ExtensionCodec, so this only
        // compiles because CacheEntry is one.
        CacheEntry cacheEntry =
                ((CacheProvider) codecProvider).get();
        DialogConfigProvider i = (DialogConfigProvider) configProvider;
        InteractionTrackerModule m =
                (InteractionTrackerModule) i.settingsProvider;
        FirstProvider firstProvider = ((FirstProvider) ((InteractionTrackerDeps) m.deps).firstProvider);
        FirstDependency firstDep =
                firstProvider.get();
        SecondDependency secondDep = ((SecondProvider) ((InteractionTrackerDeps) m.deps).secondProvider).get();
        ThirdProvider m2 = (ThirdProvider) ((InteractionTrackerDeps) m.deps).thirdProvider;
        ThirdDependency thirdDep = m2.get();
        FourthProvider m3 = ((FourthProvider) ((InteractionTrackerDeps) m.deps).fourthProvider);
        FourthDependency fourthDep = m3.get();
        ConfigFlags dep = new ConfigFlags(firstDep, secondDep, thirdDep, fourthDep);

        ConfigSettings settings = ((ConfigSettings) java.util.Optional.of(((SourceWrapper) m.settingsSource).provider.get())
                .orElse(dep));
        Optional listeners = (Optional) ((OptionalProvider) i.listenerProvider).instance;
        DialogConfig config =
                new DialogConfig(settings, listeners);
        return new MetadataHandlerImpl(runner, cacheEntry, config);
    }
}
