/*
 * Stands for a upb message of the native elements runtime (JNI): a message laid out by its mini
 * table in an arena. Without the native library a message is a handle with the extensions set on
 * it kept here; it has no field memory, so it encodes as the empty message.
 */
package com.google.android.libraries.elements.adl;

import java.util.HashMap;
import java.util.Map;

public final class UpbMessage {

  private static long lastHandle;

  /** Extension handle to extension message handle, by message handle. */
  private static final Map<Long, Map<Long, Long>> extensions = new HashMap<>();

  /** The message handle. */
  public final long a;

  public final UpbMiniTable b;

  public final UpbArena c;

  public UpbMessage(long handle, UpbMiniTable miniTable, UpbArena arena) {
    this.a = handle;
    this.b = miniTable;
    this.c = arena;
  }

  /** Creates an empty message of the table in the arena. */
  public static UpbMessage a(UpbMiniTable miniTable, UpbArena arena) {
    return new UpbMessage(jniNew(), miniTable, arena);
  }

  private static synchronized long jniNew() {
    return ++lastHandle;
  }

  /** The extension message set on the message, or 0 when it has none. */
  public static synchronized long jniGetExtension(long message, long extension, long arena) {
    Map<Long, Long> set = extensions.get(message);
    Long value = set == null ? null : set.get(extension);
    return value == null ? 0L : value;
  }

  public static synchronized boolean jniHasExtension(long message, long fieldNumber) {
    Map<Long, Long> set = extensions.get(message);
    return set != null && set.containsKey(fieldNumber);
  }

  /**
   * The field number of the extension set on the message (here extensions are kept under the key
   * jniHasExtension reads), or 0 when it has none.
   */
  public static synchronized int jniGetExtensionNumber(long message) {
    Map<Long, Long> set = extensions.get(message);
    return set == null || set.isEmpty() ? 0 : (int) (long) set.keySet().iterator().next();
  }

  /** The wire form of the message: no field is set, so it is empty. */
  public static byte[] jniEncode(long message, long miniTable) {
    return new byte[0];
  }
}
