/*
 * Stands for the buffer the multiplatform elements runtime shares with its native side (not
 * served, native): the native side leaves per-thread values (a shaped paragraph and its arena)
 * at the thread-local address. Without the native library the call fails.
 */
package com.google.android.libraries.multiplatform.elements.runtime;

public final class RuntimeSharedBuffer {

  /** The address of the calling thread's slot of the shared buffer. */
  public static native long jniGetThreadLocalAddress();
}
