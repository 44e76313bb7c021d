package unnamed;

import android.content.Context;

/**
 * The main thread and the process id of the given context.
 */
public final class ThreadInfo {
  public final Thread thread;
  public final int processId;

  public ThreadInfo(Context context) {
    // Always the main looper's thread, whichever thread builds this. Samples therefore capture the
    // main thread.
    this.thread = context.getMainLooper().getThread();
    this.processId = ProcessIds.getProcessId(context);
  }
}
