/*
 * Builds a new SessionConfig on each call from the application context, the device info, the poll
 * interval in the current Settings, the storage and a logger. The name and poll-interval providers
 * are passed on unresolved, so SessionConfig decides when to read them. Settings are reached
 * through the provider field of SettingsSource rather than through its get().
 */
package unnamed;

import android.content.Context;

public final class SessionConfigFactory implements Factory
{
  private final ComponentProvider contextHolder;
  private final ComponentProvider nameProvider;
  private final ComponentProvider deviceInfoProvider;
  private final ComponentProvider settingsProvider;
  private final ComponentProvider pollIntervalProvider;
  private final ComponentProvider storageProvider;
  private final ComponentProvider clockProvider;

  public SessionConfigFactory(ComponentProvider contextHolder, ComponentProvider nameProvider, ComponentProvider deviceInfoProvider, ComponentProvider settingsProvider, ComponentProvider pollIntervalProvider, ComponentProvider storageProvider, ComponentProvider clockProvider)
  {
    this.contextHolder = contextHolder;
    this.nameProvider = nameProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.settingsProvider = settingsProvider;
    this.pollIntervalProvider = pollIntervalProvider;
    this.storageProvider = storageProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final MdxSessionConfig get()
  {
    AppComponent appComponent = (AppComponent) contextHolder;
    ContextHolder appContextHolder = appComponent.appContextHolder;
    Context context = appContextHolder.context;
    DeviceInfo deviceInfo = (DeviceInfo) deviceInfoProvider.get();
    ComponentProvider componentHolder = ((SettingsSource) settingsProvider).provider;
    Settings settings = (Settings) componentHolder.get();
    // A null Settings throws NullPointerException here, before the poll interval is read. The
    // interval is passed as a plain int, so that argument does not follow later changes to
    // Settings.
    settings.getClass();
    int pollInterval = settings.pollInterval;
    Integer valueOf = pollInterval;
    valueOf.getClass();
    Storage storage = (Storage) storageProvider.get();
    Logger logger = (Logger) clockProvider.get();

    ComponentProvider nameProvider = this.nameProvider;
    ComponentProvider pollIntervalProvider = this.pollIntervalProvider;

    return new MdxSessionConfig(context, nameProvider, deviceInfo, pollInterval, pollIntervalProvider, storage, logger);
  }
}
