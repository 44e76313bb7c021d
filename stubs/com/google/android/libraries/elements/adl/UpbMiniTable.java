/*
 * Stands for the upb mini table of the native elements runtime (JNI): the layout of a message or
 * enum, decoded from its mini descriptor string. Without the native library a table is a handle
 * under which the descriptor, its linked sub tables and its extensions are kept here; the
 * layouts themselves are not built.
 */
package com.google.android.libraries.elements.adl;

import java.util.ArrayList;
import java.util.List;

public final class UpbMiniTable {

  /** The arena that all mini tables are decoded into; decoding is serialized on it. */
  public static final UpbArena a = new UpbArena(UpbArena.jniNewInstance());

  private static final List<Object[]> decoded = new ArrayList<>();

  /** The table handle. */
  public final long b;

  public UpbMiniTable(long handle) {
    this.b = handle;
  }

  /** Links the sub message and enum tables of this table's fields, in field order. */
  public void a(UpbMiniTable... subTables) {
    long[] links = new long[subTables.length];
    for (int i = 0; i < subTables.length; i++) {
      links[i] = subTables[i] == null ? 0L : subTables[i].b;
    }
    synchronized (decoded) {
      decoded.get((int) b - 1)[3] = links;
    }
  }

  public static long jniDecode(String descriptor, long arena) {
    return register(descriptor, arena, "message");
  }

  public static long jniDecodeEnum(String descriptor, long arena) {
    return register(descriptor, arena, "enum");
  }

  /** Decodes an extension of the extendee table whose value has the given sub table. */
  public static long jniDecodeExtension(String descriptor, long extendee, long subTable, long arena) {
    return register(descriptor, arena, new long[] {extendee, subTable});
  }

  /** The handle of the field at the given index of the table. */
  public static long jniGetField(long table, int index) {
    return register(null, table, index);
  }

  private static long register(String descriptor, long owner, Object kind) {
    synchronized (decoded) {
      decoded.add(new Object[] {descriptor, owner, kind, null});
      return decoded.size();
    }
  }
}
