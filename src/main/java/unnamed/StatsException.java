/*
 * Thrown when a WebRTC session can't read its stats (WebRtcSession.getStats).
 */
package unnamed;

public final class StatsException extends Exception {
  public StatsException(String message) {
    super(message);
  }
}
