/*
 * Decodes, once at class load, the mini table EnumChildMessage uses to wrap its child, then links
 * ValueCodeTableB to it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ChildMiniTable {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$4))", UpbMiniTable.a.a));
    }
    miniTable = table;
    miniTable.a(ValueCodeTableB.TABLE);
  }

}
