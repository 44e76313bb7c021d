/*
 * Decodes a mini table under the UpbMiniTable.a lock at class load, then links
 * StatusEnumMiniTableHolder.table as types[0], which initializes that class first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ToggleMiniTableHolder {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$4", UpbMiniTable.a.a));
    }
    table = decoded;
    table.a(
        // types[0]
        StatusEnumMiniTableHolder.table);
  }
}
