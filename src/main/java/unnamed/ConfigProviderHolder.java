package unnamed;

/**
 * Holds a single config provider.
 */
public final class ConfigProviderHolder {
  /**
   * Set once at construction. The provider is not invoked here.
   */
  public final Provider2 configProvider;

  public ConfigProviderHolder(Provider2 configProvider) {
    this.configProvider = configProvider;
  }
}
