package unnamed;

/** Creates {@link PipSettings} from the player controller and state tracker providers. */
public final class PipSettingsFactory implements btvn {
  private final btvs playerControllerProvider;
  private final btvs stateTrackerProvider;

  public PipSettingsFactory(btvs playerControllerProvider, btvs stateTrackerProvider) {
    this.playerControllerProvider = playerControllerProvider;
    this.stateTrackerProvider = stateTrackerProvider;
  }

  @Override
  public PipSettings get() {
    return new PipSettings((PipPlayer) playerControllerProvider.get(),
        (PipPlayer) stateTrackerProvider.get());
  }
}
