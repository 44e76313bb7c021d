/*
 * Returns the secondary options of the OptionsHolder, asking the config provider again on every
 * get call.
 */
package unnamed;

public final class ConfigIProvider implements Factory {

  private final Provider2 configSource;

  public ConfigIProvider(Provider2 provider) {
    configSource = provider;
  }

  @Override
  public final Object get() {
    OptionsHolder2 options = (OptionsHolder2) configSource.get();
    int marker = ThemeModule.ZERO;
    return options.getSecondaryOptions();
  }
}
