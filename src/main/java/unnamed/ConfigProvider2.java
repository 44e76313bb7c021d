/*
 * Loads the HealthConfig from the app config store once, on first use, and serves the cached copy
 * afterwards.
 */
package unnamed;

import javax.inject.Provider;

public final class ConfigProvider2 implements Provider {
  private final ConfigSource store;
  public volatile HealthConfig config;

  public ConfigProvider2(ConfigSource store) {
    this.store = store;
  }

  /**
   * Synchronized and checked again, so concurrent first calls load only once; missing image
   * settings or a missing health config fall back to default instances, so the result is never
   * null.
   */
  public synchronized HealthConfig loadConfig() {
    if (this.config == null) {
      ImageSettings storeConfig = this.store.current().imageSettings;
      ImageSettings s = storeConfig == null ? ImageSettings.DEFAULT_INSTANCE : storeConfig;
      HealthConfig hc = s.healthConfig;
      this.config = hc == null ? HealthConfig.DEFAULT_INSTANCE : hc;
    }
    return this.config;
  }

  @Override
  public Object get() {
    // Reads the volatile field once to skip locking after the first load; later store changes are
    // not picked up.
    HealthConfig cached = this.config;
    return cached != null ? cached : loadConfig();
  }
}
