/*
 * Logs a media-category warning when storing the last playback start time fails. Both accept
 * overloads ignore the throwable and write the same fixed message through ECatcherLog.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

public final class LastPlaybackStartErrorHandler
  implements ThrowableConsumer
{
  @Override
  public final void accept(Object paramObject)
  {
    // The cast only checks the type and the value is never read, so a non-Throwable argument
    // throws ClassCastException before anything is logged.
    Throwable paramThrowable = (Throwable)paramObject;
    ECatcherLog.log(ECatcherLog.Level.WARNING, ECatcherLog.Category.media, "Failed to store last playback start time.");
  }

  @Override
  public final void accept(Throwable paramThrowable)
  {
    ECatcherLog.log(ECatcherLog.Level.WARNING, ECatcherLog.Category.media, "Failed to store last playback start time.");
  }
}
