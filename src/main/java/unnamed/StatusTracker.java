package unnamed;

/** Tracks the playback status: each change is a {@link StatusEvent} on {@link #statusEvents}. */
public final class StatusTracker {
  public final RxFlowable statusEvents;

  public StatusTracker(RxFlowable statusEvents) {
    this.statusEvents = statusEvents;
  }
}
