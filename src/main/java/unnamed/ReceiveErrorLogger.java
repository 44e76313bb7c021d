/*
 * Logs any Throwable given to accept to ECatcherLog as an ERROR in the player category with a
 * fixed message; any other object fails the cast.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;

/// Reports errors raised while receiving an RX event to ECatcher.
public final class ReceiveErrorLogger implements Scheduler2 {
  @Override
  public void accept(Object object) {
    var error = (Throwable) object;
    ECatcherLog.log(
        ECatcherLog.Level.ERROR,
        ECatcherLog.Category.player,
        "Failed unexpectedly while receiving an RX event.",
        error);
  }
}
