/*
 * Decodes the NamedIntPairMessage mini table once at class load and links
 * NamedIntPairItemDescriptor. NamedIntPairMessage looks up its name field in this table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class NamedIntPairMiniTable {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$))13", UpbMiniTable.a.a));
    }
    miniTable = table;
    miniTable.a(NamedIntPairItemDescriptor.miniTable);
  }

}
