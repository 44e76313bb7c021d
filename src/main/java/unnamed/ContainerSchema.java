/*
 * Decodes a layout at class load, then passes ValueMiniTable.miniTable and then
 * ContainerMiniTable.miniTable to a, which initializes both classes first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ContainerSchema {
  static {
    UpbMiniTable upbMiniTable;
    synchronized (UpbMiniTable.a) {
      upbMiniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$33", UpbMiniTable.a.a));
    }
    miniTable = upbMiniTable;
    upbMiniTable.a(new UpbMiniTable[] {ValueMiniTable.miniTable, ContainerMiniTable.miniTable});
  }

  public static final UpbMiniTable miniTable;
}
