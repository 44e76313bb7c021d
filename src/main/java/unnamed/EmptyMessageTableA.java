/*
 * Builds a mini table once during class initialization and passes no other tables to it;
 * EmptyMessageTableB builds a second, separate one the same way.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table without linked subtables. */
public final class EmptyMessageTableA {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$0", UpbMiniTable.a.a));
    }
    miniTable = table;
  }
};
