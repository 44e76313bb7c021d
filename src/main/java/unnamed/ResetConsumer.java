/*
 * On any ResultInfo, resets the request session: it becomes idle, not playing and lastStatus 0,
 * and the pending request's subscription is disposed and cleared.
 */
package unnamed;

public final class ResetConsumer implements Scheduler2 {
  public final PlaybackRequestSession session;

  public ResetConsumer(PlaybackRequestSession session) {
    this.session = session;
  }

  @Override
  public final void accept(Object obj) {
    ResultInfo inf = (ResultInfo)obj;  // Reset the session state
    PlaybackRequestSession owner = session;
    owner.idle = true;
    owner.playing = false;
    owner.lastStatus = 0;
    CommandObserver request = owner.pendingRequest;
    RxDisposable subscription = request.subscription;
    // Nulling the field after dispose lets a repeated reset skip disposal.
    if (subscription != null) {
      subscription.dispose();
      request.subscription = null;
    }

  }
}
