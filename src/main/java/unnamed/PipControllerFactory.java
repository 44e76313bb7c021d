package unnamed;

/** Creates {@link PipController} instances. */
public final class PipControllerFactory implements btvn {
  private final btvs activityProvider;
  private final btvs broadcastProvider;
  private final btvs contextProvider;
  private final btvs configProvider;
  private final btvs flagsProvider;
  private final btvs helperProvider;

  private final btvs settingsProvider;

  /**
   * Provider names do not match what they supply: configProvider yields the Api26PipModeHelper,
   * contextProvider the PipDependencies, and flagsProvider the ListenerRegistry. The casts in
   * get() fix the wiring.
   */
  public PipControllerFactory(btvs activityProvider,
                              btvs configProvider,
                              btvs broadcastProvider,
                              btvs contextProvider,
                              btvs settingsProvider,
                              btvs flagsProvider,
                              btvs helperProvider) {
    this.activityProvider = activityProvider;
    this.configProvider = configProvider;
    this.broadcastProvider = broadcastProvider;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.flagsProvider = flagsProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public PipController get() {
    // activityProvider is passed unresolved, so the activity is read only when params are built.
    // settingsProvider must be a PipSettingsFactory.
    return new PipController(
        this.activityProvider,
        (Api26PipModeHelper) this.configProvider.get(),
        (BroadcastManager) this.broadcastProvider.get(),
        (PipDependencies) this.contextProvider.get(),
        ((PipSettingsFactory) this.settingsProvider).get(),
        (ListenerRegistry) this.flagsProvider.get(),
        (PipEligibility) this.helperProvider.get());
  }
}
