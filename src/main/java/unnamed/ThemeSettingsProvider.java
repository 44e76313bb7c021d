/*
 * Returns the configValue of the ElementsSettings found in the settings of the ClientState behind a
 * ProviderHolder2. ElementsSettings.DEFAULT is used when the settings carry none.
 */
package unnamed;

public final class ThemeSettingsProvider implements Factory {

  private final Provider2 settingsHolderSource;

  public ThemeSettingsProvider(Provider2 provider) {
    settingsHolderSource = provider;
  }

  @Override
  public final Object get() {
    Provider2 provider = ((ProviderHolder2) settingsHolderSource).delegate;
    // The delegate must be bound before get is called; otherwise this throws IllegalStateException
    // with no message.
    if (provider == null) {
      throw new IllegalStateException();
    }
    ClientState state = (ClientState) provider.get();
    int marker = ThemeModule.ZERO;
    ElementsSettings elementsConfig = state.getSettings().elementsConfig;
    return (elementsConfig == null ? ElementsSettings.DEFAULT : elementsConfig).configValue;
  }
}
