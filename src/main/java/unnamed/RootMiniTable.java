/*
 * Decodes a layout at class load and passes ContainerSchema.miniTable to a; that in turn
 * initializes ValueMiniTable and ContainerMiniTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RootMiniTable {
  static {
    UpbMiniTable upbMiniTable;
    synchronized (UpbMiniTable.a) {
      upbMiniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$G", UpbMiniTable.a.a));
    }
    miniTable = upbMiniTable;
    upbMiniTable.a(new UpbMiniTable[] {ContainerSchema.miniTable});
  }

  public static final UpbMiniTable miniTable;
}
