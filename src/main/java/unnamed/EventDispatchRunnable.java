/*
 * When run, builds a PlaybackCuepointsEvent from the stored response and the session's controller,
 * and sends it with that session through the controller's eventReporter. The session is read from
 * the controller at run time, not when the runnable is built.
 */
package unnamed;

public final class EventDispatchRunnable implements Runnable {
  public final PlaybackController controller;
  public final ResponseSource response;

  public EventDispatchRunnable(PlaybackController controller, ResponseSource response) {
    this.controller = controller;
    this.response = response;
  }

  @Override
  public final void run() {
    PlaybackInfo ctx = controller.session;
    controller.eventReporter.sendEvent(new PlaybackCuepointsEvent(response, ctx.getController()), ctx);
  }
}
