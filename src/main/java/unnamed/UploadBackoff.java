/*
 * Computes retry times that double with each attempt, from a base delay up to a maximum; a new
 * instance starts at attempt 1 and computes its first time at once.
 */
package unnamed;

final class UploadBackoff {
  public final AppMeasurementService controller;
  public int attempts;
  public long nextUploadTime;

  public UploadBackoff(AppMeasurementService service) {
    controller = service;
    attempts = 1;
    nextUploadTime = computeNextUploadTime();
  }

  public final long computeNextUploadTime() {
    long min = (Long) FlagRegistry2.retryBaseDelay.getValue(null);
    long max = (Long) FlagRegistry2.retryMaxDelay.getValue(null);
    long delay = min;
    // With a base of 1000 and attempts 3, the delay doubles twice to 4000; reaching max, or
    // overflowing to a negative value, pins it to max.
    for (int i = 1; i < attempts; i++) {
      delay <<= 1;
      if (delay >= max || delay < 0) {
        delay = max;
        break;
      }
    }
    ServiceRegistry registry = controller.serviceRegistry;
    if (registry == null) {
      throw new NullPointerException("null reference");
    }
    return System.currentTimeMillis() + Math.min(delay, max);
  }
}
