/*
 * Error callback that writes a message, plus its throwable when one is given, as a system-health
 * warning.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;

public final class CrashLogConsumer implements ErrorCallback {
  @Override
  public void accept(Object message, Object throwable) {
    if (throwable == null) {
      ECatcherLog.log(
          ECatcherLog.Level.WARNING, ECatcherLog.Category.system_health, (String) message);
    } else {
      ECatcherLog.log(
          ECatcherLog.Level.WARNING,
          ECatcherLog.Category.system_health,
          (String) message,
          (Throwable) throwable);
    }
  }
}
