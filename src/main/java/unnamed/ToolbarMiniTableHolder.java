/*
 * Decodes a mini table under the UpbMiniTable.a lock, then passes the icon, chip, toggle and label
 * tables in types order, so loading it initializes all four holders.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ToolbarMiniTableHolder {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$..333/3^!|#~$|%|&", UpbMiniTable.a.a));
    }
    table = decoded;
    table.a(
        // types[0]
        IconMiniTableHolder.table,
        // types[1]
        ChipMiniTableHolder.table,
        // types[2]
        ToggleMiniTableHolder.table,
        // types[3]
        LabelMiniTableHolder.table);
  }
}
