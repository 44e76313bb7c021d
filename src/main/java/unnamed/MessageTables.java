/*
 * Decodes the mini table that MessageBase's no-argument constructor uses, then passes
 * LeadingSubTables' and TrailingSubTables' tables, in that order, to miniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTables {

  public static final UpbMiniTable miniTable;
  static {
    synchronized (UpbMiniTable.a) {
      UpbMiniTable tmp =
          new UpbMiniTable(
              UpbMiniTable.jniDecode(
                  "$((.44((((^%|&", UpbMiniTable.a.a));
      miniTable = tmp;
    }
    miniTable.a(LeadingSubTables.miniTable, TrailingSubTables.miniTable);
  }
}
