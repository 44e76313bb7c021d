/*
 * Decodes the mini table that SubMessageBase uses to create messages and to check field numbers,
 * then passes it seven tables in types order; loading it initializes those holders first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SubMessageMiniTableHolder {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$P0b33H3/3//3/4/", UpbMiniTable.a.a));
    }
    table = decoded;
    table.a(
        // types[0]
        TrackMiniTable.TABLE,
        // types[1]
        EmptyMessageMiniTableHolder.table,
        // types[2]
        StateEnumTable.table,
        // types[3]
        MessageTableRoot.table,
        // types[4]
        SettingsMiniTableHolder.table,
        // types[5]
        LinkMiniTableHolder.table,
        // types[6]
        LevelEnumTable.table);
  }
}
