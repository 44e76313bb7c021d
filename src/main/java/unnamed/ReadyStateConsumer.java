/*
 * Handles each ProgressState from the subscription that PlaybackScheduler.updateState makes,
 * setting hasMismatch only while buffering with current and target unequal by Objects.equals; each
 * emission overwrites the previous value.
 */
package unnamed;

import java.util.Objects;

// Records whether the scheduler's progress state is mismatched
public final class ReadyStateConsumer implements Scheduler2 {
  public final PlaybackScheduler scheduler;

  public ReadyStateConsumer(PlaybackScheduler scheduler) {
    this.scheduler = scheduler;
  }

  @Override
  public final void accept(Object obj) {
    scheduler.hasMismatch = ((ProgressState)obj).buffering
        && !Objects.equals(((ProgressState)obj).current, ((ProgressState)obj).target);
  }
}
