/*
 * Error handler that RemoteIdPreferencesGenerator attaches to its remote-id save. It logs the
 * throwable through LogHelper.logError under the MDX.MdxModule tag, with a fixed message and fixed
 * class, method and file names.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class RemoteIdErrorLoggerB implements ThrowableConsumer
{
  @Override
  public final void accept(Throwable e)
  {
    LogHelper.logError(PrimesLoggerHolder.singletonLogger.d().h(LogTags.defaultTag, "MDX.MdxModule"), "Error while attempting to store the remoteId.", "com/google/android/libraries/youtube/mdx/module/MdxSharedModule$SharedModule", "provideRemoteId", '\u0144', "MdxSharedModule.java", e);
  }
}
