package com.google.android.libraries.youtube.media.interfaces;

import unnamed.NativeLock;

// Common base class for wrappers around native SABR data providers.
public abstract class SabrDataProviderWrapper implements AutoCloseable {
    // Note: nativePtr and closed are guarded by NativeLock.class.
    public long nativePtr;
    public boolean closed = false;

    protected SabrDataProviderWrapper(long nativePtr) {
        this.nativePtr = nativePtr;
    }

    // Disallow multiple calls to nativeDestroy.
    @Override
    public final void close() {
        synchronized (NativeLock.class) {
            if (closed) {
                return;
            }
            // Zeroing nativePtr keeps a stale handle from reaching native calls. closed is set
            // even when the pointer was already zero, so repeat calls return early.
            if (nativePtr != 0) {
                nativeDestroy(nativePtr);
                nativePtr = 0;
            }
            closed = true;
        }
    }

    private native void nativeDestroy(long nativePtr);
}
