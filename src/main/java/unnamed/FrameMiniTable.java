/*
 * Decodes the layout of the frame flags message at class load while holding the lock on
 * UpbMiniTable.a: bool fields 1, 2, 4 to 8 and 10 to 12, the fields FlagTable2 reads at vtable
 * slots 4 to 26.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class FrameMiniTable {
  static {
    UpbMiniTable upbMiniTable;
    synchronized (UpbMiniTable.a) {
      upbMiniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$//a/////a///", UpbMiniTable.a.a));
    }
    miniTable = upbMiniTable;
  }

  public static final UpbMiniTable miniTable;
}
