/*
 * Runnable that tells the wrapper's fetch controller the app has entered the background. It makes
 * the call while holding the monitor on SyncLock.class, so the call cannot interleave with other
 * controller calls guarded by the same lock.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;

import unnamed.SyncLock;

public final class DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda1 implements Runnable {
    /**
     * Wrapper whose fetchController receives the call; the field is read when run executes, not
     * when the task is built.
     */
    public final DefaultMediaFetchControllerWrapper f$0;

    public DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda1(DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper) {
        this.f$0 = defaultMediaFetchControllerWrapper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper = this.f$0;
        synchronized (SyncLock.class) {
            MediaFetchController mediaFetchController = defaultMediaFetchControllerWrapper.fetchController;
            mediaFetchController.onAppEnterBackground();
        }
    }
}
