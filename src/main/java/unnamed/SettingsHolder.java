package unnamed;

/**
 * Wraps one ConfigProviderHolder, set once at construction; configSource, when set, is the source
 * of the config whose flags the player reads, and revision the flag revision it was set at.
 */
public final class SettingsHolder {
  public final ConfigProviderHolder configHolder;
  public int revision;
  public ConfigSource configSource;

  public SettingsHolder(ConfigProviderHolder configHolder) {
    this.configHolder = configHolder;
  }

  /** The value the held provider supplies, of the type its user reads (settings() reads a client config). */
  public Object getValue() {
    return configHolder.configProvider.get();
  }

  /** The client config the held provider supplies. */
  public ClientConfig settings() {
    return (ClientConfig) configHolder.configProvider.get();
  }
}
