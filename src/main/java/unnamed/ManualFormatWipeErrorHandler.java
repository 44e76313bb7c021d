/*
 * Logs a media-category warning when wiping the manual format selection info fails. Both accept
 * overloads ignore the throwable and write the same fixed message.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

public final class ManualFormatWipeErrorHandler
  implements ThrowableConsumer
{
  @Override
  public final void accept(Object paramObject)
  {
    // The cast only checks the type and the value is never read, so a non-Throwable argument
    // throws ClassCastException before logging.
    Throwable paramThrowable = (Throwable)paramObject;
    ECatcherLog.log(ECatcherLog.Level.WARNING, ECatcherLog.Category.media, "Failed to wipe manual format selection info.");
  }

  @Override
  public final void accept(Throwable paramThrowable)
  {
    ECatcherLog.log(ECatcherLog.Level.WARNING, ECatcherLog.Category.media, "Failed to wipe manual format selection info.");
  }
}
