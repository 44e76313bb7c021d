/*
 * Returns the quaternary options of the OptionsHolder; unlike its sibling providers, this one
 * exposes its config source as a public field.
 */
package unnamed;

public final class ConfigTProvider implements Factory {

  public final Provider2 configSource;

  public ConfigTProvider(Provider2 provider) {
    configSource = provider;
  }

  @Override
  public final Object get() {
    OptionsHolder2 options = (OptionsHolder2) configSource.get();
    int marker = ThemeModule.ZERO;
    return options.getQuaternaryOptions();
  }
}
