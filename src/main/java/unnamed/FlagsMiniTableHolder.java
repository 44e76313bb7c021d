/*
 * Decodes a mini table under the UpbMiniTable.a lock at class load, then passes it three flag
 * holders' tables, which initializes those classes first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class FlagsMiniTableHolder {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$3a331^!|$|%", UpbMiniTable.a.a));
    }
    table = decoded;
    table.a(
        // types[0]
        TrackFlagsMiniTableHolder.table,
        // types[1]
        ItemFlagsMiniTableHolder.table,
        // types[2]
        CardFlagsMiniTableHolder.table);
  }
}
