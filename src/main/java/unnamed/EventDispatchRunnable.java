package unnamed;

/**
 * Cuepoints are read from the session when the runnable runs, not when it is constructed.
 */
public final class EventDispatchRunnable implements Runnable {
  public final PlaybackController controller;
  public final ResponseSource response;

  public EventDispatchRunnable(PlaybackController controller, ResponseSource response) {
    this.controller = controller;
    this.response = response;
  }

  @Override
  public final void run() {
    PlaybackContext ctx = controller.session;
    controller.eventReporter.sendEvent(new CuepointEvent(response, ctx.getCuepoints()), ctx);
  }
}
