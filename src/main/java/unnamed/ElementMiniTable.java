/*
 * Decodes the layout of the element message at class load while holding the lock on
 * UpbMiniTable.a: one bool field, 1, the enabled flag that FlagTable reads at vtable slot 4.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ElementMiniTable {
  static {
    UpbMiniTable upbMiniTable;
    synchronized (UpbMiniTable.a) {
      upbMiniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$/", UpbMiniTable.a.a));
    }
    miniTable = upbMiniTable;
  }

  public static final UpbMiniTable miniTable;
}
