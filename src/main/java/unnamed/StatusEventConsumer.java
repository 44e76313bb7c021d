/*
 * Stores each StatusEvent's status as the session's lastStatus and then acts on it. Statuses 3, 5
 * and 6 call start(false) only when the session is neither idle nor playing; 4, 7 and 8 reset it
 * to idle; 2 starts it. Other values are only recorded.
 */
package unnamed;

public final class StatusEventConsumer implements Scheduler2 {
  public final PlaybackRequestSession session;

  public StatusEventConsumer(PlaybackRequestSession session) {
    this.session = session;
  }

  @Override
  public final void accept(Object obj) {
    StatusEvent event = (StatusEvent)obj;
    int statusValue = event.status;
    PlaybackRequestSession owner = session;
    int prevStatus = owner.lastStatus;
    owner.lastStatus = statusValue;
    switch(statusValue) {
      case 3:
      case 5:
      case 6:
        if (!owner.idle && !owner.playing) {
          owner.start(false);
        }
        break;
      case 4:
      case 7:
      case 8:
        // This reset overwrites the status just stored with 0.
        owner.idle = true;
        owner.playing = false;
        owner.lastStatus = 0;
        CommandObserver request = owner.pendingRequest;
        RxDisposable subscription = request.subscription;
        if (subscription != null) {
          subscription.dispose();
          request.subscription = null;
        }
        break;
      case 2:
        // Passes true only when the previous status was not 2: statuses 0 then 2 give start(true),
        // and a second 2 gives start(false).
        owner.start(prevStatus != 2);
    }

  }
}
