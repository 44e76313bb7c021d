package unnamed;

/** Tracks the playback status: each change is a {@link StatusEvent} on {@link #statusEvents}. */
public final class StatusTracker {
  public final bvbr statusEvents;

  public StatusTracker(bvbr statusEvents) {
    this.statusEvents = statusEvents;
  }
}
