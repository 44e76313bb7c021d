/*
 * Records an appId with the elapsed-realtime moment the timer was made, and requires the
 * controller's registry to exist.
 */
package unnamed;

import android.os.SystemClock;

final class BatchTimer {
  final String appId;
  long startTime;

  public BatchTimer(AppMeasurementService service, String appId) {
    this.appId = appId;
    if (service.serviceRegistry == null) {
      throw new NullPointerException("null reference");
    }
    startTime = SystemClock.elapsedRealtime();
  }
}
