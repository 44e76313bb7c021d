package unnamed;

/**
 * Keeps the controller's playback status current: each {@link StatusEvent} is stored and the
 * picture-in-picture params are rebuilt, so the primary button follows the status.
 */
public final class StateSubscriber implements Scheduler2 {
  private final PipController controller;

  public StateSubscriber(PipController controller) {
    this.controller = controller;
  }

  @Override
  public void accept(Object event) {
    controller.playbackState = (StatusEvent) event;
    controller.pipHelper.updatePictureInPictureParams(controller.buildPictureInPictureParams());
  }
}
