/*
 * Stands for the JNI memory helper of the native runtimes: the facts about this machine's memory
 * that code reading native structures needs.
 */
package com.google.android.libraries.jni;

import android.os.Process;
import java.nio.ByteOrder;

public final class UnsafeMemory {

  /** Whether multi-byte values are stored high byte first. */
  public static final boolean a = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

  /** Whether pointers are 64 bits wide. */
  public static final boolean c = Process.is64Bit();

  private UnsafeMemory() {}
}
