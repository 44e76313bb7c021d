/*
 * Decodes a shared UpbMiniTable at class load, then calls its a method with a three-element array
 * whose every slot holds MiniTableBr.miniTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableFe {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(
          UpbMiniTable.jniDecode("$111444", UpbMiniTable.a.a));
    }

    UpbMiniTable miniTable2;
    miniTable2 = MiniTableBr.miniTable;
    miniTable.a(new UpbMiniTable[] { miniTable2, miniTable2, miniTable2 });
  }
}
