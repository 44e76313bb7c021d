/*
 * Uncaught-exception handler that keeps a stack trace of the crash, then hands the exception on to
 * a previously installed handler.
 */
package unnamed;

import android.util.Log;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
  final Backend flags;
  /**
   * Set by the code that installs this handler; when it is null, the exception is not passed on.
   */
  public Thread.UncaughtExceptionHandler defaultHandler;
  public String stackTrace = null;

  public CrashHandler(Backend flags) {
    this.flags = flags;
  }

  @Override
  public void uncaughtException(Thread thread, Throwable throwable) {
    // Two flags decide how the trace is cleaned. With the first flag set, recycled-Bitmap crashes
    // keep their full trace. With the second, a marker in the message is stripped. Otherwise the
    // message plus its newline is removed, so "X: boom\n" becomes "X: \n".
    try {
      int mask = FlagIds.base;
      String trace;
      if (this.flags.isSet(1073814399) && throwable.getMessage() != null &&
          throwable.getMessage().contains("Cannot obtain size for recycled Bitmap")) {
        trace = Log.getStackTraceString(throwable);
      } else if (this.flags.isSet(1073816108)) {
        String msg = throwable.getMessage();
        if (msg != null && msg.contains("<N0_P!!>")) {
          trace = Log.getStackTraceString(throwable).replace("<N0_P!!>", "");
        } else {
          String m2 = throwable.getMessage();
          trace = Log.getStackTraceString(throwable).replace(
              String.valueOf(m2).concat("\n"), "\n");
        }
      } else {
        String m = throwable.getMessage();
        trace = Log.getStackTraceString(throwable).replace(
            String.valueOf(m).concat("\n"), "\n");
      }
      this.stackTrace = trace;
    } catch (Throwable ignored) {
    }
    Thread.UncaughtExceptionHandler def = this.defaultHandler;
    if (def != null) {
      def.uncaughtException(thread, throwable);
    }
  }
}
