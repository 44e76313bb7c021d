/*
 * Maps each PlayerEvent's type ordinal to an action on the request session. Ordinals 4 and 5 call
 * start(false), 0, 2 and 7 reset the session as idle, 1 and 3 reset it as not idle, and any other
 * ordinal does nothing. A reset clears playing and lastStatus and disposes the pending request's
 * subscription.
 */
package unnamed;

public final class PlayerEventConsumer implements Scheduler2 {
  public final PlaybackRequestSession session;

  public PlayerEventConsumer(PlaybackRequestSession session) {
    this.session = session;
  }

  @Override
  public final void accept(Object obj) {
    PlayerEvent event = (PlayerEvent)obj;
    boolean idle;
    switch(event.type.ordinal()) {
      case 0:
      case 2:
      case 7:
        idle = true;
        break;
      case 1:
      case 3:
        idle = false;
        break;
      case 4:
      case 5:
        session.start(false);
        return;
      default:
        return;
    }

    PlaybackRequestSession owner = session;
    owner.idle = idle;
    owner.playing = false;
    owner.lastStatus = 0;
    CommandObserver request = owner.pendingRequest;
    RxDisposable subscription = request.subscription;
    if (subscription != null) {
      subscription.dispose();
      request.subscription = null;
    }

  }
}
