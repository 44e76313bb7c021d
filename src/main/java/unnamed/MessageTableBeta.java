/*
 * Builds a mini table once during class initialization, inside the shared monitor, and passes no
 * other tables to it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table without linked subtables. */
public final class MessageTableBeta {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$a/", UpbMiniTable.a.a));
    }
    miniTable = table;
  }
};
