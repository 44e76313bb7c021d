/*
 * Sets the session's stalled flag to true only while buffering with current different from target;
 * Objects.equals treats two nulls as equal, so that case never stalls.
 */
package unnamed;

import java.util.Objects;

// Monitors playback progress to manage the session's stalled state
public final class ProgressStateConsumer implements Scheduler2 {
  public final PlaybackSession session;

  public ProgressStateConsumer(PlaybackSession session) {
    this.session = session;
  }

  @Override
  public final void accept(Object obj) {
    ProgressState state = (ProgressState)obj;
    session.stalled = state.buffering
        && !Objects.equals(state.current, state.target);
  }
}
