/*
 * When run, clears the session's pending value and resets its throttle, then applies the same idle
 * reset as ResetConsumer, disposing and clearing the pending request's subscription.
 */
package unnamed;

public final class StopAction implements RxAction {
  public final PlaybackRequestSession session;

  public StopAction(PlaybackRequestSession session) {
    this.session = session;
  }

  @Override
  public final void run() {
    PlaybackRequestSession self = session;
    self.pending = null;
    self.throttle.reset();
    self.idle = true;
    self.playing = false;
    self.lastStatus = 0;
    CommandObserver pending = self.pendingRequest;
    RxDisposable disp = pending.subscription;
    if (disp != null) {
      disp.dispose();
      pending.subscription = null;
    }
  }
}
