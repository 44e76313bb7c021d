/*
 * Decodes once, under the UpbMiniTable.a lock, the mini table VariantMessage uses for its
 * IntListVariant child.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class IntListMiniTable {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$=", UpbMiniTable.a.a));
    }
    miniTable = table;
  }

}
