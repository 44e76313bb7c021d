/*
 * Stands for the blocks runtime's client of a native instance (the JNI-backed runtime, not served):
 * it wraps the instance's native handle, and nativeToWeakRef names a weak reference to that
 * instance that the native side can resolve. No native runtime is loaded here, so the reference is
 * the handle's decimal text.
 */
package com.google.android.libraries.blocks.runtime;

public class BaseClient {
    public final long nativeHandle;

    public BaseClient(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    public String nativeToWeakRef(long handle) {
        return Long.toString(handle);
    }
}
