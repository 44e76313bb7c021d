/*
 * Builds a new TracerFactory on each get call. The settings come from the bootstrap provider's
 * delegate, and the settings and dependency holders come from the instance fields of two
 * OptionalProvider objects.
 */
package unnamed;

/**
 * Creates a {@link TracerFactory} from the settings, the settings holder and the shared
 * tracer dependencies.
 */
public final class TracerFactoryProvider implements Factory {
  private final Provider2 bootstrapProvider;
  private final Provider2 settingsProvider;
  private final Provider2 dependenciesProvider;

  public TracerFactoryProvider(Provider2 bootstrapProvider,
      Provider2 settingsProvider,
      Provider2 dependenciesProvider) {
    this.bootstrapProvider = bootstrapProvider;
    this.settingsProvider = settingsProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public Object get() {
    // A null delegate throws IllegalStateException, so no factory is built until a delegate is
    // set.
    Provider2 srsProvider = ((ProviderHolder2) bootstrapProvider).delegate;
    if (srsProvider == null) {
      throw new IllegalStateException();
    }

    return new TracerFactory(
        (Settings) srsProvider.get(),
        (SettingsHolder) ((OptionalProvider) settingsProvider).instance,
        (DependenciesHolder) ((OptionalProvider) dependenciesProvider).instance);
  }
}
