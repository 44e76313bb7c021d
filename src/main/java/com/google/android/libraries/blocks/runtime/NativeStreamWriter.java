/*
 * Holds a native writer handle and declares native operations on it: writing byte messages,
 * signalling the end of writes, and registering close and read callbacks. The handle is released
 * through nativeDelete when this object is finalized.
 */
package com.google.android.libraries.blocks.runtime;

import java.util.function.Consumer;

public class NativeStreamWriter {

    public NativeStreamWriter(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    public final long nativeHandle;

    @Override
    protected final void finalize() {
        // Release depends on garbage collection, so the object must stay reachable for as long as
        // native code still uses the handle.
        nativeDelete(this.nativeHandle);
    }

    public native void nativeDelete(long nativeHandle);

    public native boolean nativeWrite(long nativeHandle, byte[] bytes);

    private native boolean nativeWriteUpb(long nativeHandle, long messageAddress, long layoutAddress, long arenaAddress);

    public native void nativeWritesDone(long nativeHandle);

    private native void nativeWritesDoneWithError(long nativeHandle, byte[] bytes);

    public native void nativeOnClosed(long nativeHandle, Consumer consumer);

    private native void nativeOnRead(long nativeHandle, Runnable runnable);
}
