/*
 * Decodes a mini table under the UpbMiniTable.a lock and passes LinkTypeMiniTableHolder.table as
 * types[0]; LinkMiniTableHolder reads it as types[1].
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LinkTargetMiniTableHolder {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$G", UpbMiniTable.a.a));
    }
    table = decoded;
    table.a(
        // types[0]
        LinkTypeMiniTableHolder.table);
  }
}
