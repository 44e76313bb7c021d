package unnamed;

/** Enables or disables the controller's picture-in-picture actions as each mapped event says. */
public final class ChangeSubscriber implements Scheduler2 {
  private final PipController controller;

  public ChangeSubscriber(PipController controller) {
    this.controller = controller;
  }

  @Override
  public void accept(Object actionsEnabled) {
    controller.setActionsEnabled((Boolean) actionsEnabled);
  }
}
