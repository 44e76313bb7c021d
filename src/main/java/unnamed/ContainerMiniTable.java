/*
 * Decodes a layout at class load, then passes three tables to a in this order: ScrollMiniTable
 * twice, then TableTwo.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ContainerMiniTable {
  static {
    UpbMiniTable upbMiniTable;
    synchronized (UpbMiniTable.a) {
      upbMiniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$)))!33)3!!!", UpbMiniTable.a.a));
    }
    // Set before the a call, so a read of miniTable during the referenced classes' initialization
    // finds the decoded table.
    miniTable = upbMiniTable;
    upbMiniTable.a(new UpbMiniTable[] {ScrollMiniTable.miniTable, ScrollMiniTable.miniTable, TableTwo.miniTable});
  }

  public static final UpbMiniTable miniTable;
}
