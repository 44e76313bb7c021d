/*
 * Factory that builds a new ConfigProvider2 on each get from the config store reached through a
 * provider holder.
 */
package unnamed;

import android.content.SharedPreferences;

public final class ConfigProviderFactory implements Factory {
  private final ComponentProvider contextHolder;
  private final ComponentProvider preferencesProvider;
  private final ComponentProvider storeProvider;

  public ConfigProviderFactory(ComponentProvider context, ComponentProvider prefs, ComponentProvider store) {
    this.contextHolder = context;
    this.preferencesProvider = prefs;
    this.storeProvider = store;
  }

  @Override
  public Object get() {
    // The context holder and preferences provider are resolved on every call, and the store holder
    // must be bound or IllegalStateException is thrown. Each call yields a separate provider, so
    // its cached config is not shared.
    ContextHolder ctx = ((AppComponent) this.contextHolder).applicationContextHolder;
    SharedPreferences prefs = (SharedPreferences) this.preferencesProvider.get();
    ComponentProvider storeDelegate = ((ProviderHolder2) this.storeProvider).delegate;
    if (storeDelegate == null) throw new IllegalStateException();
    ConfigSource store = (ConfigSource) storeDelegate.get();
    return new ConfigProvider2(store);
  }
}
