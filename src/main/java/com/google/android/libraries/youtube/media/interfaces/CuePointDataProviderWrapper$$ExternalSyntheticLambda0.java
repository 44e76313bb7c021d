/*
 * Runnable bound to one wrapper that, when run, reports to the native provider that DAI is
 * disabled for lack of config. It holds NativeLock.class for the call, which is the same lock that
 * close() takes to destroy the provider and zero nativePtr.
 */
package com.google.android.libraries.youtube.media.interfaces;

import unnamed.NativeLock;

// Runnable that disables DAI on the native side under NativeLock, unless the wrapper is closed.
public final class CuePointDataProviderWrapper$$ExternalSyntheticLambda0 implements Runnable {
    public final CuePointDataProviderWrapper wrapper;

    public CuePointDataProviderWrapper$$ExternalSyntheticLambda0(CuePointDataProviderWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CuePointDataProviderWrapper cuePointDataProviderWrapper = this.wrapper;
        synchronized (NativeLock.class) {
            synchronized (NativeLock.class) {
                // Checking closed under the lock means the pointer read next cannot already have
                // been destroyed by close().
                if (cuePointDataProviderWrapper.closed) {
                    return;
                }
                long nativeRef = cuePointDataProviderWrapper.nativePtr;
                cuePointDataProviderWrapper.nativeSetDaiDisabledByNoConfig(nativeRef);
            }
        }
    }
}
