/*
 * Logs a failed write of the last ad time as an ad warning.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;

public final class UpdateFailureLogger implements ThrowableConsumer {
  @Override
  public void accept(Throwable error) {
    ECatcherLog.log(ECatcherLog.Level.WARNING, ECatcherLog.Category.ad, "Failed to store the last ad timestamp", error);
  }
}
