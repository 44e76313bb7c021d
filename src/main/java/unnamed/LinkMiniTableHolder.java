/*
 * Decodes a mini table under the UpbMiniTable.a lock, then passes the link source and target
 * tables in that order; SubMessageMiniTableHolder reads it as types[5].
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LinkMiniTableHolder {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$33", UpbMiniTable.a.a));
    }
    table = decoded;
    table.a(
        // types[0]
        LinkSourceMiniTableHolder.table,
        // types[1]
        LinkTargetMiniTableHolder.table);
  }
}
