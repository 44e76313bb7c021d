/*
 * Cancels the callbacks listener's request whenever a video stage event of stage NEW arrives,
 * ignoring all other states; PrefetchTask subscribes it to the player state stream.
 */
package unnamed;

public final class PrefetchStateListener implements Scheduler2 {

  public final PrefetchListener3 listener;

  public PrefetchStateListener(PrefetchListener3 listener) {
    this.listener = listener;
  }
  @Override public void accept(Object state) {
    if (((VideoStageEvent) state).stage == VideoStage.NEW) {
      listener.request.cancel();
    }
  }
}
