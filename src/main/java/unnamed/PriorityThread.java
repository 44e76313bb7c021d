/*
 * Runs its task at thread priority -4, set inside run because Process.setThreadPriority affects
 * the calling thread.
 */
package unnamed;

import android.os.Process;

final class PriorityThread extends Thread {
    public PriorityThread(Runnable command) {
        super(command);
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        Process.setThreadPriority(-4);
        super.run();
    }
}
