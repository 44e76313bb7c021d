/*
 * Error handler that RemoteIdGenerator attaches to its dispatched remote-id update. It logs the
 * throwable under the MDX.MdxModule tag and differs from RemoteIdErrorLoggerB only in the char
 * argument.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class RemoteIdErrorLoggerA implements ThrowableConsumer
{
  @Override
  public final void accept(Throwable e)
  {
    LogHelper.logError(PrimesLoggerHolder.singletonLogger.d().h(LogTags.defaultTag, "MDX.MdxModule"), "Error while attempting to store the remoteId.", "com/google/android/libraries/youtube/mdx/module/MdxSharedModule$SharedModule", "provideRemoteId", '\u012f', "MdxSharedModule.java", e);
  }
}
