/*
 * What ExecutorImpl does when a scheduled task's future is cancelled: nothing. A cancelled task
 * is not a failure, so it is kept from the failure path that reports errors.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

public final class ExecutorImpl$$ExternalSyntheticLambda3 implements Runnable {
    public ExecutorImpl$$ExternalSyntheticLambda3(int i) {
    }

    @Override
    public final void run() {
    }
}
