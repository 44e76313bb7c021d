/*
 * StreamWriter that wraps a native handle in its own NativeStreamWriter and keeps a
 * MessageConverter beside it. Closing it signals the end of writes to native code. Releasing the
 * handle is left to the NativeStreamWriter's finalizer.
 */
package com.google.android.libraries.blocks.runtime;

import java.util.function.Consumer;

import unnamed.MessageConverter;
import unnamed.StreamWriter;

public final class RuntimeStreamWriter implements AutoCloseable, StreamWriter {
    public RuntimeStreamWriter(long nativeHandle, MessageConverter converter) {
        this.nativeWriter = new NativeStreamWriter(nativeHandle);
        this.converter = converter;
    }

    public final NativeStreamWriter nativeWriter;
    public final MessageConverter converter;

    private native void nativeOnRead(long nativeHandle, Runnable consumer);

    private native void nativeOnClosed(long nativeHandle, Consumer consumer);

    @Override
    public final void close() {
        // Close does not delete the handle, so the end of writes and the release of the handle
        // happen at different times.
        this.nativeWriter.nativeWritesDone(this.nativeWriter.nativeHandle);
    }
}
