/*
 * Builds a mini table once during class initialization; LargeSubtableRegistry reads it as its
 * first argument, so this initializer runs before that one completes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table without linked subtables, used by {@link LargeSubtableRegistry}. */
public final class MessageTableDelta {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$EE1", UpbMiniTable.a.a));
    }
    miniTable = table;
  }
};
