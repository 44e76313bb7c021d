/*
 * Decodes a descriptor string into a mini table once, at class initialization, while holding the
 * lock on UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ScalarMessageTable2 {
  public static final UpbMiniTable TABLE;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$(", UpbMiniTable.a.a));
    }
    TABLE = table;
  }
}
