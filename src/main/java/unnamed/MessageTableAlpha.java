/*
 * Builds a mini table from its descriptor once, during class initialization and under the shared
 * monitor; no other tables are passed to it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table without linked subtables. */
public final class MessageTableAlpha {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$1e+a1d/", UpbMiniTable.a.a));
    }
    miniTable = table;
  }
};
