/*
 * Builds a new PipController on each get() call from seven component providers. The activity
 * provider is passed through unresolved; the other six are resolved at call time.
 */
package unnamed;

/** Creates {@link PipController} instances. */
public final class PipControllerFactory implements Factory {
  private final ComponentProvider activityProvider;
  private final ComponentProvider broadcastProvider;
  private final ComponentProvider contextProvider;
  private final ComponentProvider configProvider;
  private final ComponentProvider flagsProvider;
  private final ComponentProvider helperProvider;

  private final ComponentProvider settingsProvider;

  public PipControllerFactory(ComponentProvider activityProvider,
                              ComponentProvider configProvider,
                              ComponentProvider broadcastProvider,
                              ComponentProvider contextProvider,
                              ComponentProvider settingsProvider,
                              ComponentProvider flagsProvider,
                              ComponentProvider helperProvider) {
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
    // The activity provider stays unresolved because PipController looks up the activity only when
    // it builds params, where it casts the provider to ActivityComponentProvider.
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
