package unnamed;

/**
 * Wraps one ConfigProviderHolder, set once at construction.
 */
public final class SettingsHolder {
  public final ConfigProviderHolder configHolder;

  public SettingsHolder(ConfigProviderHolder configHolder) {
    this.configHolder = configHolder;
  }

  /** The client config the held provider supplies. */
  public ClientConfig settings() {
    return (ClientConfig) configHolder.configProvider.get();
  }
}
