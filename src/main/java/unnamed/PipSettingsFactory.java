package unnamed;

/** Creates {@link PipSettings} from the player controller and state tracker providers. */
public final class PipSettingsFactory implements Factory {
  private final ComponentProvider playerControllerProvider;
  private final ComponentProvider stateTrackerProvider;

  public PipSettingsFactory(ComponentProvider playerControllerProvider, ComponentProvider stateTrackerProvider) {
    this.playerControllerProvider = playerControllerProvider;
    this.stateTrackerProvider = stateTrackerProvider;
  }

  @Override
  public PipSettings get() {
    return new PipSettings((PipPlayer) playerControllerProvider.get(),
        (PipPlayer) stateTrackerProvider.get());
  }
}
