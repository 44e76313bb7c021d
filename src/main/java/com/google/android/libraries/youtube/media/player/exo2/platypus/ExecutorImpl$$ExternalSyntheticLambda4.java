/*
 * A delayed task on the synchronized-execution path: runs the task holding the ExecutorLock class
 * monitor and sends any failure to the executor's reportError instead of letting it escape.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.ExecutorLock;

public final class ExecutorImpl$$ExternalSyntheticLambda4 implements Runnable {
    public final ExecutorImpl executor;
    public final Runnable runnable;

    public ExecutorImpl$$ExternalSyntheticLambda4(ExecutorImpl executor, Runnable runnable) {
        this.executor = executor;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        try {
            synchronized (ExecutorLock.class) {
                this.runnable.run();
            }
        } catch (Throwable th) {
            this.executor.reportError(th);
        }
    }
}
