package unnamed;

/** A playback status change: the new status code and the session it belongs to. */
public final class StatusEvent {
  public final int status;
  public final String sessionId;

  public StatusEvent(int status, String sessionId) {
    this.status = status;
    this.sessionId = sessionId;
  }
}
