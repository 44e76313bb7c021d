/*
 * Stands for the value helpers of the native elements runtime (JNI) that read upb string views
 * and repeated fields out of message memory. Here they read that memory through
 * libcore.io.Memory: a string view is a data pointer and a size, a repeated field points to an
 * array of a tagged data pointer and a size.
 */
package com.google.android.libraries.elements.adl;

import com.google.android.libraries.jni.UnsafeMemory;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import libcore.io.Memory;

public final class UpbMessageValueUtils {

  /** Longest string view that the short conversion takes. */
  private static final int SHORT_STRING_LIMIT = 256;

  /** Set once the experiment that reads strings through these helpers is on. */
  public static boolean a;

  private UpbMessageValueUtils() {}

  /** A read-only view of the bytes, kept with the arena they were read from. */
  public static ByteBuffer a(ByteBuffer bytes, UpbArena arena) {
    return bytes.asReadOnlyBuffer();
  }

  /** The repeated int field whose array pointer is at the address. */
  public static ArrayList c(long address) {
    ArrayList list = new ArrayList();
    long array = pointerAt(address);
    if (array == 0L) {
      return list;
    }
    long data = pointerAt(array) & ~7L;
    long size = pointerAt(array + (UnsafeMemory.c ? 8 : 4));
    for (long i = 0; i < size; i++) {
      list.add(Memory.peekInt(data + 4 * i, false));
    }
    return list;
  }

  public static ByteBuffer jniByteBufferFromStringView(long stringView) {
    return ByteBuffer.wrap(bytesOf(stringView));
  }

  /** The string of a short view, or null when the view is too long for this path. */
  public static String jniConvertToShortString(long stringView) {
    long size = pointerAt(stringView + (UnsafeMemory.c ? 8 : 4));
    if (size > SHORT_STRING_LIMIT) {
      return null;
    }
    return new String(bytesOf(stringView), StandardCharsets.UTF_8);
  }

  public static String jniConvertToLongString(long stringView) {
    return new String(bytesOf(stringView), StandardCharsets.UTF_8);
  }

  private static byte[] bytesOf(long stringView) {
    long data = pointerAt(stringView);
    int size = (int) pointerAt(stringView + (UnsafeMemory.c ? 8 : 4));
    byte[] bytes = new byte[size];
    for (int i = 0; i < size; i++) {
      bytes[i] = Memory.peekByte(data + i);
    }
    return bytes;
  }

  private static long pointerAt(long address) {
    return UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
  }
}
