/*
 * On any PrepareEvent, whose contents are not read, calls start(true) on the request session
 * unless the session is idle.
 */
package unnamed;

public final class PrepareEventConsumer implements Scheduler2 {
  public final PlaybackRequestSession session;

  public PrepareEventConsumer(PlaybackRequestSession session) {
    this.session = session;
  }

  @Override
  public final void accept(Object obj) {
    PrepareEvent event = (PrepareEvent)obj;
    PlaybackRequestSession owner = session;
    if (!owner.idle) {
      owner.start(true);
    }

  }
}
